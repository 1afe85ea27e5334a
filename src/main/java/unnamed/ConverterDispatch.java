/*
 * Acts as one Function1 whose behaviour is chosen by the index fixed at construction; invoke
 * switches on it. Most branches restore saved values from a Boolean.FALSE marker, a boxed
 * primitive, a string or a positional list, rebuilding typed locale, style, offset and annotation
 * objects, often by calling another converter's restore function for nested entries. Required
 * entries that arrive null fail with NullPointerException at getClass, while optional ones become
 * null. Other branches convert offsets to and from two-float vectors, look up kotlinx serializers,
 * configure a JSON builder or write a column on a sink.
 */
package unnamed;

import ca.ralvebex.driver.data.model.SpecialInstructions;

import androidx.compose.ui.graphics.ColorKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonBuilder;

public final class ConverterDispatch implements kotlin.jvm.functions.Function1 {
   /**
    * Selects the branch of invoke; it never changes after construction, so one instance always
    * performs the same conversion.
    */
   public final int index;

   public ConverterDispatch(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object object) {
      switch (this.index) {
         case 0: {
            Offset packed;
            // Boolean.FALSE is the saved form of an unspecified offset; any other value must be a
            // list with x at index 0 and y at index 1, both as Float.
            if (Intrinsics.areEqual(object, Boolean.FALSE)) {
               // both halves NaN: the unspecified offset
               packed = new Offset(9205357640488583168L);
            } else {
               object.getClass();
               List list = (List)object;
               Object storedX = list.get(0);
               Float boxedX = storedX != null ? (Float)storedX : null;
               // A null coordinate fails here with NullPointerException rather than defaulting to
               // zero; the same check guards y below.
               boxedX.getClass();
               float x = boxedX.floatValue();
               Object storedY = list.get(1);
               Float boxedY = storedY != null ? (Float)storedY : null;
               boxedY.getClass();
               float y = boxedY.floatValue();
               // x fills the high 32 bits and y the low 32. The mask strips the sign extension
               // that y's int gets when widened to long, so for a negative y such as -1f the high
               // half keeps x's bits instead of becoming all ones.
               long bits = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
               packed = new Offset(bits);
            }

            return packed;
         }
         // Rebuilds a LocaleList from a list of saved locales, restoring each through the locale
         // item converter in the same order; an empty list gives an empty LocaleList.
         case 1: {
            object.getClass();
            List list = (List)object;
            int itemCount = list.size();
            // Presized to the input size because exactly one locale is added per item.
            List mutableList = new ArrayList(itemCount);
            int i = 0;

            int size;
            for(size = list.size(); i < size; ++i) {
               Object item = list.get(i);
               ValueConverter localeItemConv = ConverterRegistry.localeItemConverter;
               LocaleValue locale;
               if (Intrinsics.areEqual(item, Boolean.FALSE) || item == null) {
                  locale = null;
               } else {
                  locale = (LocaleValue)((Function1)localeItemConv.restore).invoke(item);
               }

               // A FALSE or null item has become null and is rejected here, so every item must
               // restore to a locale.
               locale.getClass();
               mutableList.add(locale);
            }

            return new LocaleList(mutableList);
         }
         case 2: {
            object.getClass();
            String languageTag = (String)object;
            Locale locale = Locale.forLanguageTag(languageTag);
            // Locale.forLanguageTag yields the tag "und" when it cannot parse the input; the
            // warning goes to standard error but the undetermined locale is still returned, so a
            // bad tag never throws here.
            if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
               System.err.println("The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
            }

            return new LocaleValue(locale);
         }
         // Restores a ClickableAnnotation from [tag, styles]; a null tag fails at getClass.
         case 3: {
            object.getClass();
            List list = (List)object;
            Object storedTag = list.get(0);
            String tag;
            if (storedTag != null) {
               tag = (String)storedTag;
            } else {
               tag = null;
            }

            tag.getClass();
            Object storedStyles = list.get(1);
            ValueConverter stylesConverter = Converters.links;
            TextLinkStyles styles = null;
            // The styles are optional: FALSE or null leaves them null instead of failing.
            if (!Intrinsics.areEqual(storedStyles, Boolean.FALSE) && storedStyles != null) {
               styles = (TextLinkStyles)((Function1)stylesConverter.restore).invoke(storedStyles);
            }

            return new ClickableAnnotation(tag, styles);
         }
         // Restores a SpanStyle from three entries, each restored through its own non-null
         // converter and then unwrapped to a primitive: a float, an int and an int spec, passed in
         // list order.
         case 4: {
            object.getClass();
            List resultList3 = (List)object;
            Object defaultStyle = SpanStyle.DEFAULT;
            Object arg01 = resultList3.get(0);
            float defaultSize = FloatValue.DEFAULT;
            NonNullConverter floatConv = ConverterRegistry.floatConverter;
            Boolean falseValue = Boolean.FALSE;
            // Only null is tested before restoring: a null entry fails at the following getClass,
            // and any other value, FALSE included, goes to the converter. The same holds for the
            // next two entries.
            Intrinsics.areEqual(arg01, falseValue);
            FloatValue obj10;
            if (arg01 != null) {
               obj10 = (FloatValue)floatConv.restore.invoke(arg01);
            } else {
               obj10 = null;
            }

            obj10.getClass();
            float arg0 = obj10.value;
            Object arg12 = resultList3.get(1);
            NonNullConverter intConv = ConverterRegistry.intConverter;
            Intrinsics.areEqual(arg12, falseValue);
            IntValue obj11;
            if (arg12 != null) {
               obj11 = (IntValue)intConv.restore.invoke(arg12);
            } else {
               obj11 = null;
            }

            obj11.getClass();
            int intArg = obj11.value;
            Object arg2 = resultList3.get(2);
            NonNullConverter intSpecConv = ConverterRegistry.intSpecConverter;
            Intrinsics.areEqual(arg2, falseValue);
            IntSpec obj12;
            if (arg2 != null) {
               obj12 = (IntSpec)intSpecConv.restore.invoke(arg2);
            } else {
               obj12 = null;
            }

            obj12.getClass();
            int textDecoration1 = obj12.value;
            return new SpanStyle(arg0, intArg, textDecoration1);
         }
         case 5: {
            object.getClass();
            float value = (Float)object;
            // FloatValue.check runs on the raw float before it is wrapped.
            FloatValue.check(value);
            return new FloatValue(value);
         }
         case 6: {
            object.getClass();
            // A null argument has already failed at getClass; a non-Integer fails at this cast.
            int value = (Integer)object;
            return new IntValue(value);
         }
         // Restores a Segment from a five-entry list: kind, payload, start, end, text. Kind,
         // start, end and text are read and null-checked first, because the kind's ordinal decides
         // which converter the payload at index 1 needs.
         case 7: {
            object.getClass();
            List list = (List)object;
            Object storedKind = list.get(0);
            AnnotationKind kind;
            if (storedKind != null) {
               kind = (AnnotationKind)storedKind;
            } else {
               kind = null;
            }

            kind.getClass();
            Object storedStart = list.get(2);
            Integer boxedStart;
            if (storedStart != null) {
               boxedStart = (Integer)storedStart;
            } else {
               boxedStart = null;
            }

            boxedStart.getClass();
            int start = boxedStart.intValue();
            Object storedEnd = list.get(3);
            Integer boxedEnd;
            if (storedEnd != null) {
               boxedEnd = (Integer)storedEnd;
            } else {
               boxedEnd = null;
            }

            boxedEnd.getClass();
            int end = boxedEnd.intValue();
            Object storedText = list.get(4);
            String text;
            if (storedText != null) {
               text = (String)storedText;
            } else {
               text = null;
            }

            text.getClass();
            Segment segment;
            // Example: a kind with ordinal 4 sends the payload through the URL converter and wraps
            // the resulting UrlLinkAnnotation. For ordinals 0 to 5 a FALSE or null payload becomes
            // null and fails at getClass. Ordinal 6 takes the payload as a plain string tag with
            // no converter.
            switch(kind.ordinal()) {
               case 0: {
                  Object storedPayload = list.get(1);
                  ValueConverter paragraphConv = ConverterRegistry.paragraphConverter;
                  ParagraphStyle payload = null;
                  if (!Intrinsics.areEqual(storedPayload, Boolean.FALSE) && storedPayload != null) {
                     payload = (ParagraphStyle)((Function1)paragraphConv.restore).invoke(storedPayload);
                  }

                  payload.getClass();
                  segment = new Segment(text, start, end, payload);
                  break;
               }
               case 1: {
                  Object storedPayload = list.get(1);
                  ValueConverter spanConv = Converters.corners;
                  Corner payload = null;
                  if (!Intrinsics.areEqual(storedPayload, Boolean.FALSE) && storedPayload != null) {
                     payload = (Corner)((Function1)spanConv.restore).invoke(storedPayload);
                  }

                  payload.getClass();
                  segment = new Segment(text, start, end, payload);
                  break;
               }
               case 2: {
                  Object storedPayload = list.get(1);
                  ValueConverter fontFamilyConv = ConverterRegistry.fontFamilyConverter;
                  FontFamilyName payload = null;
                  if (!Intrinsics.areEqual(storedPayload, Boolean.FALSE) && storedPayload != null) {
                     payload = (FontFamilyName)((Function1)fontFamilyConv.restore).invoke(storedPayload);
                  }

                  payload.getClass();
                  segment = new Segment(text, start, end, payload);
                  break;
               }
               case 3: {
                  Object storedPayload = list.get(1);
                  ValueConverter fontVarConv = ConverterRegistry.fontVariationConverter;
                  FontVariation payload = null;
                  if (!Intrinsics.areEqual(storedPayload, Boolean.FALSE) && storedPayload != null) {
                     payload = (FontVariation)((Function1)fontVarConv.restore).invoke(storedPayload);
                  }

                  payload.getClass();
                  segment = new Segment(text, start, end, payload);
                  break;
               }
               case 4: {
                  Object storedPayload = list.get(1);
                  ValueConverter urlConv = ConverterRegistry.urlConverter;
                  UrlLinkAnnotation payload = null;
                  if (!Intrinsics.areEqual(storedPayload, Boolean.FALSE) && storedPayload != null) {
                     payload = (UrlLinkAnnotation)((Function1)urlConv.restore).invoke(storedPayload);
                  }

                  payload.getClass();
                  segment = new Segment(text, start, end, payload);
                  break;
               }
               case 5: {
                  Object storedPayload = list.get(1);
                  ValueConverter clickableConv = ConverterRegistry.clickableConverter;
                  ClickableAnnotation payload = null;
                  if (!Intrinsics.areEqual(storedPayload, Boolean.FALSE) && storedPayload != null) {
                     payload = (ClickableAnnotation)((Function1)clickableConv.restore).invoke(storedPayload);
                  }

                  payload.getClass();
                  segment = new Segment(text, start, end, payload);
                  break;
               }
               case 6: {
                  Object storedPayload = list.get(1);
                  // Here a FALSE payload is not mapped to null; it reaches the String cast and
                  // throws ClassCastException.
                  String tag = null;
                  if (storedPayload != null) {
                     tag = (String)storedPayload;
                  }

                  tag.getClass();
                  StringAnnotation annotation = new StringAnnotation(tag);
                  segment = new Segment(text, start, end, annotation);
                  break;
               }
               default:
                  // An unknown kind fails as an unmatched when does.
                  Failures.noWhenBranchMatched();
                  segment = null;
                  break;
            }

            return segment;
         }
         case 8: {
            object.getClass();
            int value = (Integer)object;
            // Wraps the int as an IntSpec; the same unwrapped value is what case 4 reads through
            // intSpecConverter.
            return new IntSpec(value);
         }
         case 9: {
            String familyName = null;
            if (object != null) {
               familyName = (String)object;
            }

            // The cast lets null through, but getClass rejects it, so a family name is required;
            // case 10 applies the same rule to a variation string.
            familyName.getClass();
            return new FontFamilyName(familyName);
         }
         case 10: {
            String variation = null;
            if (object != null) {
               variation = (String)object;
            }

            variation.getClass();
            return new FontVariation(variation);
         }
         // Restores a ParagraphStyle from a nine-entry list. Entries 0, 1, 2 and 7 are required
         // and only tested for null. Entry 6 is required and also rejects FALSE. Entries 3, 4, 5
         // and 8 are optional: FALSE or null leaves that argument null.
         case 11: {
            object.getClass();
            List resultList3 = (List)object;
            Object arg02 = resultList3.get(0);
            NonNullConverter weightConv = ConverterRegistry.weightConverter;
            Boolean falseValue = Boolean.FALSE;
            Intrinsics.areEqual(arg02, falseValue);
            Index obj39;
            if (arg02 != null) {
               obj39 = (Index)weightConv.restore.invoke(arg02);
            } else {
               obj39 = null;
            }

            obj39.getClass();
            int weightInt1 = obj39.value;
            Object arg11 = resultList3.get(1);
            NonNullConverter styleConv = ConverterRegistry.styleConverter;
            Intrinsics.areEqual(arg11, falseValue);
            Ordinal obj40;
            if (arg11 != null) {
               obj40 = (Ordinal)styleConv.restore.invoke(arg11);
            } else {
               obj40 = null;
            }

            obj40.getClass();
            int styleInt1 = obj40.value;
            Object arg21 = resultList3.get(2);
            Packed32[] unitTypes = Packed64.ENTRIES;
            NonNullConverter textUnitConv1 = Converters.unitConverter64;
            Intrinsics.areEqual(arg21, falseValue);
            Packed64 obj41;
            if (arg21 != null) {
               // Entry 2 is restored as a Packed64 and passed on as its raw 64-bit value, not
               // decoded here.
               obj41 = (Packed64)textUnitConv1.restore.invoke(arg21);
            } else {
               obj41 = null;
            }

            obj41.getClass();
            long spacingLong1 = obj41.bits;
            Object arg31 = resultList3.get(3);
            PackedRange nAlign = PackedRange.NONE;
            ValueConverter alignConv = ConverterRegistry.alignConverter;
            PackedRange align1 = Intrinsics.areEqual(arg31, falseValue) || arg31 == null
               ? null
               : (PackedRange)((Function1)alignConv.restore).invoke(arg31);
            Object arg41 = resultList3.get(4);
            ValueConverter indentConv = BoxedConverters.indentConverter;
            Indent indent1 = Intrinsics.areEqual(arg41, falseValue) || arg41 == null
               ? null
               : (Indent)((Function1)indentConv.restore).invoke(arg41);
            Object arg5 = resultList3.get(5);
            SpanStyle nStyle = SpanStyle.DEFAULT;
            ValueConverter spanStyleConv = ConverterRegistry.spanStyleConverter;
            SpanStyle style1 = Intrinsics.areEqual(arg5, falseValue) || arg5 == null
               ? null
               : (SpanStyle)((Function1)spanStyleConv.restore).invoke(arg5);
            Object arg6 = resultList3.get(6);
            ValueConverter levelConv = BoxedConverters.levelConverter;
            LevelValue obj45;
            // Unlike entries 0, 1, 2 and 7, FALSE here also becomes null and so fails at the
            // getClass below.
            if (Intrinsics.areEqual(arg6, falseValue) || arg6 == null) {
               obj45 = null;
            } else {
               obj45 = (LevelValue)((Function1)levelConv.restore).invoke(arg6);
            }

            obj45.getClass();
            int level = obj45.value;
            Object arg7 = resultList3.get(7);
            NonNullConverter decConv = ConverterRegistry.decorationConverter;
            Intrinsics.areEqual(arg7, falseValue);
            Level obj46;
            if (arg7 != null) {
               obj46 = (Level)decConv.restore.invoke(arg7);
            } else {
               obj46 = null;
            }

            obj46.getClass();
            int decInt1 = obj46.value;
            Object arg8 = resultList3.get(8);
            ValueConverter spanOptionsConv = BoxedConverters.spanOptionsConverter;
            SpanOptions spanOptions1 = null;
            if (!Intrinsics.areEqual(arg8, falseValue) && arg8 != null) {
               spanOptions1 = (SpanOptions)((Function1)spanOptionsConv.restore).invoke(arg8);
            }

            // Arguments follow list order, entries 0 through 8.
            return new ParagraphStyle(
               weightInt1,
               styleInt1,
               spacingLong1,
               align1,
               indent1,
               style1,
               level,
               decInt1,
               spanOptions1
            );
         }
         // Restores a Corner from a list of at least fourteen entries. Entries 0, 1, 7 and 11 are
         // required. Entries 2, 3, 4, 8, 9, 10, 12 and 13 are optional, with FALSE or null giving
         // null. Entry 5 is never read, and Corner receives null in that position. Entry 6 is
         // taken as a raw nullable string.
         case 12: {
            object.getClass();
            List resultList4 = (List)object;
            Object arg03 = resultList4.get(0);
            int defaultKind = ColorValue.DEFAULT_KIND;
            Boolean falseValue = Boolean.FALSE;
            Intrinsics.areEqual(arg03, falseValue);
            // false stands for the default colour, an integer for a packed colour
            ColorValue cm;
            if (arg03 != null) {
               if (arg03.equals(falseValue)) {
                  cm = new ColorValue(ColorValue.DEFAULT_COLOR);
               } else {
                  // Compose's Color(Int) turns the integer into a packed colour value; an entry
                  // that is neither FALSE nor an Integer fails at this cast.
                  long colorLong21 = ColorKt.Color((Integer)arg03);
                  cm = new ColorValue(colorLong21);
               }
            } else {
               cm = null;
            }

            // Only a null colour entry fails here, because FALSE has already become the default
            // colour.
            cm.getClass();
            long colorLong2 = cm.value;
            Object arg11 = resultList4.get(1);
            Packed32[] unitTypes = Packed64.ENTRIES;
            // The same unit restore function is reused for entry 7 below, so both entries share
            // one saved format.
            Function1 textUnitFn2 = Converters.unitConverter64.restore;
            Intrinsics.areEqual(arg11, falseValue);
            Packed64 obj61;
            if (arg11 != null) {
               obj61 = (Packed64)textUnitFn2.invoke(arg11);
            } else {
               obj61 = null;
            }

            obj61.getClass();
            long sizeUnitType2 = obj61.bits;
            Object arg21 = resultList4.get(2);
            IntSize nFontStyle = IntSize.NORMAL;
            ValueConverter fontStyleConv = ConverterRegistry.fontStyleConverter;
            IntSize fontStyle2 = Intrinsics.areEqual(arg21, falseValue) || arg21 == null
               ? null
               : (IntSize)((Function1)fontStyleConv.restore).invoke(arg21);
            Object arg31 = resultList4.get(3);
            ValueConverter fontFamilyValueConv = ConverterRegistry.fontFamilyValueConverter;
            Depth fontFamily1 = Intrinsics.areEqual(arg31, falseValue) || arg31 == null
               ? null
               : (Depth)((Function1)fontFamilyValueConv.restore).invoke(arg31);
            Object arg41 = resultList4.get(4);
            ValueConverter fontSynthesisValueConv2 = ConverterRegistry.fontSynthesisConverter;
            Rank fontSynthesisValue1 = Intrinsics.areEqual(arg41, falseValue) || arg41 == null
               ? null
               : (Rank)((Function1)fontSynthesisValueConv2.restore).invoke(arg41);
            // Reads index 6 right after index 4; index 5 is skipped.
            Object arg5 = resultList4.get(6);
            String localeList1 = arg5 != null ? (String)arg5 : null;
            Object arg6 = resultList4.get(7);
            Intrinsics.areEqual(arg6, falseValue);
            Packed64 obj66;
            if (arg6 != null) {
               obj66 = (Packed64)textUnitFn2.invoke(arg6);
            } else {
               obj66 = null;
            }

            obj66.getClass();
            long lineHeightGroup1 = obj66.bits;
            Object arg7 = resultList4.get(8);
            ValueConverter shadowConv1 = ConverterRegistry.shadowConverter;
            FloatHolder shaValue1 = Intrinsics.areEqual(arg7, falseValue) || arg7 == null
               ? null
               : (FloatHolder)((Function1)shadowConv1.restore).invoke(arg7);
            Object arg8 = resultList4.get(9);
            ValueConverter ellipsisConv1 = ConverterRegistry.ellipsisConverter;
            FloatPair bevelStyle1 = Intrinsics.areEqual(arg8, falseValue) || arg8 == null
               ? null
               : (FloatPair)((Function1)ellipsisConv1.restore).invoke(arg8);
            Object arg9 = resultList4.get(10);
            LocaleList nLocale = LocaleList.EMPTY;
            ValueConverter localeListConv1 = ConverterRegistry.localeListConverter;
            LocaleList localeList2 = Intrinsics.areEqual(arg9, falseValue) || arg9 == null
               ? null
               : (LocaleList)((Function1)localeListConv1.restore).invoke(arg9);
            Object arg10 = resultList4.get(11);
            Intrinsics.areEqual(arg10, falseValue);
            ColorValue cm2;
            if (arg10 != null) {
               // Entry 11 is a second colour with the same FALSE-or-integer rule as entry 0, and a
               // null here likewise fails at getClass.
               if (arg10.equals(falseValue)) {
                  cm2 = new ColorValue(ColorValue.DEFAULT_COLOR);
               } else {
                  long colorLong24 = ColorKt.Color((Integer)arg10);
                  cm2 = new ColorValue(colorLong24);
               }
            } else {
               cm2 = null;
            }

            cm2.getClass();
            long backgroundLong = cm2.value;
            Object textDirection1 = resultList4.get(12);
            ValueConverter lineHeightConv2 = ConverterRegistry.lineHeightConverter;
            IntHolder lineHeight2 = Intrinsics.areEqual(textDirection1, falseValue) || textDirection1 == null
               ? null
               : (IntHolder)((Function1)lineHeightConv2.restore).invoke(textDirection1);
            Object arg12 = resultList4.get(13);
            Shadow textDecorObj2 = Shadow.DEFAULT;
            ValueConverter textDecorConv1 = ConverterRegistry.textDecorConverter;
            Shadow textDecorObj3 = null;
            // Entry 13 is optional; FALSE or null leaves the last object argument null.
            if (!Intrinsics.areEqual(arg12, falseValue) && arg12 != null) {
               textDecorObj3 = (Shadow)((Function1)textDecorConv1.restore).invoke(arg12);
            }

            // 49184 marks the arguments left at their defaults
            return new Corner(
               colorLong2,
               sizeUnitType2,
               fontStyle2,
               fontFamily1,
               fontSynthesisValue1,
               null,
               localeList1,
               lineHeightGroup1,
               shaValue1,
               bevelStyle1,
               localeList2,
               backgroundLong,
               lineHeight2,
               textDecorObj3,
               49184
            );
         }
         // Restores an Indent from [flag, count]. Both entries are required, and the constructor
         // takes count first and flag second, the reverse of list order.
         case 13: {
            object.getClass();
            List list = (List)object;
            Object storedFlag = list.get(0);
            Boolean boxedFlag;
            if (storedFlag != null) {
               boxedFlag = (Boolean)storedFlag;
            } else {
               boxedFlag = null;
            }

            boxedFlag.getClass();
            boolean flag = boxedFlag.booleanValue();
            Object storedCount = list.get(1);
            ValueConverter countConv1 = BoxedConverters.countConverter;
            CountValue countValue = null;
            if (!Intrinsics.areEqual(storedCount, Boolean.FALSE) && storedCount != null) {
               countValue = (CountValue)((Function1)countConv1.restore).invoke(storedCount);
            }

            countValue.getClass();
            int count = countValue.value;
            // Example: a saved [true, 3] becomes Indent(3, true).
            return new Indent(count, flag);
         }
         case 14: {
            object.getClass();
            int value = (Integer)object;
            return new CountValue(value);
         }
         case 15: {
            object.getClass();
            int value = (Integer)object;
            // Wraps the int as a LevelValue; case 11 reads this type at entry 6 through
            // levelConverter.
            return new LevelValue(value);
         }
         // Restores SpanOptions from [spanIndex, expandable]. Both entries are required: the index
         // comes back through its converter and is unwrapped to an int, and expandable must be a
         // non-null Boolean.
         case 16: {
            object.getClass();
            List list = (List)object;
            Object storedIndex = list.get(0);
            ValueConverter spanIndexConv1 = BoxedConverters.spanIndexConverter;
            SpanIndex spanIndex;
            if (Intrinsics.areEqual(storedIndex, Boolean.FALSE) || storedIndex == null) {
               spanIndex = null;
            } else {
               spanIndex = (SpanIndex)((Function1)spanIndexConv1.restore).invoke(storedIndex);
            }

            spanIndex.getClass();
            int indexValue = spanIndex.value;
            Object storedExpandable = list.get(1);
            Boolean boxedExpandable = null;
            if (storedExpandable != null) {
               boxedExpandable = (Boolean)storedExpandable;
            }

            boxedExpandable.getClass();
            boolean expandable = boxedExpandable.booleanValue();
            return new SpanOptions(indexValue, expandable);
         }
         case 17: {
            object.getClass();
            int value = (Integer)object;
            // Wraps the int as a SpanIndex, the type case 16 expects from spanIndexConverter.
            return new SpanIndex(value);
         }
         case 18: {
            // There is no getClass first, but a null argument still fails with
            // NullPointerException when it is unboxed here.
            int value = (Integer)object;
            return new IntHolder(value);
         }
         case 19: {
            RequestBody body = (RequestBody)object;
            // Returns true for a null body or any body whose index is not 2; for example, index 2
            // gives false, while index 0 or null gives true.
            return !(body != null && body.index == 2);
         }
         case 20: {
            Sink sink = (Sink)object;
            KProperty[] columns = SinkUtils.columns;
            // Writes Unit into the sink's value column; the result of invoke is also Unit.
            sink.set(Builders.valueColumn, Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 21: {
            // Unpacks an Offset into a two-float vector, the reverse of case 22.
            Offset offset = (Offset)object;
            long packedValue = offset.bits;
            AnimVector2D pair;
            // both halves NaN means the offset is unspecified
            if ((0x7fffffff7fffffffL & packedValue) != 9205357640488583168L) {
               // x comes from the high half through a right shift and int cast; y from the low
               // half through the 32-bit mask.
               float x = Float.intBitsToFloat((int)(packedValue >> 32));
               float y = Float.intBitsToFloat((int)(offset.bits & 4294967295L));
               pair = new AnimVector2D(x, y);
            } else {
               pair = OffsetConstants.UNSPECIFIED;
            }

            return pair;
         }
         case 22: {
            AnimVector2D offset = (AnimVector2D)object;
            float x = offset.x;
            float y = offset.y;
            // Uses the same layout as case 0, with x high and y low and the sign extension masked,
            // so case 21 reads back the same floats.
            long packedValue = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
            return new Offset(packedValue);
         }
         // Cases 23 and 24 ignore the argument and only return Unit.
         case 23:
            return Unit.INSTANCE;
         case 24:
            return Unit.INSTANCE;
         case 25:
            // Returns the kotlinx serializer for the class, or null when none can be found.
            return SerializersKt.serializerOrNull((KClass)object);
         case 26:
            {
            KSerializer serializer = SerializersKt.serializerOrNull((KClass)object);
            // A missing serializer stays null instead of being wrapped as nullable.
            return serializer == null ? null : BuiltinSerializersKt.getNullable(serializer);
         }
         case 27: {
            DispatchRequest request = (DispatchRequest)object;
            ConverterDispatch dispatcher = DispatchHolder.dispatcher;
            return Unit.INSTANCE;
         }
         case 28:
            // Hands the JSON builder to SpecialInstructions.configureJson and returns its result.
            return SpecialInstructions.configureJson((JsonBuilder)object);
         // Every index outside 0 to 28, negatives included, lands here.
         default: {
            Sink sink = (Sink)object;
            KProperty[] columns = SinkUtils.columns;
            SinkKey flagKey = Builders.flagColumn;
            KProperty column = SinkUtils.columns[5];
            // Writes TRUE into the sink's flag column; the result of invoke is Unit.
            sink.set(flagKey, Boolean.TRUE);
            return Unit.INSTANCE;
         }
      }
   }
}
