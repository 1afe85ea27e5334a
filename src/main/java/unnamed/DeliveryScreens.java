/*
 * Holds static helpers and Jetpack Compose screens for a delivery driver's app. The helpers cover
 * color math, rounding and argument checks, slot-table trace walkers, accessibility collection
 * info, crypto wrapping and shared-flow creation. homeScreen is the hub: it collects the view
 * model's flows, keeps dialog, tab, cooldown and confirmation state in remembered MutableStates,
 * and passes those states and callbacks to deliveryList, routeOfferCard, amountDialog,
 * pendingBanner, securitySheet and tabSelector. Each composable method that takes a changed int
 * follows one protocol: open a restart group, fold per-parameter change flags into a dirty word,
 * skip when nothing changed, cache objects in remembered slots, and register a restart updater
 * holding its arguments.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import ca.ralvebex.driver.MainActivity;
import ca.ralvebex.driver.data.model.DeliveryEntity;
import ca.ralvebex.driver.data.model.DeliveryKt;
import ca.ralvebex.driver.data.model.DeliveryWithDetails;
import ca.ralvebex.driver.data.model.DeliveryWithDetailsKt;

import java.lang.reflect.Method;
import java.security.Signature;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public abstract class DeliveryScreens {
    public static kotlinx.coroutines.flow.StateFlow sharedState;
    public static final SyncMarker syncMarker = new SyncMarker();
    /**
     * Rows act on an X, Y, Z triple. CAM16RGB_TO_XYZ below is its inverse: the first row of this
     * matrix times the first column of the inverse gives about 0.7472 + 0.2520 + 0.0008 = 1.0000,
     * and the first row times the second column gives about -0.4058 + 0.4041 + 0.0018 = 0.0000.
     */
    public static final float[][] XYZ_TO_CAM16RGB = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] CAM16RGB_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Reference white scaled so Y is 100. argbFromLstar multiplies its three normalized
     * coordinates by these entries, which gives a color with the white's chromaticity.
     */
    public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};
    /**
     * Rows map linear sRGB to X, Y and Z. Each row sums to the matching white-point entry divided
     * by 100: 0.41233894 + 0.35762063 + 0.18051042 = 0.95047, the middle row sums to exactly 1.0,
     * and the last row sums to 1.08883.
     */
    public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    /**
     * The eight ComposableBlock fields are built once in the static block and shared by every
     * caller. The number in each field's name is also the key passed to its constructor.
     */
    public static final ComposableBlock block1511389645;
    public static final ComposableBlock block1999436751;
    public static final ComposableBlock blockMinus462787244;
    public static final ComposableBlock block1928719957;
    public static final ComposableBlock block1594646098;
    public static final ComposableBlock blockMinus555589099;
    public static final ComposableBlock block785824059;
    public static final ComposableBlock block289069118;
    /**
     * Alias of the coroutine library's COROUTINE_SUSPENDED singleton, so suspend-call results can
     * be compared with it by identity.
     */
    public static final CoroutineSingletons coroutineSuspended;
    public static final ColorRole onSecondaryContainerColor;
    public static final ColorRole secondaryContainerColor;
    public static final ShapeRole cornerFullShape;
    public static final ColorRole secondaryColor;
    public static final ColorRole onSurfaceVariantColor;
    public static final ColorRole supportingTextColor;
    public static final float defaultHeight;
    public static final TypeRole labelMediumStyle;
    public static final ColorRole inverseSurfaceColor;
    public static final ShapeRole cornerExtraSmallShape;
    public static final ColorRole inverseOnSurfaceColor;
    public static final TypeRole bodySmallStyle;
    public static final MarkerSymbol noValue;
    public static final EmptyEntry emptyEntry;

    static {
        // Each block wraps a ScreenBlocks or DialogBlocks instance made with its own constructor
        // argument (12 and 13, then 8 through 13), so no two fields share a wrapped instance. The
        // trailing int repeats the key in the field name.
        block1511389645 = new ComposableBlock(new ScreenBlocks(12), false, 1511389645);
        block1999436751 = new ComposableBlock(new ScreenBlocks(13), false, 1999436751);
        blockMinus462787244 = new ComposableBlock(new DialogBlocks(8), false, -462787244);
        block1928719957 = new ComposableBlock(new DialogBlocks(9), false, 1928719957);
        block1594646098 = new ComposableBlock(new DialogBlocks(10), false, 1594646098);
        blockMinus555589099 = new ComposableBlock(new DialogBlocks(11), false, -555589099);
        block785824059 = new ComposableBlock(new DialogBlocks(12), false, 785824059);
        block289069118 = new ComposableBlock(new DialogBlocks(13), false, 289069118);
        coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        onSecondaryContainerColor = ColorRole.OnSecondaryContainer;
        secondaryContainerColor = ColorRole.SecondaryContainer;
        cornerFullShape = ShapeRole.CornerFull;
        secondaryColor = ColorRole.Secondary;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        // Must come after onSurfaceVariantColor is assigned. Java rejects a read of a blank static
        // final before it is definitely assigned, and this alias shares that role rather than
        // holding a separate one.
        supportingTextColor = onSurfaceVariantColor;
        defaultHeight = 80.0F;
        labelMediumStyle = TypeRole.LabelMedium;
        inverseSurfaceColor = ColorRole.InverseSurface;
        cornerExtraSmallShape = ShapeRole.CornerExtraSmall;
        inverseOnSurfaceColor = ColorRole.InverseOnSurface;
        bodySmallStyle = TypeRole.BodySmall;
        noValue = new MarkerSymbol("NO_VALUE", 1);
        emptyEntry = new EmptyEntry(0);
    }

    /**
     * Accepts only radix values 2 through 36 inclusive. For example 2 and 36 pass, while 1 and 37
     * throw IllegalArgumentException with a message that appends the valid span built from
     * IntSpan(2, 36, 1).
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(Messages.builder("radix ", radix, " was not in valid range ").append(new IntSpan(2, 36, 1))
                    .toString());
        }
    }

    /**
     * The target comes from source.newVector(), and the loop runs to the copy's size, not the
     * source's. Callers therefore rely on newVector returning a vector no longer than the source;
     * every index below that size is copied by position.
     */
    public static final ValueVector copyVector(ValueVector source) {
        ValueVector copy = source.newVector();
        int size = copy.size();
        for (int i = 0; i < size; i++) {
            copy.set(i, source.get(i));
        }
        return copy;
    }

    /**
     * Builds settings from a fixed Sentinel(17) and an int read through SdkCompat. On API 31 and
     * above the int comes from SdkCompat.instance.readValue(context). On older releases it is
     * always 0, so those devices always get IntSetting(0).
     */
    public static final DeviceSettings createDeviceSettings(Context context) {
        Sentinel sentinel = new Sentinel(17);
        context.getApplicationContext();
        int value = Build.VERSION.SDK_INT >= 31 ? SdkCompat.instance.readValue(context) : 0;
        return new DeviceSettings(sentinel, new IntSetting(value));
    }

    /**
     * Draws the paragraphs top to bottom on one canvas. After each paragraph paints at the current
     * origin, the canvas is shifted down by that paragraph's height, so the next one starts
     * directly below it. The shift is not undone here: after paragraphs of height 20 and 30 the
     * origin sits 50 units lower than when the call began.
     */
    public static final void paintParagraphs(MultiParagraph multiParagraph, DrawingCanvas canvas, PaintBrush brush, float alpha,
            ShadowSpec shadow, DecorationSpec decoration, StrokeSpec drawStyle) {
        ArrayList infos = multiParagraph.paragraphInfos;
        int size = infos.size();
        for (int i = 0; i < size; i++) {
            ParagraphInfo info = (ParagraphInfo) infos.get(i);
            info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.translate(0.0F, info.paragraph.height());
        }
    }

    /**
     * Exact matches return at once, and without ignoreCase nothing else matches. With ignoreCase,
     * 'a' and 'A' both upper-case to 'A' and match. The second test compares lower-case forms of
     * the upper-cased chars, which catches chars whose upper forms differ but whose lower forms
     * agree.
     */
    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Scans sibling groups in [start, end) for the first group with key 206 whose object key is
     * GroupKeys.reference and whose first slot holds an ObserverHolder wrapping a ContextHolder
     * with the same ref. It returns that group's index, descends into child groups of marked
     * groups, and returns null when the range is exhausted.
     */
    public static final Integer findContextGroup(SlotReader reader, CompositionRef ref, int start, int end) {
        int[] groups = reader.groups;
        while (true) {
            ContextHolder holder = null;
            if (start >= end) {
                return null;
            }
            // groups stores five ints per group, and offset 3 is the group's size in groups, so
            // adding it to start skips the whole subtree. For example, a group at 4 with size 3
            // gives next = 7, the following sibling.
            int next = groups[start * 5 + 3] + start;
            if (reader.hasObjectKey(start) && reader.groupKey(start) == 206
                    && CoreUtils.areEqual(reader.objectKey(groups, start), GroupKeys.reference)) {
                // The holder is unwrapped in two steps. Any slot that is not an ObserverHolder, or
                // an observer that is not a ContextHolder, leaves holder null, so that group is
                // passed over rather than failing a cast.
                Object slot = reader.groupGet(start, 0);
                ObserverHolder observerHolder;
                if (slot instanceof ObserverHolder) {
                    observerHolder = (ObserverHolder) slot;
                } else {
                    observerHolder = null;
                }
                LifecycleObserver observer;
                if (observerHolder != null) {
                    observer = observerHolder.observer;
                } else {
                    observer = null;
                }
                if (observer instanceof ContextHolder) {
                    holder = (ContextHolder) observer;
                }
                // The ref is compared by identity, not equality, so only the exact CompositionRef
                // passed in matches.
                if (holder != null && holder.ref == ref) {
                    return start;
                }
            }
            // Only marked groups are searched inside: the recursion covers start + 1 up to next,
            // the group's own children. A hit is returned at once; a miss carries on at the next
            // sibling.
            if (reader.containsMark(start)) {
                start++;
                Number number = findContextGroup(reader, ref, start, next);
                if (number != null) {
                    return number.intValue();
                }
            }
            start = next;
        }
    }

    /**
     * The set must be a StringSetImpl, since the cast fails for any other implementation.
     * getClass() dereferences the argument first, so a null set fails before the cast. toArray
     * with a zero-length String[] returns a new array sized to the items.
     */
    public static final String[] toStringArray(StringSet set) {
        set.getClass();
        return (String[]) ((Collection) ((StringSetImpl) set).items).toArray(new String[0]);
    }

    /**
     * Reads the "debug.layout" system property by reflection, defaulting to false. The class and
     * method are looked up once and cached in SystemPropertyCache fields, so later calls skip the
     * lookups. Any exception, including a missing class or method, yields false.
     */
    public static boolean isDebugLayoutEnabled() {
        try {
            if (SystemPropertyCache.propertiesClass == null) {
                SystemPropertyCache.propertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = SystemPropertyCache.getBooleanMethod;
            Boolean none = null;
            if (method == null) {
                Class propertiesClass = SystemPropertyCache.propertiesClass;
                // If the class lookup left propertiesClass null, the method stays null and the
                // invocation is skipped, which makes the result null and the answer false.
                SystemPropertyCache.getBooleanMethod = propertiesClass != null
                        ? propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class) : null;
            }
            Method getBoolean = SystemPropertyCache.getBooleanMethod;
            Object result;
            if (getBoolean != null) {
                // The method is static, so the receiver is null. Boolean.FALSE is the default
                // returned when the property is unset.
                result = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // A non-Boolean result is replaced by null, so only an actual Boolean.TRUE gives true.
            return CoreUtils.areEqual(result instanceof Boolean ? (Boolean) result : none, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Adds a DrawElement that holds onDraw after every element already on modifier.
     */
    public static final Modifier withDrawElement(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawElement(onDraw));
    }

    /**
     * Each set bit in mask replaces the matching argument with its neutral default: bit 1 sets
     * scaleX to 1, bit 2 sets scaleY to 1, bit 4 sets alpha to 1, bit 0x20 sets elevation to 0,
     * and bit 0x800 swaps shape for the rectangle. For example, mask 0x805 keeps scaleY and
     * elevation as passed but forces scaleX = 1, alpha = 1 and a rectangle.
     */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float shadowElevation,
            ShapeSpec shape, int mask) {
        float resolvedScaleX = (mask & 1) != 0 ? 1.0F : scaleX;
        float resolvedScaleY = (mask & 2) != 0 ? 1.0F : scaleY;
        float resolvedAlpha = (mask & 4) != 0 ? 1.0F : alpha;
        float resolvedElevation = (mask & 0x20) != 0 ? 0.0F : shadowElevation;
        long origin = PivotOrigin.center;
        ShapeSpec resolvedShape = (mask & 0x800) != 0 ? UiDefaults.rectangleShape : shape;
        long spotColor;
        // Ambient and spot shadow colors both take the one default, and the pivot is always
        // PivotOrigin.center; no caller here can change either.
        long ambientColor = spotColor = ShadowColors.defaultColor;
        return modifier.then(new LayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, resolvedElevation, origin,
                resolvedShape, false, ambientColor, spotColor));
    }

    /**
     * Same layer as graphicsLayer with scale fixed at 1 and elevation at 0, but with the clip flag
     * true, so content is clipped to the resolved shape. Mask bit 4 forces alpha to 1 and bit
     * 0x800 forces the rectangle shape.
     */
    public static Modifier clippedLayer(Modifier modifier, float alpha, ShapeSpec shape, int mask) {
        float resolvedAlpha = (mask & 4) != 0 ? 1.0F : alpha;
        long origin = PivotOrigin.center;
        ShapeSpec resolvedShape = (mask & 0x800) != 0 ? UiDefaults.rectangleShape : shape;
        long spotColor;
        long ambientColor = spotColor = ShadowColors.defaultColor;
        return modifier.then(new LayerElement(1.0F, 1.0F, resolvedAlpha, 0.0F, origin, resolvedShape, true, ambientColor,
                spotColor));
    }

    /**
     * Turns CIE lightness L* (0 to 100) into a packed ARGB int. Below 1 it returns opaque black
     * (0xFF000000 as a signed int), and above 99 it returns opaque white (-1). In between, all
     * three XYZ coordinates scale the same white point, so the color is neutral.
     */
    public static int argbFromLstar(float lstar) {
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        // For L* = 50, fy = 66 / 116 = 0.5690 and fy cubed = 0.1842. Then X = 0.1842 * 95.047 =
        // 17.51, Y = 18.42 and Z = 20.06.
        float fy = (lstar + 16.0F) / 116.0F;
        // The CIE lightness inverse uses the cube above L* = 8 and the linear segment L* /
        // 903.2963 at or below it. For L* = 5 the linear part gives 5 / 903.2963 = 0.005535.
        float yNormalized = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float cube = fy * fy * fy;
        int cubeExceedsEpsilon;
        // 0.008856452 is the CIE epsilon. fy cubed exceeds it exactly when L* exceeds about 8, so
        // X and Z switch branches at the same point Y does, which keeps the three normalized
        // values equal.
        if (cube > 0.008856452F) {
            cubeExceedsEpsilon = 1;
        } else {
            cubeExceedsEpsilon = 0;
        }
        // The linear branch rebuilds L* as fy * 116 - 16 and divides by the same 903.2963
        // constant. For L* = 5 this gives 5 / 903.2963, matching Y.
        float xNormalized = cubeExceedsEpsilon != 0 ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zNormalized = cubeExceedsEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = WHITE_POINT_D65;
        return ColorMath.argbFromXyz(xNormalized * whitePoint[0], yNormalized * whitePoint[1], zNormalized * whitePoint[2]);
    }

    /**
     * Runs a two-argument composable lambda directly. The getClass call rejects a null content
     * first, checkArity confirms the lambda takes two arguments, and 1 is passed as the changed
     * word, which sets the low bit that the composables here hand to shouldExecute.
     */
    public static final void invokeComposable(UiComposer composer, Function2 content) {
        content.getClass();
        UiHelpers.checkArity(2, content);
        content.invoke(composer, 1);
    }

    /**
     * Accepts both Java whitespace and Unicode space separators. For example, the no-break space
     * U+00A0 is not Character.isWhitespace but is Character.isSpaceChar, so it counts here.
     */
    public static boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Adds one ScrollableElement holding the state, axis, behavior and enabled flag after the
     * existing modifier chain.
     */
    public static final Modifier scrollable(Modifier modifier, ScrollableState state, ScrollAxis axis,
            ScrollBehavior behavior, boolean enabled) {
        return modifier.then(new ScrollableElement(state, axis, behavior, enabled));
    }

    /**
     * Applies the sRGB transfer curve and scales to 0..100. Inputs at or below 0.04045 of full
     * scale take the linear segment: 10 gives 10 / 255 / 12.92 * 100 = 0.30. Others take the power
     * curve: 128 gives ((0.502 + 0.055) / 1.055)^2.4 * 100 = about 21.6, and 255 gives 100.
     */
    public static float linearized(int rgbComponent) {
        float normalized = rgbComponent / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    /**
     * The node must be attached: the failure call runs first when the underlying node's isAttached
     * is false. The view is then found from the owner node, which requireOwnerNode resolves.
     */
    public static final View requireView(NodeDelegate node) {
        if (!((NodeBase) node).node.isAttached) {
            StateChecks.fail("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) ViewLookup.viewOf(CoreUtils.requireOwnerNode(node));
    }

    /**
     * Math.round rounds half up and clamps to the int range: 2.5 gives 3, -2.5 gives -2, and 1e20
     * gives Integer.MAX_VALUE. NaN is routed to LayoutSupport.failArgument instead.
     */
    public static int roundToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        LayoutSupport.failArgument("Cannot round NaN value.");
        return 0;
    }

    /**
     * Same rule for doubles with long clamping: 2.5 gives 3 and -2.5 gives -2. A NaN input goes to
     * LayoutSupport.failArgument.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        LayoutSupport.failArgument("Cannot round NaN value.");
        return 0L;
    }

    /**
     * Composes a box that shows the tooltip popup while state reports visible and always composes
     * the anchor content. It remembers a coroutine scope and an anchorVisible flag that starts
     * false, passes both to the popup and the anchor, and registers a disposable effect keyed on
     * state.
     */
    public static final void tooltipBox(PositionProvider positionProvider, ComposableBlock tooltip, TooltipState state,
            ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1221877520);
        int flags;
        // Each parameter owns a 3-bit field in changed and dirty, starting at bit 1 (0x6, 0x30,
        // 0x180 and so on). Value 2 in a field means unchanged and 4 means changed. A caller that
        // fills the field skips the comparison, and bit 8 of a field picks instance comparison.
        if ((changed & 6) == 0) {
            flags = (composer.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(tooltip) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed asks for an identity comparison of state through
            // changedInstance instead of changed.
            flags |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        int modifierFlags = changed & 0xc00;
        // Slots 3 to 7 hold values fixed by this method: Modifier.Companion, null, false, true and
        // false. They are still compared so that each field in dirty is filled the same way a full
        // parameter list would fill it.
        Modifier.Companion modifier = Modifier.Companion;
        if (modifierFlags == 0) {
            flags |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= composer.changedBoolean(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedBoolean(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composer.changedBoolean(false) ? 8388608 : 4194304;
        }
        int dirty = (0x6000000 & changed) == 0 ? flags | (composer.changedInstance(content) ? 67108864 : 33554432) : flags;
        // 0x2492493 keeps bit 0 and the low bit of each of the nine fields, and 38347922
        // (0x2492492) is the pattern where every field reads 2, unchanged. For example, if only
        // content changed, its field is 4, its low bit is clear, the masked word differs and the
        // body runs.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // rememberedValue returns the empty sentinel on first composition only. The scope is
            // then created and stored, so later passes reuse the same scope.
            Object scopeSlot = composer.rememberedValue();
            Sentinel empty = ComposerConstants.empty;
            if (scopeSlot == empty) {
                scopeSlot = UiDefaults.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) scopeSlot;
            Object anchorSlot = composer.rememberedValue();
            if (anchorSlot == empty) {
                anchorSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(anchorSlot);
            }
            MutableState anchorVisible = (MutableState) anchorSlot;
            // The box uses top-start alignment with the flag false. The node is created when the
            // composer is inserting and reused otherwise, and the setters below copy the measure
            // policy, locals, key hash and modifier onto it.
            LayoutPolicy policy = BoxSupport.measurePolicy(Alignments.topStart, false);
            int keyHash = CoreUtils.compositeKeyHash(composer);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierSupport.materialize(composer, modifier);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, policy, NodeSetters.setMeasurePolicy);
            Updaters.update(composer, locals, NodeSetters.setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written when inserting or when it differs from the remembered value,
            // so an unchanged hash costs no node update.
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.update(composer, materialized, NodeSetters.setModifier);
            // The replace groups use different keys for the visible and hidden branches, so the
            // slot table can tell them apart and drop the popup's slots when it hides.
            if (state.isVisible()) {
                composer.startReplaceGroup(-1891243071);
                // The shifts move this method's fields into tooltipPopup's parameter order. Slot 0
                // stays in place, state moves from slot 2 to slot 1, the null moves from slot 4 to
                // slot 2, and tooltip moves from slot 1 to slot 6. 0x30000 marks slot 5,
                // anchorVisible, as settled so the popup does not compare it.
                tooltipPopup(positionProvider, state, scope, false, anchorVisible, tooltip, composer,
                        dirty & 0xe | 0x30000 | dirty >> 3 & 0x70 | dirty >> 6 & 0x380 | dirty << 15 & 0x380000);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1890863476);
                composer.endGroup(false);
            }
            // Fields are remapped for tooltipAnchor. The true in slot 6 goes to slot 0, state
            // moves from slot 2 to slot 1, the false in slot 7 goes to slot 3, the modifier moves
            // from slot 3 to slot 4, and content moves from slot 8 to slot 5. 0x180 marks
            // anchorVisible as settled.
            tooltipAnchor(state, anchorVisible, content, composer,
                    dirty >> 18 & 0xe | 0x180 | dirty >> 3 & 0x70 | dirty >> 12 & 0x1c00 | 0xe000 & dirty << 3 | dirty >> 9 & 0x70000);
            composer.endGroup(true);
            // The disposer is rebuilt when state's field reads changed (256), or when the field
            // asks for identity comparison (0x200) and the instance changed. Otherwise the
            // remembered disposer is kept.
            int stateChanged = (dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object disposerSlot = composer.rememberedValue();
            if (stateChanged != 0 || disposerSlot == empty) {
                // The new StateDisposer captures the current state, so the disposable effect keyed
                // on state always runs the disposer built for that same state.
                disposerSlot = new StateDisposer(6, state);
                composer.updateRememberedValue(disposerSlot);
            }
            UiDefaults.disposableEffect(state, (Function1) disposerSlot, composer);
        } else {
            // When nothing changed, skipToGroupEnd reuses all slots and nodes written in the
            // previous pass, and none of the lambdas are rebuilt.
            composer.skipToGroupEnd();
        }
        // The updater captures the original changed word, not dirty, so a restarted pass
        // recomputes every comparison from scratch.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new TooltipBoxRestart(positionProvider, tooltip, state, content, changed);
        }
    }

    /**
     * Fills the accessibility CollectionInfo for a semantics node. An explicit collectionInfo
     * entry wins. Otherwise a selectable group is reported as a one-dimensional collection of its
     * children that carry a selected entry. A node with neither gets no collection info.
     */
    public static final void applyCollectionInfo(NodeInfoWrapper wrapper, SemanticsNodeRef node) {
        AccessibilityNodeInfo info = wrapper.nodeInfo;
        NodeConfig config = node.config();
        SemanticsKey collectionKey = SemanticsKeys.collectionInfo;
        Object value = config.entries.get(collectionKey);
        Object none = null;
        CollectionInfoValue collectionInfo = (CollectionInfoValue) (value == null ? null : value);
        if (collectionInfo != null) {
            // Uses the stored row and column counts, with the hierarchical flag false and
            // selection mode 0.
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.rowCount,
                    collectionInfo.columnCount, false, 0));
            return;
        }
        ArrayList selectable = new ArrayList<>();
        NodeConfig groupConfig = node.config();
        SemanticsKey groupKey = SemanticsKeys.selectableGroup;
        Object groupValue = groupConfig.entries.get(groupKey);
        // Only nodes that carry the selectableGroup key are scanned. A child counts only if its
        // config contains the selected key, whatever the key's value.
        if ((groupValue != null ? groupValue : none) != null) {
            List children = SemanticsNodeRef.childrenOf(4, node);
            int size = children.size();
            for (int i = 0; i < size; i++) {
                SemanticsNodeRef child = (SemanticsNodeRef) children.get(i);
                NodeConfig childConfig = child.config();
                SemanticsKey selectedKey = SemanticsKeys.selected;
                if (childConfig.entries.contains(selectedKey)) {
                    selectable.add(child);
                }
            }
        }
        // An empty list sets nothing. For three children at x = 0, 100 and 200 on one row, the
        // layout reads as horizontal and gives 1 row by 3 columns; stacked children give 3 rows by
        // 1 column.
        if (!selectable.isEmpty()) {
            boolean horizontal = isHorizontalCollection(selectable);
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(horizontal ? 1 : selectable.size(),
                    horizontal ? selectable.size() : 1, false, 0));
        }
    }

    /**
     * Draws a button surface with content color, border, padding and an elevation that tracks
     * interactions. The defaults mask picks which arguments fall back to defaults: bit 2 modifier,
     * 4 enabled, 8 shape, 0x20 elevation, 0x40 border, 0x80 padding and 0x100 the null slot.
     * Colors have no default bit and must always be supplied.
     */
    public static final void button(Function0 onClick, Modifier modifier, boolean enabled, ShapeSpec shape, ButtonColors colors,
            ElevationSpec elevation, BorderSpec border, InnerPadding contentPadding, Function3 content, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1310015664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter has its field forced to 0x30, both bits set, which the skip
            // test reads as unchanged, so a default never triggers recomposition.
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        ShapeSpec resolvedShape;
        if ((changed & 0xc00) == 0) {
            int shapeFlag;
            // With the shape default bit set, the passed shape is not compared and its field is
            // marked unchanged, since the real value is resolved inside the defaults group later.
            if ((defaults & 8) == 0) {
                resolvedShape = shape;
                if (composer.changed(shape)) {
                    shapeFlag = 2048;
                } else {
                    shapeFlag = 1024;
                }
            } else {
                resolvedShape = shape;
                shapeFlag = 1024;
            }
            dirty |= shapeFlag;
        } else {
            resolvedShape = shape;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        ElevationSpec resolvedElevation;
        if ((0x30000 & changed) == 0) {
            int elevationFlag;
            if ((defaults & 0x20) == 0) {
                resolvedElevation = elevation;
                if (composer.changed(elevation)) {
                    elevationFlag = 131072;
                } else {
                    elevationFlag = 65536;
                }
            } else {
                resolvedElevation = elevation;
                elevationFlag = 65536;
            }
            dirty |= elevationFlag;
        } else {
            resolvedElevation = elevation;
        }
        int borderDefault = defaults & 0x40;
        BorderSpec resolvedBorder;
        if (borderDefault != 0) {
            dirty |= 0x180000;
            resolvedBorder = border;
        } else {
            resolvedBorder = border;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(border) ? 1048576 : 524288;
            }
        }
        int paddingDefault = defaults & 0x80;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean fallback = true;
        InnerPadding finalPadding;
        ShapeSpec finalShape;
        ElevationSpec finalElevation;
        // 0x12492493 keeps bit 0 and the low bit of all ten fields. 306783378 (0x12492492) is the
        // value when every field reads unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            InnerPadding padding;
            // With the low changed bit set and the composer not skipping, defaults resolution is
            // skipped and the arguments are used as passed. The shape and elevation flag bits are
            // cleared when those came from defaults, so stale flags do not describe the values.
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                padding = contentPadding;
            } else {
                // First-pass defaults: an empty modifier, enabled true, a theme shape from
                // ShapeResolver, a fresh ElevationSpec of the default elevation, no border and
                // ButtonDefaults.contentPadding. Clearing the shape and elevation fields marks
                // them as uncertain for the calls that follow.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    PaddingSet buttonPadding = ButtonDefaults.contentPadding;
                    resolvedShape = ShapeResolver.shape(CoreUtils.defaultShapeToken, composer);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x20) != 0) {
                    PaddingSet buttonPadding = ButtonDefaults.contentPadding;
                    float defaultElevation = ProviderSupport.defaultElevation;
                    resolvedElevation = new ElevationSpec(defaultElevation);
                    dirty &= ~0x70000;
                }
                if (borderDefault != 0) {
                    resolvedBorder = null;
                }
                if (paddingDefault != 0) {
                    padding = ButtonDefaults.contentPadding;
                } else {
                    padding = contentPadding;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(1691738187);
            // The interaction source is remembered once, so pressed and hovered events collected
            // below keep accumulating across recompositions.
            Object sourceSlot = composer.rememberedValue();
            Sentinel empty = ComposerConstants.empty;
            if (sourceSlot == empty) {
                sourceSlot = new InteractionSource();
                composer.updateRememberedValue(sourceSlot);
            }
            InteractionSource interactionSource = (InteractionSource) sourceSlot;
            composer.endGroup(false);
            // Enabled picks colors.containerColor and colors.contentColor; disabled picks the two
            // disabled colors from the same ButtonColors.
            long containerColor = enabled ? colors.containerColor : colors.disabledContainerColor;
            long contentColor;
            if (enabled) {
                contentColor = colors.contentColor;
            } else {
                contentColor = colors.disabledContentColor;
            }
            AnimationState animationState;
            // With no elevation spec, no collector or animation is started and the elevation drawn
            // below falls back to 0.
            if (resolvedElevation == null) {
                composer.startReplaceGroup(1691921830);
                composer.endGroup(false);
                finalElevation = resolvedElevation;
                animationState = null;
            } else {
                composer.startReplaceGroup(-499611205);
                // Repacks two fields for the elevation checks: enabled's field goes to bits 1 to 3
                // and the elevation's field goes to bits 7 to 9.
                int elevationDirty = dirty >> 9 & 0x380 | dirty >> 6 & 0xe;
                Object interactionsSlot = composer.rememberedValue();
                if (interactionsSlot == empty) {
                    interactionsSlot = new InteractionList();
                    composer.updateRememberedValue(interactionsSlot);
                }
                InteractionList interactions = (InteractionList) interactionsSlot;
                boolean sourceChanged = composer.changed(interactionSource);
                Object collectSlot = composer.rememberedValue();
                if (sourceChanged || collectSlot == empty) {
                    // The collector is rebuilt when the interaction source changes. The launched
                    // effect is keyed on the source, so it restarts and fills the same remembered
                    // InteractionList from the new source.
                    collectSlot = new LaunchedBlock(interactionSource, interactions, null, 9);
                    composer.updateRememberedValue(collectSlot);
                }
                UiDefaults.launchedEffect(composer, interactionSource, (Function2) collectSlot);
                UserInteraction lastInteraction = (UserInteraction) CollectionsKt.lastOrNull(interactions);
                float target;
                // Only hover raises the elevation. A disabled button, a press as the last
                // interaction, or no hover gives 0; an enabled button whose last interaction is
                // HoverStart gets resolvedElevation.elevation. An elevation of 6 with a hover
                // therefore animates toward 6, and a later press drops it to 0.
                if (!enabled || lastInteraction instanceof PressStart || !(lastInteraction instanceof HoverStart)) {
                    target = 0.0F;
                } else {
                    target = resolvedElevation.elevation;
                }
                Object animatableSlot = composer.rememberedValue();
                if (animatableSlot == empty) {
                    // The animatable is created once with the first target, so later targets
                    // animate from the current value rather than jumping.
                    animatableSlot = new AnimatedValue(new DpValue(target), CoreUtils.dpConverter, null, 12);
                    composer.updateRememberedValue(animatableSlot);
                }
                AnimatedValue animatable = (AnimatedValue) animatableSlot;
                DpValue targetDp = new DpValue(target);
                // The animation block is rebuilt when the animatable, target, enabled flag,
                // elevation spec or last interaction changes. The bit tests skip a comparison when
                // the field already says changed or unchanged.
                boolean shouldAnimate = composer.changedInstance(animatable) | composer.changedFloat(target)
                        | ((elevationDirty & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (elevationDirty & 6) == 4)
                        | (((elevationDirty & 0x380 ^ 0x180) <= 256 || !composer.changed(resolvedElevation))
                                && (elevationDirty & 0x180) != 256 ? false : fallback)
                        | composer.changedInstance(lastInteraction);
                Object animateSlot = composer.rememberedValue();
                if (!shouldAnimate && animateSlot != empty) {
                    finalElevation = resolvedElevation;
                } else {
                    boolean enabledValue;
                    animateSlot = new ElevationAnimation(animatable, target, enabledValue = enabled,
                            finalElevation = resolvedElevation, lastInteraction, null);
                    enabled = enabledValue;
                    composer.updateRememberedValue(animateSlot);
                }
                // The effect is keyed on a new DpValue of the target. A changed target restarts
                // the animation, while an equal target leaves the running one alone.
                UiDefaults.launchedEffect(composer, targetDp, (Function2) animateSlot);
                animationState = animatable.state;
                composer.endGroup(false);
            }
            // Reads the animated value from its state on every composition, so the surface
            // recomposes as the animation advances.
            float elevationValue = animationState != null ? ((DpValue) animationState.valueState.getValue()).value : 0.0F;
            Object roleSlot = composer.rememberedValue();
            if (roleSlot == empty) {
                roleSlot = new SemanticsRole(8);
                composer.updateRememberedValue(roleSlot);
            }
            // The SemanticsRole lambda is remembered once and applied through semantics with the
            // merge flag false.
            Modifier semanticsModifier = SemanticsSupport.semantics(resolvedModifier, false, (Function1) roleSlot);
            ComposableBlock body = LayoutUtils.rememberLambda(-535639973,
                    new ButtonContent(contentColor, finalPadding = padding, content), composer);
            CompositionLocalKey elevationLocal = ElevationLocals.absoluteElevation;
            // A fallback source is created only if the remembered source is null. Both branches
            // open a replace group so the slot layout stays the same shape whichever path runs.
            if (interactionSource == null) {
                composer.startReplaceGroup(-1701037204);
                Object fallbackSourceSlot = composer.rememberedValue();
                if (fallbackSourceSlot == empty) {
                    fallbackSourceSlot = new InteractionSource();
                    composer.updateRememberedValue(fallbackSourceSlot);
                }
                interactionSource = (InteractionSource) fallbackSourceSlot;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2023337163);
                composer.endGroup(false);
            }
            ProvidedValue[] provided = new ProvidedValue[2];
            CompositionLocalKey absoluteElevation = ElevationLocals.absoluteElevation;
            // The new absolute elevation is the inherited local plus 0, so this button adds
            // nothing to the elevation it reports to its children.
            float absolute = ((DpValue) composer.consume(absoluteElevation)).value + 0.0F;
            provided[0] = ContentLocals.contentColor.provides(new ColorValue(contentColor));
            provided[1] = absoluteElevation.provides(new DpValue(absolute));
            // Two locals are provided around the surface: the content color for the label and the
            // absolute elevation. The body lambda sees both.
            ProviderSupport.provide(provided, LayoutUtils.rememberLambda(849208527,
                    new SurfaceContent(semanticsModifier, finalShape = resolvedShape, containerColor, absolute, resolvedBorder,
                            interactionSource, enabled, onClick, elevationValue, body), composer), composer, 56);
        } else {
            // In the skipping path the passed values are kept, so the restart updater below
            // receives the same arguments it had last time.
            composer.skipToGroupEnd();
            finalShape = resolvedShape;
            finalElevation = resolvedElevation;
            finalPadding = contentPadding;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures the resolved values and the original defaults mask, so a
            // restarted pass resolves the same defaults again.
            restartScope.updater = new ButtonRestart(onClick, resolvedModifier, enabled, finalShape, colors, finalElevation,
                    resolvedBorder, finalPadding, content, changed, defaults);
        }
    }

    public static final Modifier testTag(Modifier modifier, String tag) {
        return modifier.then(new TagElement(tag));
    }

    /**
     * Shows an alert dialog for editing a delivery's amount. The text is seeded once from the
     * stored amount and parsed on each pass, and the parsed Double, possibly null, goes to the
     * confirm block with onConfirm and the delivery.
     */
    public static final void amountDialog(DeliveryWithDetails details, Function1 onConfirm, Function0 onDismiss, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-302048698);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of the first field makes details compare by identity; otherwise changed
            // compares them with equals.
            dirty = (((changed & 8) == 0 ? composer.changed(details) : composer.changedInstance(details)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            DeliveryEntity delivery = details.getDelivery();
            Object amountSlot = composer.rememberedValue();
            if (amountSlot == ComposerConstants.empty) {
                // Formats with two decimals in Canadian French, which uses a comma. 12.5 becomes
                // "12,50". The slot is filled only on first composition, so later changes to the
                // stored amount do not reset text the driver has typed.
                amountSlot = StateUtils.mutableStateOf(String.format(Locale.CANADA_FRENCH, "%.2f",
                        Arrays.copyOf(new Object[]{Double.valueOf(delivery.getAmount())}, 1)));
                composer.updateRememberedValue(amountSlot);
            }
            MutableState amountText = (MutableState) amountSlot;
            // Commas are turned back into dots before parsing, so "12,50" gives 12.5. Text that is
            // not a number, such as "abc" or an empty field, gives null.
            Double amount = NumberParsing.toDoubleOrNull(((String) amountText.getValue()).replace(',', '.'));
            // Slots are filled with the confirm content, a null, the dismiss content, the details
            // text and the amount field. dirty >> 6 & 0xe moves onDismiss's field into slot 0,
            // matching alertDialog's first parameter.
            LayoutUtils.alertDialog(onDismiss,
                    LayoutUtils.rememberLambda(-1628222722, new ContentBlock(amount, onConfirm, delivery, 3), composer), null,
                    LayoutUtils.rememberLambda(-1210334020, new DismissContent(1, onDismiss), composer),
                    LayoutUtils.rememberLambda(-792445318, new DetailsContent(7, details), composer),
                    LayoutUtils.rememberLambda(1563982681, new AmountField(delivery, amountText, 0), composer), null, 0L, 0L,
                    0L, 0L, null, composer, dirty >> 6 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new RestartBlock(details, onConfirm, onDismiss, changed, 7);
        }
    }

    /**
     * Builds source-trace frames from a group up to the root. Each frame holds the group key, the
     * object key or the empty sentinel, the source info and the child reference. The given child
     * anchor is used for the first frame, and each higher frame gets the anchor of the group below
     * it.
     */
    public static final ArrayList traceFromReader(SlotReader reader, int group, Integer childAnchor) {
        Object child = childAnchor;
        TraceBuilder builder = new SlotTraceBuilder(reader);
        int parent = reader.parentOf(group);
        GroupAnchor anchor = reader.anchorAt(group);
        // Ends when group goes negative, which happens after the frame for the group whose parent
        // is negative. For a group 12 under 3 under a root 0, the frames are 12, 3, then 0.
        while (group >= 0) {
            Object key = reader.hasGroupKeyObject(group) ? reader.objectKey(reader.groups, group) : ComposerConstants.empty;
            builder.addFrame(reader.groupKey(group), key, reader.table.sourceInfo(group), child);
            if (parent >= 0) {
                GroupAnchor parentAnchor = reader.anchorAt(parent);
                int grandParent = reader.parentOf(parent);
                GroupAnchor current = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                child = current;
                continue;
            }
            group = parent;
            child = anchor;
        }
        return (ArrayList) builder.frames;
    }

    /**
     * Draws one finished delivery as a rounded card row: a status badge, a weighted column with
     * the client name and a status line, and the collected amount when there is one.
     */
    public static final void completedDeliveryRow(DeliveryWithDetails details, UiComposer composer, int changed) {
        composer.startRestartGroup(-1235823629);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(details) : composer.changedInstance(details)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With a single parameter, the skip needs its field to read 2 and bit 0 clear: (dirty & 3)
        // == 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            DeliveryEntity delivery = details.getDelivery();
            // Modifiers apply in order: fill the width, clip to a 10-radius rounded shape, paint
            // the card background, then pad by 12 inside, so the padding sits within the painted
            // card.
            Modifier rowModifier = LayoutUtils.padding(Decorations.background(Decorations.clip(Sizes.fillWidth,
                    Shapes.rounded(10.0F)), Palette.surfaceCard, UiDefaults.rectangleShape), 12.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowSupport.measurePolicy(new SpacedArrangement(8.0F, new LayoutSupport(1)), centerVertically,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierSupport.materialize(composer, rowModifier);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.update(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.update(composer, locals, setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            Updaters.update(composer, keyHash, setKeyHash);
            NodeCallback attachCallback = NodeSetters.attachCallback;
            Updaters.runCallback(composer, attachCallback);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.update(composer, materialized, setModifier);
            DeliveryWidgets.statusBadge(DeliveryKt.getDeliveryStatus(delivery), 0.0F, composer, 0);
            // Weight 1 with fill true gives the text column all the row width left after the badge
            // and the amount.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnSupport.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier columnModifier = ModifierSupport.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, columnPolicy, setMeasurePolicy);
            Updaters.update(composer, columnLocals, setLocals);
            Updaters.update(composer, columnKeyHash, setKeyHash);
            Updaters.runCallback(composer, attachCallback);
            Updaters.update(composer, columnModifier, setModifier);
            String primaryClientName = DeliveryWithDetailsKt.getPrimaryClientName(details);
            TextStyleSpec nameStyle = TextStyles.nameStyle;
            long textColor = Palette.textPrimary;
            TextWidget.text(primaryClientName, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, nameStyle, composer, 0,
                    24576, 114682);
            List patterns = DateFormats.patterns;
            Instant deliveredAt = delivery.getDeliveredAt();
            // Uses deliveredAt when present and returnedAt otherwise, so returned deliveries show
            // their return time.
            String time = DateFormats.formatTime(deliveredAt == null ? delivery.getReturnedAt() : deliveredAt);
            // trim removes the trailing space when the formatted time is empty, so the line reads
            // as just the status label.
            String statusLine = StringsKt.trim(StateUtils.stringResource(DeliveryKt.getDeliveryStatus(delivery).getLabelRes(),
                    composer) + " " + time).toString();
            TextStyleSpec captionStyle = TextStyles.captionStyle;
            TextWidget.text(statusLine, null, Palette.textMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle,
                    composer, 0, 0, 131066);
            composer.endGroup(true);
            // The amount text is composed only for a positive collected amount. The empty replace
            // group keeps the slot layout stable when there is none.
            if (delivery.getCollectedAmount() > 0.0) {
                composer.startReplaceGroup(-236118732);
                TextWidget.text(DeliveryWidgets.formatMoney(delivery.getCollectedAmount()), null, textColor, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, TextStyles.amountStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-236017517);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new IndexedBlock(changed, 2, details);
        }
    }

    /**
     * Wraps the first non-null primitive in priority order: cipher, then signature, then MAC, then
     * an identity credential. A null holder, or one with nothing set, gives null.
     */
    public static BiometricPrompt.CryptoObject toCryptoObject(CryptoHolder holder) {
        if (holder == null) {
            return null;
        }
        Cipher cipher = (Cipher) holder.cipher;
        if (cipher != null) {
            return CryptoWrappers.wrapCipher(cipher);
        }
        Signature signature = (Signature) holder.signature;
        if (signature != null) {
            return CryptoWrappers.wrapSignature(signature);
        }
        Mac mac = (Mac) holder.mac;
        if (mac != null) {
            return CryptoWrappers.wrapMac(mac);
        }
        // The identity-credential branch runs only on API 30 and above, so older devices never
        // touch IdentityCredential even when the holder carries one.
        if (Build.VERSION.SDK_INT >= 30) {
            IdentityCredential credential = (IdentityCredential) holder.identityCredential;
            if (credential != null) {
                return IdentityCryptoWrapper.wrap(credential);
            }
        }
        return null;
    }

    /**
     * The set holds exactly one element, the given value; Collections.singleton accepts null.
     */
    public static final StringSetImpl singletonStringSet(String value) {
        return new StringSetImpl(Objects.requireNonNull(Collections.singleton(value)));
    }

    // Relative luminance Y for L* = 50.
    public static float yFromMidLstar() {
        // (50 + 16) / 116 = 0.5689655, cubed is 0.18419, and times 100 gives Y = 18.42, the same Y
        // that argbFromLstar computes for L* = 50.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Shows the active and completed deliveries in a lazy column with 8 spacing. It works out the
     * first delivery that is not deferred and passes its id as the next stop, along with a
     * remembered expanded-item state that starts null.
     */
    public static final void deliveryList(ArrayList deliveries, List completed, Function1 onSelect, DeliveryViewModel viewModel,
            Function1 onOpen, UiComposer composer, int changed) {
        composer.startRestartGroup(-974813823);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(deliveries) : composer.changedInstance(deliveries)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 0x40, bit 8 of slot 1, switches completed to identity comparison; 0x1000 does the
        // same for viewModel in slot 3.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(completed) : composer.changedInstance(completed)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 16384 : 8192;
        }
        boolean fallback = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object expandedSlot = composer.rememberedValue();
            Sentinel empty = ComposerConstants.empty;
            String nextId = null;
            if (expandedSlot == empty) {
                expandedSlot = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            int size = deliveries.size();
            int index = 0;
            Object candidate;
            // Walks from the front and stops at the first delivery that is not deferred. An empty
            // list, or a list where every item is deferred, ends with candidate null, so nextId
            // stays null. For [deferred A, B, C] the result is B.
            do {
                if (index >= size) {
                    candidate = null;
                    break;
                }
                candidate = deliveries.get(index);
                index++;
            } while (DeliveryKt.isDeferred(((DeliveryWithDetails) candidate).getDelivery()));
            DeliveryWithDetails next = (DeliveryWithDetails) candidate;
            if (next != null) {
                DeliveryEntity delivery = next.getDelivery();
                if (delivery != null) {
                    nextId = delivery.getId();
                }
            }
            Modifier listModifier = LayoutUtils.paddingDefaults(Sizes.fillSize, 12.0F, 0.0F, 2);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new LayoutSupport(1));
            PaddingSet listPadding = LayoutUtils.contentPadding(1, 10.0F);
            // The item content is rebuilt when any input changed, including nextId. The single |
            // operators evaluate every comparison, so each one records its current value in the
            // composer.
            boolean itemsChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(deliveries))
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(completed))
                    | composer.changed(nextId) | (dirty & 0x380) == 256
                    | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(viewModel))
                    | ((dirty & 0xe000) == 16384 ? true : fallback);
            Object itemsSlot = composer.rememberedValue();
            if (itemsChanged || itemsSlot == empty) {
                DeliveryListContent listContent = new DeliveryListContent(deliveries, completed, nextId, onSelect, viewModel,
                        onOpen, expanded);
                composer.updateRememberedValue(listContent);
                itemsSlot = listContent;
            }
            // Hands the remembered item builder to the lazy column together with the fill-size
            // modifier, 10 content padding and the spacing.
            LazyLists.column(24966, 490, null, null, spacing, null, composer, null, listModifier, listPadding,
                    (Function1) itemsSlot, false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new DeliveryListRestart(deliveries, completed, onSelect, viewModel, onOpen, changed);
        }
    }

    /**
     * Shows a detour offer card. An accepted offer shows its accepted time; any other state shows
     * the stop count, a duration line, and accept and decline buttons that call onRespond through
     * OfferAction with 0 or 1.
     */
    public static final void routeOfferCard(UiDetourPlan offer, Function1 onRespond, UiComposer composer, int changed) {
        composer.startRestartGroup(1417568826);
        // Both parameters are always compared by identity, whatever the caller put in changed.
        int dirty = changed | (composer.changedInstance(offer) ? 4 : 2) | (composer.changedInstance(onRespond) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier clipped = Decorations.clip(LayoutUtils.paddingXY(Sizes.fillWidth, 12.0F, 4.0F), Shapes.rounded(12.0F));
            long offerColor = Palette.offerColor;
            Modifier tinted = Decorations.background(clipped, ColorValue.withAlpha(0.08F, offerColor),
                    UiDefaults.rectangleShape);
            long borderColor = ColorValue.withAlpha(0.4F, offerColor);
            RoundedShape borderShape = Shapes.rounded(12.0F);
            SolidFill borderFill = new SolidFill(borderColor);
            Modifier cardModifier = LayoutUtils.padding(tinted.then(new BorderElement(1.0F, borderFill, borderShape)), 12.0F);
            ColumnPolicy columnPolicy = ColumnSupport.measurePolicy(new SpacedArrangement(8.0F, new LayoutSupport(1)),
                    Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierSupport.materialize(composer, cardModifier);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.update(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.update(composer, locals, setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            Updaters.update(composer, keyHash, setKeyHash);
            NodeCallback attachCallback = NodeSetters.attachCallback;
            Updaters.runCallback(composer, attachCallback);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.update(composer, materialized, setModifier);
            // The card's branch depends only on whether the state string equals "accepted"; every
            // other value, including ones not handled elsewhere, shows the offer body.
            if (offer.getState().equals("accepted")) {
                composer.startReplaceGroup(-2035643043);
                List patterns = DateFormats.patterns;
                String acceptedTime = DateFormats.formatTime(DateFormats.parse(offer.getCounterEta()));
                String message;
                // A blank formatted time, for example when the counter ETA does not parse, falls
                // back to the resource string without a time argument.
                if (acceptedTime.length() == 0) {
                    composer.startReplaceGroup(1735453343);
                    message = StateUtils.stringResource(2131624070, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1735455560);
                    message = StateUtils.formattedString(2131624071, new Object[]{acceptedTime}, composer);
                    composer.endGroup(false);
                }
                TextWidget.text(message, null, offerColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyleSpec.copy(TextStyles.bodyStyle, 0L, 0L, FontWeightValue.semiBold, null, 0L, 0L, null, 16777211),
                        composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2035209632);
                TextWidget.text(StateUtils.formattedString(2131624074, new Object[]{offer.getDeliveryIds().size()}, composer), null,
                        offerColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyleSpec.copy(TextStyles.bodyStyle, 0L, 0L, FontWeightValue.semiBold, null, 0L, 0L, null, 16777211),
                        composer, 0, 0, 131066);
                // Seconds are shown as whole minutes with half rounding up: 150 seconds gives 2.5,
                // which rounds to 3, and 89 seconds gives 1.48, which rounds to 1.
                String duration = StateUtils.formattedString(2131624072, new Object[]{(int) Math.round(offer.getAddedSeconds() / 60.0),
                        (int) Math.round(offer.getExtensionSeconds() / 60.0)}, composer);
                TextStyleSpec smallStyle = TextStyles.smallStyle;
                TextWidget.text(duration, null, Palette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle,
                        composer, 0, 0, 131066);
                RowPolicy rowPolicy = RowSupport.measurePolicy(new SpacedArrangement(10.0F, new LayoutSupport(1)),
                        Alignments.rowTop, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                Modifier rowModifier = ModifierSupport.materialize(composer, Modifier.Companion);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.update(composer, rowPolicy, setMeasurePolicy);
                Updaters.update(composer, rowLocals, setLocals);
                Updaters.update(composer, rowKeyHash, setKeyHash);
                Updaters.runCallback(composer, attachCallback);
                Updaters.update(composer, rowModifier, setModifier);
                // Both button callbacks are rebuilt only when onRespond's field reads changed
                // (32); otherwise the remembered OfferAction instances are reused.
                int respondFlags = dirty & 0x70;
                int acceptChanged = respondFlags == 32 ? 1 : 0;
                Object acceptSlot = composer.rememberedValue();
                Sentinel empty = ComposerConstants.empty;
                if (acceptChanged != 0 || acceptSlot == empty) {
                    acceptSlot = new OfferAction(onRespond, 0);
                    composer.updateRememberedValue(acceptSlot);
                }
                // Defaults mask 494 (0x1EE) sets bits 2, 4, 8, 0x20, 0x40, 0x80 and 0x100, so
                // everything except onClick and colors uses defaults. changed 0x30000000 marks the
                // content slot as settled.
                button((Function0) acceptSlot, null, false, null, ButtonDefaults.colors(offerColor, composer), null, null, null,
                        UiDefaults.acceptLabel, composer, 805306368, 494);
                int declineChanged = respondFlags == 32 ? 1 : 0;
                Object declineSlot = composer.rememberedValue();
                if (declineChanged != 0 || declineSlot == empty) {
                    declineSlot = new OfferAction(onRespond, 1);
                    composer.updateRememberedValue(declineSlot);
                }
                // The decline action goes through outlinedButton with most parameters defaulted
                // and the content slot marked settled.
                outlinedButton((Function0) declineSlot, null, false, null, null, null, null, UiDefaults.declineLabel, composer,
                        805306368, 510);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new ItemBlock(changed, 10, offer, onRespond);
        }
    }

    /**
     * Builds the main delivery screen. It collects five view-model flows, remembers every piece of
     * screen state, and composes the detail, action and security sheets and the amount dialog when
     * their state is set. It then shows either the full-screen map or the header, progress, offer
     * card, action buttons, dialogs, tab selector and the selected tab's content, with the
     * pending-confirmation banner at the bottom in both cases.
     */
    public static final void homeScreen(DeliveryViewModel viewModel, MainActivity activity, UiComposer composer, int changed) {
        BoxAlign bottomCenter = Alignments.bottomCenter;
        BoxAlign topStart = Alignments.topStart;
        Long zero = 0L;
        viewModel.getClass();
        composer.startRestartGroup(2092697070);
        // Both parameters are always compared by identity. viewModelFlags keeps the view model's
        // field for the change tests used throughout this method.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(activity) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Each collectState call subscribes to one flow, so a new emission on any of them
            // recomposes this method.
            MutableState deliveries = UiHelpers.collectState(viewModel.deliveries, composer);
            State completed = UiHelpers.collectState(viewModel.completedDeliveries, composer);
            MutableState selection = UiHelpers.collectState(viewModel.selection, composer);
            State profile = UiHelpers.collectState(viewModel.profile, composer);
            State offer = UiHelpers.collectState(viewModel.routeOffer, composer);
            int viewModelFlags = dirty & 0xe;
            // With the & operator, the block is rebuilt when the view model's field reads changed
            // (4) or the instance differs.
            int refreshChanged = viewModelFlags != 4 & !composer.changedInstance(viewModel) ? 0 : 1;
            Object refreshSlot = composer.rememberedValue();
            Sentinel empty = ComposerConstants.empty;
            if (refreshChanged != 0 || refreshSlot == empty) {
                refreshSlot = new RefreshEffect(viewModel, null, 1);
                composer.updateRememberedValue(refreshSlot);
            }
            Function2 refresh = (Function2) refreshSlot;
            // The refresh effect is keyed on the constant Unit.INSTANCE.
            UiDefaults.launchedEffect(composer, Unit.INSTANCE, refresh);
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = UiDefaults.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) scopeSlot;
            Object tabSlot = composer.rememberedValue();
            if (tabSlot == empty) {
                tabSlot = new IntState(0);
                composer.updateRememberedValue(tabSlot);
            }
            IntState selectedTab = (IntState) tabSlot;
            Object mapSlot = composer.rememberedValue();
            if (mapSlot == empty) {
                mapSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(mapSlot);
            }
            MutableState showMap = (MutableState) mapSlot;
            Object confirmAllSlot = composer.rememberedValue();
            if (confirmAllSlot == empty) {
                confirmAllSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmAllSlot);
            }
            MutableState showConfirmAll = (MutableState) confirmAllSlot;
            Object accountSlot = composer.rememberedValue();
            if (accountSlot == empty) {
                accountSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(accountSlot);
            }
            MutableState showAccountDialog = (MutableState) accountSlot;
            Object menuSlot = composer.rememberedValue();
            if (menuSlot == empty) {
                menuSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuSlot);
            }
            MutableState menuExpanded = (MutableState) menuSlot;
            Object[] noInputs = new Object[0];
            Object detailFactorySlot = composer.rememberedValue();
            if (detailFactorySlot == empty) {
                detailFactorySlot = new NullStateFactory(13);
                composer.updateRememberedValue(detailFactorySlot);
            }
            // The open detail id goes through SaveableSupport.rememberSaveable with no inputs and
            // a NullStateFactory, unlike the plain remembered slots around it.
            MutableState detailId = (MutableState) SaveableSupport.rememberSaveable(noInputs, (Function0) detailFactorySlot, composer);
            String selectedId = (String) detailId.getValue();
            DeliveryWithDetails selectedDetails;
            if (selectedId != null) {
                // The selected id is matched against the current list on every pass. If the
                // delivery leaves the list, selectedDetails becomes null and the detail sheet
                // closes even though detailId still holds the id.
                Iterator iterator = ((List) deliveries.getValue()).iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!CoreUtils.areEqual(((DeliveryWithDetails) candidate).getDelivery().getId(), selectedId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    selectedDetails = (DeliveryWithDetails) candidate;
                    break;
                }
            } else {
                selectedDetails = null;
            }
            Object actionSlot = composer.rememberedValue();
            if (actionSlot == empty) {
                actionSlot = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(actionSlot);
            }
            MutableState actionDelivery = (MutableState) actionSlot;
            Object securitySlot = composer.rememberedValue();
            if (securitySlot == empty) {
                securitySlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(securitySlot);
            }
            MutableState showSecurity = (MutableState) securitySlot;
            Object pendingSlot = composer.rememberedValue();
            if (pendingSlot == empty) {
                pendingSlot = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(pendingSlot);
            }
            MutableState pendingConfirmation = (MutableState) pendingSlot;
            Object triggerSlot = composer.rememberedValue();
            if (triggerSlot == empty) {
                triggerSlot = new IntState(0);
                composer.updateRememberedValue(triggerSlot);
            }
            IntState confirmTrigger = (IntState) triggerSlot;
            Object amountSlot = composer.rememberedValue();
            if (amountSlot == empty) {
                amountSlot = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(amountSlot);
            }
            MutableState amountTarget = (MutableState) amountSlot;
            Object notifyingSlot = composer.rememberedValue();
            if (notifyingSlot == empty) {
                notifyingSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(notifyingSlot);
            }
            MutableState notifying = (MutableState) notifyingSlot;
            Object cooldownSlot = composer.rememberedValue();
            if (cooldownSlot == empty) {
                cooldownSlot = StateUtils.mutableStateOf(zero);
                composer.updateRememberedValue(cooldownSlot);
            }
            MutableState cooldownUntil = (MutableState) cooldownSlot;
            Object clockSlot = composer.rememberedValue();
            if (clockSlot == empty) {
                clockSlot = StateUtils.mutableStateOf(zero);
                composer.updateRememberedValue(clockSlot);
            }
            State now = (MutableState) clockSlot;
            // Rounds the remaining cooldown up to whole seconds and floors at 0. For until =
            // 10,500 ms and now = 9,000 ms, (1,500 + 999) / 1,000 = 2. When now has passed until
            // by 5,000 ms, (-5,000 + 999) / 1,000 truncates to -4 and is clamped to 0.
            long remaining = (((Number) cooldownUntil.getValue()).longValue() - ((Number) now.getValue()).longValue() + 999L) / 1000L;
            if (remaining < 0L) {
                remaining = 0L;
            }
            int remainingSeconds = (int) remaining;
            Long cooldownKey = ((Number) cooldownUntil.getValue()).longValue();
            Object tickSlot = composer.rememberedValue();
            if (tickSlot == empty) {
                tickSlot = new LaunchedBlock(now, cooldownUntil, null, 18);
                composer.updateRememberedValue(tickSlot);
            }
            // The tick effect is keyed on the cooldown end time, so setting a new cooldown
            // restarts it while clock updates alone do not.
            UiDefaults.launchedEffect(composer, cooldownKey, (Function2) tickSlot);
            Integer triggerValue = confirmTrigger.getIntValue();
            int confirmChanged = viewModelFlags != 4 & !composer.changedInstance(viewModel) ? 0 : 1;
            Object confirmSlot = composer.rememberedValue();
            if (confirmChanged != 0 || confirmSlot == empty) {
                confirmSlot = new LaunchedBlock(pendingConfirmation, viewModel, null, 19);
                composer.updateRememberedValue(confirmSlot);
            }
            // The effect is keyed on the trigger's int value, so each bump of confirmTrigger
            // relaunches the block that holds pendingConfirmation and the view model.
            UiDefaults.launchedEffect(composer, triggerValue, (Function2) confirmSlot);
            // The selection handler is rebuilt when the selection or detail-id state object
            // changes or the view model changed. The assignments in the rebuild branch also set
            // the local aliases used further down.
            boolean selectChanged = composer.changed(selection) | composer.changed(detailId)
                    | (viewModelFlags == 4 | composer.changedInstance(viewModel));
            Object selectSlot = composer.rememberedValue();
            IntState triggerRef;
            MutableState amountDialogTarget;
            MutableState pendingRef;
            if (!selectChanged && selectSlot != empty) {
                pendingRef = pendingConfirmation;
                amountDialogTarget = amountTarget;
                triggerRef = confirmTrigger;
            } else {
                SelectionHandler handler = new SelectionHandler(selection, detailId, amountDialogTarget = amountTarget,
                        pendingRef = pendingConfirmation, viewModel, triggerRef = confirmTrigger, 1);
                composer.updateRememberedValue(handler);
                selectSlot = handler;
            }
            Function1 onSelect = (Function1) selectSlot;
            Iterable allDeliveries = (List) deliveries.getValue();
            ArrayList visibleDeliveries = new ArrayList<>();
            // Builds the list shown in the map and the delivery tab. The delivery whose id matches
            // the first element of the pending pair is left out, so an item awaiting confirmation
            // disappears until pendingConfirmation is cleared. With no pending pair, every
            // delivery is kept.
            for (Object element : allDeliveries) {
                Object item;
                Object kept = item = element;
                String id = ((DeliveryWithDetails) item).getDelivery().getId();
                Pair pending = (Pair) pendingRef.getValue();
                DeliveryWithDetails pendingDetails;
                DeliveryEntity pendingDelivery;
                String pendingId;
                if (pending != null && (pendingDetails = (DeliveryWithDetails) pending.getFirst()) != null
                        && (pendingDelivery = pendingDetails.getDelivery()) != null) {
                    pendingId = pendingDelivery.getId();
                } else {
                    pendingId = null;
                }
                if (!CoreUtils.areEqual(id, pendingId)) {
                    visibleDeliveries.add(kept);
                }
            }
            if (selectedDetails == null) {
                composer.startReplaceGroup(2092430223);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2092430224);
                // The movable group is keyed by the delivery id, so opening a different delivery
                // gives the detail sheet fresh slots instead of reusing the previous sheet's
                // state.
                composer.startMovableGroup(886676389, 0, selectedDetails.getDelivery().getId(), null);
                boolean idChanged = composer.changed(detailId);
                Object closeSlot = composer.rememberedValue();
                if (idChanged || closeSlot == empty) {
                    closeSlot = new StateToggle(detailId, 16);
                    composer.updateRememberedValue(closeSlot);
                }
                DetailSheet.content(viewModel, selectedDetails, (Function0) closeSlot, composer,
                        8 | viewModelFlags | DeliveryWithDetails.$stable << 3);
                composer.endGroup(false);
                composer.endGroup(false);
            }
            DeliveryWithDetails actionDetails = (DeliveryWithDetails) actionDelivery.getValue();
            MutableState actionTarget;
            if (actionDetails == null) {
                composer.startReplaceGroup(2092546566);
                composer.endGroup(false);
                actionTarget = actionDelivery;
            } else {
                composer.startReplaceGroup(2092546567);
                DeliveryEntity delivery = actionDetails.getDelivery();
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateToggle(actionTarget = actionDelivery, 17);
                    composer.updateRememberedValue(closeSlot);
                } else {
                    actionTarget = actionDelivery;
                }
                ActionSheet.content(viewModel, delivery, (Function0) closeSlot, composer,
                        0x188 | viewModelFlags | DeliveryEntity.$stable << 3);
                composer.endGroup(false);
            }
            MutableState securityVisible;
            // The security sheet replace group is closed by the shared endGroup after the if/else,
            // so both branches end the group they opened.
            if ((Boolean) showSecurity.getValue()) {
                composer.startReplaceGroup(1037335926);
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateToggle(securityVisible = showSecurity, 18);
                    composer.updateRememberedValue(closeSlot);
                } else {
                    securityVisible = showSecurity;
                }
                // 0x188 marks the dismiss slot as settled and requests identity comparison for the
                // view model; the activity's field from dirty is passed through unchanged.
                securitySheet(viewModel, activity, (Function0) closeSlot, composer, 0x188 | viewModelFlags | dirty & 0x70);
            } else {
                securityVisible = showSecurity;
                composer.startReplaceGroup(2092711828);
            }
            composer.endGroup(false);
            DeliveryWithDetails amountDetails = (DeliveryWithDetails) amountDialogTarget.getValue();
            if (amountDetails == null) {
                composer.startReplaceGroup(2092738642);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2092738643);
                // The confirmation callback is rebuilt when the view model or the dialog's
                // delivery instance changes. It receives the dialog target, the pending state and
                // the trigger, which homeScreen also passes to the selection handler.
                boolean amountChanged = (viewModelFlags == 4 | composer.changedInstance(viewModel))
                        | composer.changedInstance(amountDetails);
                Object amountConfirmSlot = composer.rememberedValue();
                if (amountChanged || amountConfirmSlot == empty) {
                    MutableState pendingCopy;
                    AmountConfirmation confirmation = new AmountConfirmation(amountDetails, amountDialogTarget,
                            pendingCopy = pendingRef, viewModel, triggerRef);
                    pendingRef = pendingCopy;
                    composer.updateRememberedValue(confirmation);
                    amountConfirmSlot = confirmation;
                }
                Function1 onConfirm = (Function1) amountConfirmSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateToggle(amountDialogTarget, 19);
                    composer.updateRememberedValue(dismissSlot);
                }
                // 0x180 marks the dismiss slot as settled; the stability value fills the details
                // field.
                amountDialog(amountDetails, onConfirm, (Function0) dismissSlot, composer, DeliveryWithDetails.$stable | 0x180);
                composer.endGroup(false);
            }
            boolean mapVisible = (Boolean) showMap.getValue();
            Modifier.Companion modifier = Modifier.Companion;
            // While the map is shown it replaces the whole screen body. The branch ends its own
            // groups and restart scope and returns, so the header, tabs and dialogs after it are
            // not composed on those passes.
            if (mapVisible) {
                composer.startReplaceGroup(2093004871);
                FillModifier fillSize = Sizes.fillSize;
                LayoutPolicy boxPolicy = BoxSupport.measurePolicy(topStart, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                Modifier materialized = ModifierSupport.materialize(composer, fillSize);
                NodeFactory.companion.getClass();
                NodeConstructor constructor = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.update(composer, boxPolicy, NodeSetters.setMeasurePolicy);
                Updaters.update(composer, locals, NodeSetters.setLocals);
                Updaters.update(composer, keyHash, NodeSetters.setKeyHash);
                Updaters.runCallback(composer, NodeSetters.attachCallback);
                Updaters.update(composer, materialized, NodeSetters.setModifier);
                // The map receives the filtered visible deliveries and only a count of the
                // completed ones.
                int completedCount = ((List) completed.getValue()).size();
                int mapSelectChanged = viewModelFlags != 4 & !composer.changedInstance(viewModel) ? 0 : 1;
                Object mapSelectSlot = composer.rememberedValue();
                if (mapSelectChanged != 0 || mapSelectSlot == empty) {
                    mapSelectSlot = new MapSelection(viewModel);
                    composer.updateRememberedValue(mapSelectSlot);
                }
                Function2 onMapSelect = (Function2) mapSelectSlot;
                Object closeMapSlot = composer.rememberedValue();
                if (closeMapSlot == empty) {
                    closeMapSlot = new StateToggle(showMap, 20);
                    composer.updateRememberedValue(closeMapSlot);
                }
                Function0 onCloseMap = (Function0) closeMapSlot;
                UiDetourPlan currentOffer = (UiDetourPlan) offer.getValue();
                String routeLink;
                if (currentOffer != null) {
                    if (!currentOffer.getState().equals("accepted")) {
                        currentOffer = null;
                    }
                    if (currentOffer != null) {
                        routeLink = null; // a detour plan carries no route link
                        if (StringsKt.isBlank(routeLink)) {
                            routeLink = null;
                        }
                    } else {
                        routeLink = null;
                    }
                } else {
                    routeLink = null;
                }
                UiDetourPlan offerValue = (UiDetourPlan) offer.getValue();
                // The stop count comes from the current offer's delivery ids, or 0 when there is
                // no offer.
                ModifierSupport.routeMap(visibleDeliveries, completedCount, onSelect, onMapSelect, onCloseMap, routeLink,
                        offerValue != null ? offerValue.getDeliveryIds().size() : 0, composer, 24576);
                Pair pendingValue = (Pair) pendingRef.getValue();
                Modifier bannerModifier = BoxScopes.align(modifier, bottomCenter);
                Object undoSlot = composer.rememberedValue();
                if (undoSlot == empty) {
                    undoSlot = new StateToggle(pendingRef, 21);
                    composer.updateRememberedValue(undoSlot);
                }
                // The same pending banner is composed over the map so undo stays available there.
                // Its undo toggle is a separate remembered StateToggle with its own selector
                // number.
                pendingBanner(pendingValue, bannerModifier, (Function0) undoSlot, composer, DeliveryWithDetails.$stable | 0x180);
                composer.endGroup(true);
                composer.endGroup(false);
                // This early return has to close the restart group itself, because the shared
                // ending at the bottom of the method is never reached on this path.
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updater = new HomeRestart(viewModel, activity, changed, 1);
                    return;
                }
                return;
            }
            // An empty replace group stands in for the map branch so the groups that follow keep
            // matching slot positions.
            composer.startReplaceGroup(2093847668);
            composer.endGroup(false);
            FillModifier screenSize = Sizes.fillSize;
            LayoutPolicy rootPolicy = BoxSupport.measurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rootLocals = composer.currentLocals();
            Modifier rootModifier = ModifierSupport.materialize(composer, screenSize);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.update(composer, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.update(composer, rootLocals, setLocals);
            Integer rootKeyHashValue = rootKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            Updaters.update(composer, rootKeyHashValue, setKeyHash);
            NodeCallback attachCallback = NodeSetters.attachCallback;
            Updaters.runCallback(composer, attachCallback);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.update(composer, rootModifier, setModifier);
            ColumnPolicy columnPolicy = ColumnSupport.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier columnModifier = ModifierSupport.materialize(composer, screenSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, columnPolicy, setMeasurePolicy);
            Updaters.update(composer, columnLocals, setLocals);
            Updaters.update(composer, columnKeyHash, setKeyHash);
            Updaters.runCallback(composer, attachCallback);
            Updaters.update(composer, columnModifier, setModifier);
            Modifier headerPadding = LayoutUtils.paddingXY(Sizes.fillWidth, 16.0F, 10.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = RowSupport.measurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            Modifier headerModifier = ModifierSupport.materialize(composer, headerPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, headerPolicy, setMeasurePolicy);
            Updaters.update(composer, headerLocals, setLocals);
            Updaters.update(composer, headerKeyHash, setKeyHash);
            Updaters.runCallback(composer, attachCallback);
            Updaters.update(composer, headerModifier, setModifier);
            composer.startReplaceGroup(1265997345);
            String displayName = ((AuthUiState) profile.getValue()).userName;
            // Falls back to a resource string when the profile's user name is blank, including a
            // name made only of spaces.
            String title = StringsKt.isBlank(displayName) ? StateUtils.stringResource(2131624082, composer) : displayName;
            composer.endGroup(false);
            TextStyleSpec headerStyle = TextStyles.headerStyle;
            TextWidget.text(title, null, Palette.darkSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer,
                    0, 0, 131066);
            RowPolicy actionsPolicy = RowSupport.measurePolicy(new SpacedArrangement(4.0F, new LayoutSupport(1)),
                    centerVertically, composer, 54);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap actionsLocals = composer.currentLocals();
            Modifier actionsModifier = ModifierSupport.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, actionsPolicy, setMeasurePolicy);
            Updaters.update(composer, actionsLocals, setLocals);
            Updaters.update(composer, actionsKeyHash, setKeyHash);
            Updaters.runCallback(composer, attachCallback);
            Updaters.update(composer, actionsModifier, setModifier);
            List patterns = DateFormats.patterns;
            ZoneId zone = ZoneId.systemDefault();
            zone.getClass();
            // Picks the English formatter only when the default locale's language is "en"; every
            // other language gets the French formatter. The date is read from the system clock in
            // the default zone on each composition.
            String today = (CoreUtils.areEqual(Locale.getDefault().getLanguage(), "en") ? DateFormats.englishFormatter
                    : DateFormats.frenchFormatter).format(Instant.now().atZone(zone));
            today.getClass();
            TextStyleSpec smallStyle = TextStyles.smallStyle;
            long mutedColor = Palette.textMuted;
            TextWidget.text(today, null, mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0,
                    131066);
            VectorIcon helpIcon = IconCache.helpIcon;
            // The help icon path is built once and stored in IconCache.helpIcon, so later
            // compositions reuse the same VectorIcon.
            if (helpIcon == null) {
                IconBuilder builder = new IconBuilder("AutoMirrored.Filled.HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                        96);
                int fillType = PathFills.defaultFill;
                SolidFill fill = new SolidFill(ColorValue.black);
                PathBuilder path = new PathBuilder();
                path.moveTo(11.0F, 18.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                path.close();
                path.moveTo(12.0F, 6.0F);
                path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                path.horizontalLineToRelative(2.0F);
                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.curveToRelative(0.0F, 2.0F, -3.0F, 1.75F, -3.0F, 5.0F);
                path.horizontalLineToRelative(2.0F);
                path.curveToRelative(0.0F, -2.25F, 3.0F, -2.5F, 3.0F, -5.0F);
                path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                helpIcon = builder.build();
                IconCache.helpIcon = helpIcon;
            }
            String helpLabel = StateUtils.stringResource(2131624328, composer);
            Modifier helpModifier = Decorations.clip(modifier, Shapes.circle());
            boolean contextChanged = composer.changedInstance(context);
            Object helpSlot = composer.rememberedValue();
            // The help action is rebuilt only when the Context instance changes.
            if (contextChanged || helpSlot == empty) {
                helpSlot = new ContextAction(11, context);
                composer.updateRememberedValue(helpSlot);
            }
            IconWidget.icon(helpIcon, helpLabel, LayoutUtils.padding(UiHelpers.clickable(15, helpModifier, null,
                    (Function0) helpSlot, false), 8.0F), mutedColor, composer, 0, 0);
            LayoutPolicy menuPolicy = BoxSupport.measurePolicy(topStart, false);
            int menuKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap menuLocals = composer.currentLocals();
            Modifier menuModifier = ModifierSupport.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, menuPolicy, setMeasurePolicy);
            Updaters.update(composer, menuLocals, setLocals);
            Updaters.update(composer, menuKeyHash, setKeyHash);
            Updaters.runCallback(composer, attachCallback);
            Updaters.update(composer, menuModifier, setModifier);
            VectorIcon settingsIcon = StateUtils.getSettingsIcon();
            // Same lazy pattern for the settings icon, cached through StateUtils instead of a
            // field here.
            if (settingsIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathFills.defaultFill;
                SolidFill fill = new SolidFill(ColorValue.black);
                PathBuilder path = new PathBuilder();
                path.moveTo(19.14F, 12.94F);
                path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                path.lineToRelative(2.03F, -1.58F);
                path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                path.lineToRelative(-1.92F, -3.32F);
                path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                path.lineToRelative(-2.39F, 0.96F);
                path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                path.lineTo(14.4F, 2.81F);
                path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                path.horizontalLineToRelative(-3.84F);
                path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                path.lineTo(9.25F, 5.35F);
                path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                path.lineTo(5.24F, 5.33F);
                path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                path.lineTo(2.74F, 8.87F);
                path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                path.lineToRelative(2.03F, 1.58F);
                path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                path.lineToRelative(-2.03F, 1.58F);
                path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                path.lineToRelative(1.92F, 3.32F);
                path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                path.lineToRelative(2.39F, -0.96F);
                path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                path.lineToRelative(0.36F, 2.54F);
                path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                path.horizontalLineToRelative(3.84F);
                path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                path.lineToRelative(0.36F, -2.54F);
                path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                path.lineToRelative(2.39F, 0.96F);
                path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                path.lineToRelative(1.92F, -3.32F);
                path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                path.lineTo(19.14F, 12.94F);
                path.close();
                path.moveTo(12.0F, 15.6F);
                path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                settingsIcon = builder.build();
                StateUtils.setSettingsIcon(settingsIcon);
            }
            String settingsLabel = StateUtils.stringResource(2131624094, composer);
            Modifier settingsModifier = Decorations.clip(modifier, Shapes.circle());
            Object openMenuSlot = composer.rememberedValue();
            MutableState menuOpen;
            if (openMenuSlot == empty) {
                openMenuSlot = new StateToggle(menuOpen = menuExpanded, 23);
                composer.updateRememberedValue(openMenuSlot);
            } else {
                menuOpen = menuExpanded;
            }
            IconWidget.icon(settingsIcon, settingsLabel, LayoutUtils.padding(UiHelpers.clickable(15, settingsModifier, null,
                    (Function0) openMenuSlot, false), 8.0F), mutedColor, composer, 0, 0);
            boolean menuExpandedValue = (Boolean) menuOpen.getValue();
            Object closeMenuSlot = composer.rememberedValue();
            if (closeMenuSlot == empty) {
                closeMenuSlot = new StateToggle(menuOpen, 25);
                composer.updateRememberedValue(closeMenuSlot);
            }
            MutableState accountDialogVisible;
            // The dropdown's expanded flag reads the menu state each pass. The menu content
            // receives the menu, security and account-dialog states so its entries can open those
            // sheets.
            MenuSupport.dropdown(menuExpandedValue, (Function0) closeMenuSlot, null, 0L, null, null, null, 0L, 0.0F,
                    LayoutUtils.rememberLambda(35567965, new SettingsMenu(context, menuOpen, securityVisible,
                            accountDialogVisible = showAccountDialog), composer), composer, 48);
            // Closes, from the inside out, the menu box, the actions row and the header row.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            int activeCount = deliveriesOf(deliveries).size();
            int completedCount = ((List) completed.getValue()).size();
            int activeTotal = deliveriesOf(deliveries).size();
            // Total = completed + active; for example 3 active and 5 completed give 8.
            DeliveryWidgets.progressHeader(activeCount, completedCount, ((List) completed.getValue()).size() + activeTotal,
                    LayoutUtils.paddingDefaults(modifier, 12.0F, 0.0F, 2), composer, 3072);
            UiDetourPlan currentOffer = (UiDetourPlan) offer.getValue();
            if (currentOffer == null) {
                composer.startReplaceGroup(-200412839);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-200412838);
                int respondChanged = viewModelFlags != 4 & !composer.changedInstance(viewModel) ? 0 : 1;
                Object respondSlot = composer.rememberedValue();
                if (respondChanged != 0 || respondSlot == empty) {
                    respondSlot = new OfferResponse(viewModel, 0);
                    composer.updateRememberedValue(respondSlot);
                }
                routeOfferCard(currentOffer, (Function1) respondSlot, composer, 8);
                composer.endReplaceGroup();
            }
            MutableState confirmAllVisible;
            // The map, confirm-all and notify buttons exist only when at least one active delivery
            // is listed. With none, an empty replace group keeps the slot layout stable.
            if (!deliveriesOf(deliveries).isEmpty()) {
                composer.startReplaceGroup(-200179191);
                PaddingSet buttonPadding = ButtonDefaults.contentPadding;
                ButtonColors primaryColors = ButtonDefaults.colors(Palette.primary(), composer);
                Modifier mapButtonModifier = Sizes.height(LayoutUtils.paddingXY(Sizes.fillMaxWidth(modifier), 12.0F, 8.0F), 48.0F);
                Object showMapSlot = composer.rememberedValue();
                if (showMapSlot == empty) {
                    showMapSlot = new StateToggle(showMap, 26);
                    composer.updateRememberedValue(showMapSlot);
                }
                button((Function0) showMapSlot, mapButtonModifier, false, null, primaryColors, null, null, null,
                        UiDefaults.showMapLabel, composer, 805306422, 492);
                Object openConfirmAllSlot = composer.rememberedValue();
                if (openConfirmAllSlot == empty) {
                    openConfirmAllSlot = new StateToggle(confirmAllVisible = showConfirmAll, 27);
                    composer.updateRememberedValue(openConfirmAllSlot);
                } else {
                    confirmAllVisible = showConfirmAll;
                }
                outlinedButton((Function0) openConfirmAllSlot, Sizes.height(LayoutUtils.paddingDefaults(Sizes.fillMaxWidth(modifier),
                        12.0F, 0.0F, 2), 44.0F), false, null, null, null, null, UiDefaults.confirmAllLabel, composer, 805306422,
                        508);
                // The notify button appears only with two or more active deliveries.
                if (deliveriesOf(deliveries).size() >= 2) {
                    composer.startReplaceGroup(-198835496);
                    boolean notifyEnabled;
                    // Enabled only when no notification is running and the rounded cooldown has
                    // reached 0. For example, 1 ms left still rounds up to 1 second and keeps it
                    // disabled.
                    if (!(Boolean) notifying.getValue() && remainingSeconds <= 0) {
                        notifyEnabled = true;
                    } else {
                        notifyEnabled = false;
                    }
                    Modifier notifyModifier = Sizes.height(LayoutUtils.paddingXY(Sizes.fillMaxWidth(modifier), 12.0F, 8.0F),
                            44.0F);
                    // The cooldown action is rebuilt when the scope, view model or context
                    // changes. It holds the notifying and cooldown states so it can update both.
                    boolean notifyChanged = composer.changedInstance(scope)
                            | (viewModelFlags == 4 | composer.changedInstance(viewModel)) | composer.changedInstance(context);
                    Object notifySlot = composer.rememberedValue();
                    if (notifyChanged || notifySlot == empty) {
                        CooldownAction action = new CooldownAction(scope, notifying, viewModel, context, cooldownUntil);
                        composer.updateRememberedValue(action);
                        notifySlot = action;
                    }
                    outlinedButton((Function0) notifySlot, notifyModifier, notifyEnabled, null, null, null, null,
                            LayoutUtils.rememberLambda(884326482, new CooldownLabel(remainingSeconds, 1), composer), composer,
                            805306416, 504);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-196945736);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                confirmAllVisible = showConfirmAll;
                composer.startReplaceGroup(-196935816);
                composer.endReplaceGroup();
            }
            // The confirm-all dialog is driven by the showConfirmAll state; its dismiss toggle and
            // its texts all receive the same state object.
            if ((Boolean) confirmAllVisible.getValue()) {
                composer.startReplaceGroup(-196867120);
                Object dismissConfirmSlot = composer.rememberedValue();
                if (dismissConfirmSlot == empty) {
                    dismissConfirmSlot = new StateToggle(confirmAllVisible, 13);
                    composer.updateRememberedValue(dismissConfirmSlot);
                }
                LayoutUtils.alertDialog((Function0) dismissConfirmSlot, LayoutUtils.rememberLambda(-2131333132,
                        new ConfirmAllContent(scope, viewModel, context, confirmAllVisible), composer), null,
                        LayoutUtils.rememberLambda(-329197262, new DialogTextBlock(confirmAllVisible, 3), composer),
                        UiDefaults.confirmAllTitle, LayoutUtils.rememberLambda(-1920960753, new DialogTextBlock(deliveries, 4),
                                composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-195752360);
                composer.endReplaceGroup();
            }
            if ((Boolean) accountDialogVisible.getValue()) {
                composer.startReplaceGroup(-195698110);
                Object dismissAccountSlot = composer.rememberedValue();
                if (dismissAccountSlot == empty) {
                    dismissAccountSlot = new StateToggle(accountDialogVisible, 14);
                    composer.updateRememberedValue(dismissAccountSlot);
                }
                LayoutUtils.alertDialog((Function0) dismissAccountSlot, LayoutUtils.rememberLambda(-967751947,
                        new ItemBlock(viewModel, 8, accountDialogVisible), composer), null,
                        LayoutUtils.rememberLambda(834383923, new DialogTextBlock(accountDialogVisible, 5), composer),
                        UiDefaults.accountDialogTitle, UiDefaults.accountDialogText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-195031176);
                composer.endReplaceGroup();
            }
            // The tab change lambda is remembered once and writes to selectedTab, which is read
            // again after tabSelector to choose the content.
            int tab = selectedTab.getIntValue();
            Object tabChangeSlot = composer.rememberedValue();
            IntState tabState;
            if (tabChangeSlot == empty) {
                tabChangeSlot = new TabChange(0, tabState = selectedTab);
                composer.updateRememberedValue(tabChangeSlot);
            } else {
                tabState = selectedTab;
            }
            // 48 (0x30) marks the onSelect slot as settled for tabSelector, so that callback is
            // never compared.
            tabSelector(tab, (Function1) tabChangeSlot, composer, 48);
            int currentTab = tabState.getIntValue();
            // Tab 1 shows the route screen and tab 2 the history; any other value, including the
            // initial 0, shows the delivery list.
            if (currentTab != 1) {
                if (currentTab != 2) {
                    composer.startReplaceGroup(-1807400775);
                    List completedList = (List) completed.getValue();
                    Object openSlot = composer.rememberedValue();
                    if (openSlot == empty) {
                        openSlot = new DeliveryPicker(actionTarget, 3);
                        composer.updateRememberedValue(openSlot);
                    }
                    deliveryList(visibleDeliveries, completedList, onSelect, viewModel, (Function1) openSlot, composer,
                            0x7000 | dirty << 9 & 0x1c00);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1807402022);
                    LayoutUtils.historyScreen(viewModel, composer, 8 | viewModelFlags);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1807403544);
                RouteScreen.content(viewModel, onSelect, composer, 8 | viewModelFlags);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The banner is composed last inside the root box so it is drawn above the column, and
            // it is aligned to the bottom center.
            Pair pendingValue = (Pair) pendingRef.getValue();
            Modifier bannerModifier = BoxScopes.align(modifier, bottomCenter);
            Object undoSlot = composer.rememberedValue();
            if (undoSlot == empty) {
                undoSlot = new StateToggle(pendingRef, 15);
                composer.updateRememberedValue(undoSlot);
            }
            pendingBanner(pendingValue, bannerModifier, (Function0) undoSlot, composer, DeliveryWithDetails.$stable | 0x180);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new HomeRestart(viewModel, activity, changed, 2);
        }
    }

    /**
     * Commits a pending confirmation held as (details, amount). It launches the completion task on
     * the view model's scope and, when an entered amount differs from the stored one, launches an
     * amount update as well. Both tasks start without waiting on each other.
     */
    public static final void confirmPending(MutableState pending, DeliveryViewModel viewModel) {
        Pair value = (Pair) pending.getValue();
        if (value != null) {
            DeliveryWithDetails details = (DeliveryWithDetails) value.getFirst();
            Double amount = (Double) value.getSecond();
            DeliveryEntity delivery = details.getDelivery();
            viewModel.getClass();
            kotlinx.coroutines.CoroutineScope scope = viewModel.scope;
            delivery.getClass();
            CoroutineLauncher.launch(scope, null, null, new CompleteDeliveryTask(viewModel, delivery, null, 0), 3);
            // Differences of half a cent or less are ignored: a stored 20.00 with an entered
            // 20.004 launches no update, while 20.01 does. A null amount never triggers an update.
            if (amount != null && Math.abs(amount.doubleValue() - details.getDelivery().getAmount()) > 0.005) {
                DeliveryEntity current = details.getDelivery();
                double newAmount = amount;
                current.getClass();
                CoroutineLauncher.launch(scope, null, null, new UpdateAmountTask(viewModel, current, newAmount, null), 3);
            }
        }
        // Cleared on every call, including when nothing was pending, so the banner and the
        // filtered list return to normal.
        pending.setValue(null);
    }

    /**
     * Reads the state's current value as a List; the cast fails if the state holds anything else.
     */
    public static final List deliveriesOf(MutableState state) {
        return (List) state.getValue();
    }

    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Draws a muted section title with vertical padding. 0x30 marks the modifier slot as settled,
     * and the title's field is passed on from dirty.
     */
    public static final void sectionHeader(String title, UiComposer composer, int changed) {
        composer.startRestartGroup(2117406388);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyleSpec sectionStyle = TextStyles.sectionStyle;
            long mutedColor = Palette.textMuted;
            TextWidget.text(title, LayoutUtils.paddingDefaults(Modifier.Companion, 0.0F, 6.0F, 1), mutedColor, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, sectionStyle, composer, dirty & 0xe | 0x30, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new LabelRestart(title, changed, 2);
        }
    }

    /**
     * Checks the buffer arguments and builds the flow. Negative replay and negative extra capacity
     * each fail. A non-SUSPEND overflow strategy is rejected when replay and extra capacity are
     * both 0, because there would be no buffer to drop from.
     */
    public static final SharedFlowImpl createSharedFlow(int replay, int extraBufferCapacity, OverflowStrategy onBufferOverflow) {
        if (replay >= 0) {
            if (extraBufferCapacity >= 0) {
                if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != OverflowStrategy.SUSPEND) {
                    LayoutSupport.failArgumentWith(onBufferOverflow,
                            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
                    return null;
                }
                int total = extraBufferCapacity + replay;
                // The sum can overflow int: replay 1 with extra Integer.MAX_VALUE wraps negative
                // and is clamped to Integer.MAX_VALUE.
                int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
                return new SharedFlowImpl(replay, bufferCapacity, onBufferOverflow);
            }
            Preconditions.fail(ComposeSupport.appendInt(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
            return null;
        }
        Preconditions.fail(ComposeSupport.appendInt(replay, "replay cannot be negative, but was "));
        return null;
    }

    /**
     * Outlined variant built on button. On the default path it ignores the passed shape, colors,
     * border and padding, and uses the theme shape, cached transparent colors, an outline border
     * and default padding; only onClick, modifier, enabled and content are honored.
     */
    public static final void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, ShapeSpec shape,
            ButtonColors colors, BorderSpec border, InnerPadding contentPadding, ComposableBlock content, UiComposer composer,
            int changed, int defaults) {
        ColorRole outlineRole = Decorations.outlineRole;
        composer.startRestartGroup(399974542);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            flags |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            flags |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            flags |= 0x2000;
        }
        // The constant bits fill the fields of the slots this method replaces, so they read as
        // settled or unchanged without any comparison.
        int dirty = 0x6c00000 | ((0x180000 & changed) == 0 ? 0xb0000 | flags : 0x30000 | flags);
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        BorderSpec resolvedBorder;
        InnerPadding resolvedPadding;
        ButtonColors resolvedColors;
        ShapeSpec resolvedShape;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int buttonDirty;
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                buttonDirty = dirty & ~0x38fc00;
                resolvedColors = colors;
                resolvedPadding = contentPadding;
                resolvedShape = shape;
                resolvedBorder = border;
            } else {
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                PaddingSet defaultPadding = ButtonDefaults.contentPadding;
                resolvedShape = ShapeResolver.shape(CoreUtils.defaultShapeToken, composer);
                ThemeColors themeColors = (ThemeColors) composer.consume(ThemeTokens.localColors);
                resolvedColors = themeColors.outlinedButtonColors;
                // The outlined colors are built once per theme object and stored in its
                // outlinedButtonColors field, so later buttons reuse the same instance.
                if (resolvedColors == null) {
                    long transparent = ColorValue.transparent;
                    long contentColor = ThemeTokens.fromRole(themeColors, Decorations.contentRole);
                    long disabledColor = ThemeTokens.fromRole(themeColors, Decorations.disabledRole);
                    long disabledContentColor = ColorValue.withAlpha(Decorations.disabledAlpha, disabledColor);
                    resolvedColors = themeColors.outlinedButtonColors = new ButtonColors(transparent, contentColor, transparent,
                            disabledContentColor);
                }
                float borderWidth = CoreUtils.borderWidth;
                long borderColor;
                // Both branches read the outline role; disabled buttons draw it at 0.1 alpha,
                // enabled ones at full strength.
                if (enabled) {
                    composer.startReplaceGroup(-112346942);
                    borderColor = ThemeTokens.roleColor(outlineRole, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-112259336);
                    borderColor = ColorValue.withAlpha(0.1F, ThemeTokens.roleColor(outlineRole, composer));
                    composer.endGroup(false);
                }
                SolidFill borderFill = new SolidFill(borderColor);
                resolvedBorder = new BorderSpec(borderWidth, borderFill);
                resolvedPadding = ButtonDefaults.contentPadding;
                buttonDirty = dirty & ~0x38fc00;
            }
            composer.endDefaults();
            // Clearing the flag bits of the replaced slots stops button from trusting stale flags.
            // The 0x7ffffffe mask drops bit 0, and defaults 0 means button resolves nothing
            // itself.
            button(onClick, resolvedModifier, enabled, resolvedShape, resolvedColors, null, resolvedBorder, resolvedPadding,
                    content, composer, 0x7ffffffe & buttonDirty, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedColors = colors;
            resolvedPadding = contentPadding;
            resolvedShape = shape;
            resolvedBorder = border;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new OutlinedButtonRestart(onClick, resolvedModifier, enabled, resolvedShape, resolvedColors,
                    resolvedBorder, resolvedPadding, content, changed, defaults);
        }
    }

    /**
     * Opens a modal bottom sheet for security settings. It remembers a scope, two empty text
     * inputs, a lock toggle seeded from the profile, a message that starts null and a busy flag
     * that starts false, and passes them all to the sheet content.
     */
    public static final void securitySheet(DeliveryViewModel viewModel, MainActivity activity, Function0 onDismiss,
            UiComposer composer, int changed) {
        viewModel.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(957136119);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(activity) ? 32 : 16);
        boolean fallback = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MutableState profile = UiHelpers.collectState(viewModel.profile, composer);
            Object scopeSlot = composer.rememberedValue();
            Sentinel empty = ComposerConstants.empty;
            if (scopeSlot == empty) {
                scopeSlot = UiDefaults.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) scopeSlot;
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Object firstInputSlot = composer.rememberedValue();
            if (firstInputSlot == empty) {
                firstInputSlot = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(firstInputSlot);
            }
            MutableState firstInput = (MutableState) firstInputSlot;
            Object secondInputSlot = composer.rememberedValue();
            if (secondInputSlot == empty) {
                secondInputSlot = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(secondInputSlot);
            }
            MutableState secondInput = (MutableState) secondInputSlot;
            Object lockSlot = composer.rememberedValue();
            if (lockSlot == empty) {
                // Seeded only on first composition, so later profile changes do not overwrite the
                // toggle the user is editing.
                lockSlot = StateUtils.mutableStateOf(((AuthUiState) profile.getValue()).hasQuickLogin ? true : fallback);
                composer.updateRememberedValue(lockSlot);
            }
            MutableState lockEnabled = (MutableState) lockSlot;
            Object messageSlot = composer.rememberedValue();
            if (messageSlot == empty) {
                messageSlot = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(messageSlot);
            }
            MutableState message = (MutableState) messageSlot;
            Object busySlot = composer.rememberedValue();
            if (busySlot == empty) {
                busySlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busySlot);
            }
            MutableState busy = (MutableState) busySlot;
            BottomSheets.modal(onDismiss, null, null, 0.0F, false, null, Palette.surfaceCard, 0L, 0L, null, null, null,
                    LayoutUtils.rememberLambda(-808229543, new SecurityContent(viewModel, onDismiss, context, scope, activity,
                            profile, firstInput, secondInput, lockEnabled, message, busy), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new ContentBlock(viewModel, activity, onDismiss, changed, 6);
        }
    }

    /**
     * Draws three equally weighted tab chips from three string resources and highlights the one at
     * the selected index. An out-of-range index highlights none.
     */
    public static final void tabSelector(int selected, Function1 onSelect, UiComposer composer, int changed) {
        RectShape shape = UiDefaults.rectangleShape;
        composer.startRestartGroup(-1777306173);
        int dirty = changed | (composer.changedInt(selected) ? 4 : 2);
        // onSelect is never compared here. The skip needs the selected field to read unchanged and
        // bit 0x10 set by the caller; homeScreen passes 48 for this.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Iterable labels = UiDefaults.listOf(new String[]{StateUtils.stringResource(2131624054, composer),
                    StateUtils.stringResource(2131624367, composer), StateUtils.stringResource(2131624260, composer)});
            Modifier rowModifier = LayoutUtils.padding(Decorations.background(Decorations.clip(LayoutUtils.paddingXY(
                    Sizes.fillWidth, 12.0F, 4.0F), Shapes.rounded(10.0F)), Palette.chipBackground, shape), 3.0F);
            RowPolicy policy = RowSupport.measurePolicy(new SpacedArrangement(3.0F, new LayoutSupport(1)), Alignments.rowTop,
                    composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierSupport.materialize(composer, rowModifier);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, policy, NodeSetters.setMeasurePolicy);
            Updaters.update(composer, locals, NodeSetters.setLocals);
            Updaters.update(composer, keyHash, NodeSetters.setKeyHash);
            Updaters.runCallback(composer, NodeSetters.attachCallback);
            Updaters.update(composer, materialized, NodeSetters.setModifier);
            composer.startReplaceGroup(1644200563);
            int index = 0;
            for (Object label : labels) {
                int nextIndex = index + 1;
                // Guards the running index against overflow past Integer.MAX_VALUE; with three
                // labels it never fires.
                if (index < 0) {
                    UiDefaults.throwIndexOverflow();
                    throw null;
                }
                String text = (String) label;
                int isSelected;
                if (index == selected) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                TextStyleSpec smallStyle = TextStyles.smallStyle;
                FontWeightValue weight = FontWeightValue.semiBold;
                // The selected chip gets white text on the accent color, and the others get chip
                // text on transparent.
                long textColor = isSelected != 0 ? ColorValue.white : Palette.chipText;
                Modifier tabModifier = Decorations.background(Decorations.clip(new WeightModifier(1.0F, true),
                        Shapes.rounded(8.0F)), isSelected != 0 ? Palette.accent : ColorValue.transparent, shape);
                boolean indexChanged = composer.changedInt(index);
                Object clickSlot = composer.rememberedValue();
                // Each chip's click lambda is remembered per index and rebuilt when the index
                // changes.
                if (indexChanged || clickSlot == ComposerConstants.empty) {
                    clickSlot = new TabClick(index, 1, onSelect);
                    composer.updateRememberedValue(clickSlot);
                }
                TextWidget.text(text, LayoutUtils.paddingDefaults(UiHelpers.clickable(15, tabModifier, null, (Function0) clickSlot,
                        false), 0.0F, 8.0F, 1), textColor, 0L, weight, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                        smallStyle, composer, 1572864, 0, 129976);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new IndexedBlock(selected, changed, onSelect);
        }
    }

    /**
     * Text-style variant built on button. On the default path colors come from the theme with a
     * transparent container and primary content, padding is ButtonDefaults.textPadding and the
     * shape comes from the theme; the passed shape, colors and padding are not used there.
     */
    public static final void textButton(Function0 onClick, Modifier modifier, boolean enabled, ShapeSpec shape,
            ButtonColors colors, InnerPadding contentPadding, Function3 content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1061374109);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            flags |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            flags |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = flags | 0x180;
        } else {
            withEnabled = flags | (composer.changedBoolean(enabled) ? 256 : 128);
        }
        // The constant bits mark the shape, colors, elevation, border, padding and null slots as
        // settled.
        int dirty = withEnabled | 0x6db2400;
        boolean resolvedEnabled = true;
        InnerPadding resolvedPadding;
        ShapeSpec resolvedShape;
        ButtonColors resolvedColors;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int buttonDirty;
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
                resolvedPadding = contentPadding;
                buttonDirty = dirty & ~0xfc00;
                resolvedShape = shape;
            } else {
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                PaddingSet defaultPadding = ButtonDefaults.contentPadding;
                resolvedShape = ShapeResolver.shape(CoreUtils.defaultShapeToken, composer);
                ThemeColors themeColors = (ThemeColors) composer.consume(ThemeTokens.localColors);
                // The text-button colors are built once per theme object and cached in
                // textButtonColors.
                resolvedColors = themeColors.textButtonColors;
                if (resolvedColors == null) {
                    long transparent = ColorValue.transparent;
                    long contentColor = ThemeTokens.fromRole(themeColors, ColorRole.Primary);
                    long disabledColor = ThemeTokens.fromRole(themeColors, UiDefaults.disabledContentRole);
                    long disabledContentColor = ColorValue.withAlpha(UiDefaults.disabledAlpha, disabledColor);
                    resolvedColors = new ButtonColors(transparent, contentColor, transparent, disabledContentColor);
                    themeColors.textButtonColors = resolvedColors;
                }
                buttonDirty = dirty & ~0xfc00;
                resolvedPadding = ButtonDefaults.textPadding;
                enabled = resolvedEnabled;
            }
            composer.endDefaults();
            button(onClick, resolvedModifier, enabled, resolvedShape, resolvedColors, null, null, resolvedPadding, content,
                    composer, buttonDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedColors = colors;
            resolvedPadding = contentPadding;
            resolvedShape = shape;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new TextButtonRestart(onClick, resolvedModifier, enabled, resolvedShape, resolvedColors,
                    resolvedPadding, content, changed, defaults);
        }
    }

    /**
     * Lays out a label and a toggle switch at opposite ends of a full-width row. dirty >> 3 & 0x7e
     * moves the checked and callback fields to the switch's first two slots.
     */
    public static final void switchRow(String label, boolean checked, Function1 onCheckedChange, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1255561703);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedBoolean(checked) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillWidth = Sizes.fillWidth;
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy policy = RowSupport.measurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierSupport.materialize(composer, fillWidth);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, policy, NodeSetters.setMeasurePolicy);
            Updaters.update(composer, locals, NodeSetters.setLocals);
            Updaters.update(composer, keyHash, NodeSetters.setKeyHash);
            Updaters.runCallback(composer, NodeSetters.attachCallback);
            Updaters.update(composer, materialized, NodeSetters.setModifier);
            TextStyleSpec bodyStyle = TextStyles.bodyStyle;
            TextWidget.text(label, null, Palette.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                    dirty & 0xe, 0, 131066);
            ToggleSwitch.toggle(checked, onCheckedChange, null, false, null, composer, dirty >> 3 & 0x7e);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new SwitchRowRestart(label, checked, onCheckedChange, changed);
        }
    }

    /**
     * Shows the tooltip content in a popup placed by positionProvider, with a remembered dismiss
     * action that holds the state, the scope and the anchor-visibility flag. The popup takes focus
     * only when focusable is true.
     */
    public static final void tooltipPopup(PositionProvider positionProvider, TooltipState state, CoroutineScopeRef scope,
            boolean focusable, MutableState anchorVisible, ComposableBlock tooltip, UiComposer composer, int changed) {
        composer.startRestartGroup(-1413720282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(scope) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(focusable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(anchorVisible) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            String description = StateUtils.stringResource(2131624354, composer);
            boolean nullChanged = (dirty & 0x380) == 256;
            // The dismiss action is rebuilt when state, the null slot, the scope or anchorVisible
            // changes; anchorVisible is checked by its field alone.
            boolean dismissChanged = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state))
                    | nullChanged | composer.changedInstance(scope) | (0x70000 & dirty) == 131072;
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == ComposerConstants.empty) {
                dismissSlot = new DismissTooltip(state, scope, anchorVisible, 1);
                composer.updateRememberedValue(dismissSlot);
            }
            // 0xc00 marks the popup's content slot as settled; the position provider's field is
            // passed through.
            PopupSupport.popup(positionProvider, (Function0) dismissSlot, new PopupOptions(focusable),
                    LayoutUtils.rememberLambda(-1287705660, new TooltipContent(description, 0, tooltip), composer), composer,
                    dirty & 0xe | 0xc00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new PopupRestart(positionProvider, state, scope, focusable, anchorVisible, tooltip, changed);
        }
    }

    /**
     * Shows a centered summary card with the delivery count and the total collected amount.
     */
    public static final void completionSummary(List deliveries, UiComposer composer, int changed) {
        composer.startRestartGroup(961529220);
        int dirty = changed | (composer.changed(deliveries) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Iterator iterator = deliveries.iterator();
            double collected = 0.0;
            // Adds every delivery's collected amount; an empty list gives 0.0.
            while (iterator.hasNext()) {
                collected = ((DeliveryWithDetails) iterator.next()).getDelivery().getCollectedAmount() + collected;
            }
            Modifier cardModifier = LayoutUtils.padding(Decorations.background(Decorations.clip(Sizes.fillWidth,
                    Shapes.rounded(12.0F)), Palette.surfaceCard, UiDefaults.rectangleShape), 20.0F);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy policy = ColumnSupport.measurePolicy(new SpacedArrangement(6.0F, new LayoutSupport(1)),
                    centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierSupport.materialize(composer, cardModifier);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, policy, NodeSetters.setMeasurePolicy);
            Updaters.update(composer, locals, NodeSetters.setLocals);
            Updaters.update(composer, keyHash, NodeSetters.setKeyHash);
            Updaters.runCallback(composer, NodeSetters.attachCallback);
            Updaters.update(composer, materialized, NodeSetters.setModifier);
            VectorIcon icon = UiDefaults.doneIcon();
            long doneColor = Palette.doneColor;
            IconWidget.icon(icon, null, Sizes.size(Modifier.Companion, 44.0F), doneColor, composer, 432, 0);
            String title = StateUtils.stringResource(2131624096, composer);
            TextStyleSpec headerStyle = TextStyles.headerStyle;
            TextWidget.text(title, null, Palette.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer,
                    0, 0, 131066);
            String summary = StateUtils.formattedString(2131624066, new Object[]{deliveries.size(),
                    DeliveryWidgets.formatMoney(collected)}, composer);
            TextStyleSpec smallStyle = TextStyles.smallStyle;
            TextWidget.text(summary, null, Palette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle,
                    composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new SummaryRestart(changed, deliveries);
        }
    }

    /**
     * Draws a pill-shaped dark banner naming the pending delivery, with an undo link that calls
     * onUndo. With no pending pair it draws nothing.
     */
    public static final void pendingBanner(Pair pending, Modifier modifier, Function0 onUndo, UiComposer composer, int changed) {
        composer.startRestartGroup(86796324);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(pending) : composer.changedInstance(pending)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onUndo) ? 256 : 128;
        }
        RestartScope restartScope;
        BannerRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // A null pending pair ends the restart group early and returns, so nothing is drawn;
            // the restart still records the arguments so a later pass can show the banner.
            if (pending == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new BannerRestart(pending, modifier, onUndo, changed, 0);
                    restartScope.updater = restart;
                    return;
                }
                return;
            }
            DeliveryWithDetails details = (DeliveryWithDetails) pending.getFirst();
            DeliveryEntity delivery = details.getDelivery();
            // Modifiers apply in order: outer padding of 24 by 20, clip to a circle shape, a 95%
            // opaque dark background, then inner padding of 16 by 12.
            Modifier bannerModifier = LayoutUtils.paddingXY(Decorations.background(Decorations.clip(LayoutUtils.paddingXY(
                    modifier, 24.0F, 20.0F), Shapes.circle()), ColorValue.withAlpha(0.95F, Palette.darkSurface),
                    UiDefaults.rectangleShape), 16.0F, 12.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy policy = RowSupport.measurePolicy(new SpacedArrangement(10.0F, new LayoutSupport(1)), centerVertically,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierSupport.materialize(composer, bannerModifier);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, policy, NodeSetters.setMeasurePolicy);
            Updaters.update(composer, locals, NodeSetters.setLocals);
            Updaters.update(composer, keyHash, NodeSetters.setKeyHash);
            Updaters.runCallback(composer, NodeSetters.attachCallback);
            Updaters.update(composer, materialized, NodeSetters.setModifier);
            VectorIcon icon = UiDefaults.doneIcon();
            long successColor = Palette.successColor;
            Modifier.Companion emptyModifier = Modifier.Companion;
            IconWidget.icon(icon, null, Sizes.size(emptyModifier, 18.0F), successColor, composer, 432, 0);
            String message = StateUtils.formattedString(2131624095,
                    new Object[]{StateUtils.stringResource(DeliveryKt.isRecovery(delivery) ? 2131624348 : 2131624345, composer),
                    DeliveryWithDetailsKt.getPrimaryClientName(details)}, composer);
            TextStyleSpec smallStyle = TextStyles.smallStyle;
            TextStyleSpec messageStyle = TextStyleSpec.copy(smallStyle, 0L, 0L, FontWeightValue.semiBold, null, 0L, 0L, null,
                    16777211);
            long white = ColorValue.white;
            TextWidget.text(message, new WeightModifier(1.0F, false), white, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                    messageStyle, composer, 384, 24576, 114680);
            String undoLabel = StateUtils.stringResource(2131623966, composer);
            TextStyleSpec undoStyle = TextStyleSpec.copy(smallStyle, 0L, 0L, FontWeightValue.bold, null, 0L, 0L, null, 16777211);
            long linkColor = Palette.linkColor;
            // Only the undo label is clickable, through a modifier clipped to a 6-radius rounded
            // shape and padded by 4.
            TextWidget.text(undoLabel, LayoutUtils.padding(UiHelpers.clickable(15, Decorations.clip(emptyModifier,
                    Shapes.rounded(6.0F)), null, onUndo, false), 4.0F), linkColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    undoStyle, composer, 0, 0, 131064);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new BannerRestart(pending, modifier, onUndo, changed, 1);
        restartScope.updater = restart;
    }

    /**
     * Wraps the tooltip anchor content in a box that handles long presses, semantics, key events
     * and focus. The focus handler updates anchorVisible.
     */
    public static final void tooltipAnchor(TooltipState state, MutableState anchorVisible, ComposableBlock content,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1873232064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(anchorVisible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        int modifierFlags = changed & 0x6000;
        Modifier.Companion modifier = Modifier.Companion;
        if (modifierFlags == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == ComposerConstants.empty) {
                scopeSlot = UiDefaults.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) scopeSlot;
            String description = StateUtils.stringResource(2131624355, composer);
            // Two pointer-input handlers are stacked, each keyed on state, with the
            // LongPressHandler built with 0 and 1.
            Modifier inputModifier = InputSupport.pointerInput(InputSupport.pointerInput(modifier, state,
                    new LongPressHandler(state, 0)), state, new LongPressHandler(state, 1));
            SemanticsBlock semantics = new SemanticsBlock(description, scope, state, 1);
            Modifier anchorModifier = DeliveryWidgets.onFocusChanged(Decorations.onKeyEvent(inputModifier.then(
                    new SemanticsElement(semantics)), new KeyHandler(scope, 4, state)), new FocusHandler(state, 0, anchorVisible));
            LayoutPolicy policy = BoxSupport.measurePolicy(Alignments.topStart, false);
            int keyHash = CoreUtils.compositeKeyHash(composer);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierSupport.materialize(composer, anchorModifier);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, policy, NodeSetters.setMeasurePolicy);
            Updaters.update(composer, locals, NodeSetters.setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.update(composer, materialized, NodeSetters.setModifier);
            // dirty >> 15 & 0xe moves content's own field from slot 5 to slot 0 for the content
            // lambda.
            content.invoke(composer, Integer.valueOf(dirty >> 15 & 0xe));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new RestartBlock(state, anchorVisible, content, changed);
        }
    }

    /**
     * Places the view at its node's position in root coordinates. The packed long holds x in the
     * high 32 bits and y in the low 32 bits, each as float bits, which are rounded to pixels.
     */
    public static final void layoutAtRootPosition(HostView view, LayoutNodeRef node) {
        long position = node.nodes.outerCoordinator.localToRoot(0L);
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        // The view keeps its measured size; only its offset changes.
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    /**
     * The slot array length must be a power of two for the mask to wrap the index. With length 8,
     * index 10 is stored at 10 & 7 = 2.
     */
    public static final void setSlot(Object[] slots, long index, Object value) {
        slots[(int) index & slots.length - 1] = value;
    }

    /**
     * Builds trace frames from a writer's group up to the root. It returns an empty list when the
     * writer is closed or holds no groups.
     */
    public static final List traceFromWriter(SlotWriter writer, Integer childIndex, int group, Integer parentGroup) {
        Object child = childIndex;
        if (!writer.closed && writer.size() != 0) {
            TraceBuilder builder = new SlotTraceBuilder(writer);
            int parent;
            // The parent comes from the explicit argument, then the writer's current parent, then
            // the group table.
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.currentParent;
                if (parent < 0) {
                    parent = writer.parentOf(writer.groups, group);
                }
            }
            if (childIndex == null) {
                // Without a child index, the index is the writer's current slot minus the group's
                // data start, plus any recorded source-info offset for the group.
                int offset = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupAddress(group));
                IntMap sourceInfo = writer.sourceInfoOffsets;
                GroupOffset groupOffset;
                int extra;
                if (sourceInfo != null && (groupOffset = (GroupOffset) sourceInfo.get(group)) != null) {
                    extra = groupOffset.offset;
                } else {
                    extra = 0;
                }
                childIndex = offset + extra;
                child = childIndex;
            }
            int address = writer.groupAddress(group) * 5;
            int[] groups = writer.groups;
            int key;
            // When the group's address falls beyond the group table, tracing starts at the parent
            // instead.
            if (address < groups.length) {
                key = writer.groupKeyAt(group);
            } else {
                int grandParent = parent >= 0 ? writer.parentOf(groups, parent) : parent;
                key = writer.groupKeyAt(parent);
                group = parent;
                parent = grandParent;
            }
            while (group >= 0) {
                int current = writer.groupAddress(group);
                // The object key is read only when bit 0x20000000 of the group's second int is
                // set; otherwise the empty sentinel is recorded.
                builder.addFrame(key, (writer.groups[current * 5 + 1] & 0x20000000) != 0 ? writer.objectKeyAt(group)
                        : ComposerConstants.empty, writer.sourceInfoAt(group), child);
                // Each higher frame uses the anchor of the group below it as its child.
                child = writer.anchorFor(group);
                if (parent >= 0) {
                    int next = writer.parentOf(writer.groups, parent);
                    key = writer.groupKeyAt(parent);
                    group = parent;
                    parent = next;
                    continue;
                }
                group = parent;
            }
            return (ArrayList) builder.frames;
        }
        return EmptyLists.empty;
    }

    /**
     * Decides orientation from the top-left corners of consecutive nodes. It sums the absolute x
     * steps and the absolute y steps, and reports horizontal when the total y step is smaller than
     * the total x step. Fewer than two nodes count as horizontal.
     */
    public static final boolean isHorizontalCollection(ArrayList nodes) {
        if (nodes.size() >= 2) {
            List deltas;
            if (nodes.size() <= 1) {
                deltas = EmptyLists.empty;
            } else {
                ArrayList offsets = new ArrayList<>();
                Object previous = nodes.get(0);
                int last = nodes.size() - 1;
                int index = 0;
                while (index < last) {
                    index++;
                    Object item;
                    Object next = item = nodes.get(index);
                    SemanticsNodeRef current = (SemanticsNodeRef) item;
                    SemanticsNodeRef prior = (SemanticsNodeRef) previous;
                    // For three nodes at x = 0, 100 and 200 with y = 0, the steps are (100, 0) and
                    // (100, 0), totalling (200, 0), so the result is horizontal. Equal totals
                    // return false.
                    float dx = Math.abs(Float.intBitsToFloat((int) (prior.bounds().topLeft() >> 32))
                            - Float.intBitsToFloat((int) (current.bounds().topLeft() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (prior.bounds().topLeft() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (current.bounds().topLeft() & 0xffffffffL)));
                    // dx goes in the high 32 bits and dy in the low 32 bits as float bits, the
                    // same packing that topLeft uses.
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    offsets.add(new OffsetValue(packed));
                    previous = next;
                }
                deltas = offsets;
            }
            long total;
            // A single step is used directly. Longer lists are folded by OffsetValue.plus from the
            // first step onward.
            if (deltas.size() == 1) {
                total = ((OffsetValue) CollectionsKt.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    ReduceChecks.fail("Empty collection can't be reduced.");
                }
                Object sum = CollectionsKt.first(deltas);
                int lastIndex = deltas.size() - 1;
                if (1 <= lastIndex) {
                    int i = 1;
                    while (true) {
                        long value = ((OffsetValue) deltas.get(i)).packed;
                        long added = OffsetValue.plus(((OffsetValue) sum).packed, value);
                        sum = new OffsetValue(added);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                total = ((OffsetValue) sum).packed;
            }
            float totalX = Float.intBitsToFloat((int) (total >> 32));
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * These abstract methods have no body here, so a concrete subclass must implement all seven
     * before any instance can exist.
     */
    public abstract boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update);

    public abstract void onFailure(Throwable error);

    public abstract void onCryptoReady(CryptoHolder holder);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);
}
