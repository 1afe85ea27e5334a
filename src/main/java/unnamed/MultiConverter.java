/*
 * Packs many unrelated one-argument functions into one Function1, where an id fixed at
 * construction picks the branch that invoke runs. Some branches configure a builder in place and
 * return Unit: JSON options, a keyframe timeline, a sink setting and a JSON array of watched
 * names. Another queries text-processing activities. Most of the rest restore saved state, reading
 * fixed list slots in which FALSE or null marks an absent nested value. They hand nested values to
 * the restore functions held in Converters and wrap the results in small value types. Ids with no
 * case of their own fall to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.ColorKt;

import ca.ralvebex.driver.data.model.DeliveryWithDetails;
import ca.ralvebex.driver.data.model.DeliveryWithDetailsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class MultiConverter implements Function1 {
    /**
     * Chooses the branch of invoke; it is final, so one instance always performs the same
     * conversion.
     */
    public final int id;

    public MultiConverter(int id) {
        this.id = id;
    }

    /**
     * Ignores its argument and fixes id 7, so invoke on such an instance throws
     * ConversionException whatever it receives.
     */
    public MultiConverter(ToggleController toggleController) {
        this.id = 7;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // Branches 0, 5 and 9 configure a JSON builder identically, so parsing skips unknown
            // keys and accepts lenient input.
            case 0: {
                JsonBuilder json = (JsonBuilder) obj;
                json.setIgnoreUnknownKeys(true);
                json.setLenient(true);
                return unit;
            }
            case 1: {
                Context context = (Context) obj;
                // Lists every activity that handles the PROCESS_TEXT action for plain text, then
                // filters that list below.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList accepted = new ArrayList(queryIntentActivities.size());
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                    // Activities from this app's own package are always kept. Others must be
                    // exported and, if they declare a permission, this app must hold it;
                    // checkSelfPermission returns 0 when it is granted.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    accepted.add(resolveInfo);
                }
                return accepted;
            }
            case 2: {
                // Builds a 6000-long timeline that climbs in steps of 90 from 90 to 360. Each step
                // takes 300 and then holds for 1200: the value is 90 from 300 to 1500, reaches 180
                // at 1800, and so on to 360 at 4800, which holds to the end. Only the first
                // keyframe is given the easing.
                KeyframesSpecConfig keyframes = (KeyframesSpecConfig) obj;
                keyframes.duration = 6000;
                keyframes.keyframe(Float.valueOf(90.0f), 300).easing = Easings.DEFAULT;
                keyframes.keyframe(Float.valueOf(90.0f), 1500);
                keyframes.keyframe(Float.valueOf(180.0f), 1800);
                keyframes.keyframe(Float.valueOf(180.0f), 3000);
                keyframes.keyframe(Float.valueOf(270.0f), 3300);
                keyframes.keyframe(Float.valueOf(270.0f), 4500);
                keyframes.keyframe(Float.valueOf(360.0f), 4800);
                keyframes.keyframe(Float.valueOf(360.0f), 6000);
                return unit;
            }
            case 3: {
                Sink sink = (Sink) obj;
                sink.set(ColumnNames.PRIMARY, Mode.DEFAULT);
                return unit;
            }
            case 4: {
                // Turns each flat array [x0, y0, x1, y1, ...] into a snapshot list of offsets and
                // collects those lists in an outer snapshot list, keeping input order.
                List positions = (List) obj;
                SnapshotStateList paths = new SnapshotStateList();
                for (float[] points : (Iterable<float[]>) positions) {
                    SnapshotStateList path = new SnapshotStateList();
                    // Integer division drops an unpaired trailing value: an array of 5 floats
                    // gives 2 offsets.
                    int count = points.length / 2;
                    for (int index = 0; index < count; index++) {
                        int base = index * 2;
                        // x in the high 32 bits, y in the low 32 bits
                        long packed = (long) Float.floatToRawIntBits(points[base]) << 32
                                | Float.floatToRawIntBits(points[base + 1]) & 0xffffffffL;
                        path.add(new Offset(packed));
                    }
                    paths.add(path);
                }
                return paths;
            }
            case 5: {
                JsonBuilder json = (JsonBuilder) obj;
                json.setIgnoreUnknownKeys(true);
                json.setLenient(true);
                return unit;
            }
            case 6: {
                JsonArrayBuilder array = (JsonArrayBuilder) obj;
                // Adds each name in RealtimeClient.watchedCollections in iteration order; an empty
                // collection leaves the array unchanged.
                Iterator iterator = RealtimeClient.watchedCollections.iterator();
                while (iterator.hasNext()) {
                    JsonElementBuildersKt.add(array, (String) iterator.next());
                }
                return unit;
            }
            case 7:
                // Reached through the ToggleController constructor; the input is never read.
                throw new ConversionException(0);
            case 8: {
                DeliveryWithDetails details = (DeliveryWithDetails) obj;
                return DeliveryWithDetailsKt.getPrimaryClientName(details);
            }
            case 9: {
                JsonBuilder json = (JsonBuilder) obj;
                json.setIgnoreUnknownKeys(true);
                json.setLenient(true);
                return unit;
            }
            case 10: {
                Map map = (Map) obj;
                // Wraps the given map in a KeyedValueStore.
                return new KeyedValueStore(map);
            }
            case 11:
                // returned unchanged
                return obj;
            case 12: {
                // Restores four optional corners from slots 0 to 3 of the list. A slot holding
                // FALSE or null gives a null corner, and any other value goes through the corners
                // converter. The list needs at least four entries, or get throws.
                List list = (List) obj;
                Function1 restore = (Function1) Converters.corners.restore;
                Object firstValue = list.get(0);
                Corner first = (Intrinsics.areEqual(firstValue, Boolean.FALSE) || firstValue == null) ? null : (Corner) restore.invoke(firstValue);
                Object secondValue = list.get(1);
                Corner second = (Intrinsics.areEqual(secondValue, Boolean.FALSE) || secondValue == null) ? null : (Corner) restore.invoke(secondValue);
                Object thirdValue = list.get(2);
                Corner third = (Intrinsics.areEqual(thirdValue, Boolean.FALSE) || thirdValue == null) ? null : (Corner) restore.invoke(thirdValue);
                Object fourthValue = list.get(3);
                Corner fourth = null;
                if (!Intrinsics.areEqual(fourthValue, Boolean.FALSE) && fourthValue != null) {
                    fourth = (Corner) restore.invoke(fourthValue);
                }
                return new TextLinkStyles(first, second, third, fourth);
            }
            case 13: {
                // Slot 0 must hold a non-null tag or checkNotNull throws. Slot 1 holds an optional
                // list, where FALSE or null gives null.
                List list = (List) obj;
                Object itemsValue = list.get(1);
                ValueConverter converter = Converters.lists;
                List items = (Intrinsics.areEqual(itemsValue, Boolean.FALSE) || itemsValue == null) ? null : (List) ((Function1) converter.restore).invoke(itemsValue);
                String tag = (String) list.get(0);
                Intrinsics.checkNotNull(tag);
                return new TaggedList(items, tag);
            }
            case 14:
                // Branches 14, 17, 18, 21, 23, 24, 26 and 27 unbox obj directly, so a null input
                // throws NullPointerException and any other boxed type throws ClassCastException.
                return new IntHolder(((Integer) obj).intValue());
            case 15: {
                List list = (List) obj;
                // Slots 0 and 1 may hold any Number, and each is narrowed to a float.
                return new FloatPair(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue());
            }
            case 16: {
                // Restores a start and an end from slots 0 and 1 through the 64-bit converter and
                // keeps only their raw bits. A null in either slot fails checkNotNull.
                List list = (List) obj;
                Object startValue = list.get(0);
                Function1 restore = Converters.unitConverter64.restore;
                // comparison result unused
                Intrinsics.areEqual(startValue, Boolean.FALSE);
                Packed64 start = startValue != null ? (Packed64) restore.invoke(startValue) : null;
                Intrinsics.checkNotNull(start);
                long startBits = start.bits;
                Object endValue = list.get(1);
                // comparison result unused
                Intrinsics.areEqual(endValue, Boolean.FALSE);
                Packed64 end = endValue != null ? (Packed64) restore.invoke(endValue) : null;
                Intrinsics.checkNotNull(end);
                return new PackedRange(startBits, end.bits);
            }
            case 17:
                return new IntSize(((Integer) obj).intValue());
            case 18:
                return new FloatHolder(((Float) obj).floatValue());
            case 19: {
                List list = (List) obj;
                Integer first = (Integer) list.get(0);
                Intrinsics.checkNotNull(first);
                int intValue = first.intValue();
                Integer second = (Integer) list.get(1);
                Intrinsics.checkNotNull(second);
                // Both slots must hold non-null Integers, which Packing.pack combines into the
                // stored long.
                return new LongHolder(Packing.pack(intValue, second.intValue()));
            }
            case 20: {
                // Slot 0 holds an ARGB int that becomes a color, slot 1 an offset restored by the
                // offset converter and slot 2 a Float. The Float goes first to the Shadow
                // constructor, and a null in any slot fails checkNotNull.
                List list = (List) obj;
                Object colorValue = list.get(0);
                // comparison result unused
                Intrinsics.areEqual(colorValue, Boolean.FALSE);
                ColorLong color;
                if (colorValue != null) {
                    if (Intrinsics.areEqual(colorValue, Boolean.FALSE)) {
                        color = new ColorLong(ColorLong.UNSET);
                    } else {
                        color = new ColorLong(ColorKt.Color(((Integer) colorValue).intValue()));
                    }
                } else {
                    color = null;
                }
                Intrinsics.checkNotNull(color);
                long colorBits = color.bits;
                Object offsetValue = list.get(1);
                NonNullConverter converter = Converters.offsetConverter;
                // comparison result unused
                Intrinsics.areEqual(offsetValue, Boolean.FALSE);
                Offset offset = offsetValue != null ? (Offset) converter.restore.invoke(offsetValue) : null;
                Intrinsics.checkNotNull(offset);
                long offsetBits = offset.bits;
                Float scalar = (Float) list.get(2);
                Intrinsics.checkNotNull(scalar);
                return new Shadow(scalar.floatValue(), colorBits, offsetBits);
            }
            case 21:
                return new Index(((Integer) obj).intValue());
            case 22: {
                List list = (List) obj;
                // Slot 0 is the required URL. Slot 1 holds optional link styles, where FALSE or
                // null means none.
                String url = (String) list.get(0);
                Intrinsics.checkNotNull(url);
                Object linkValue = list.get(1);
                ValueConverter converter = Converters.links;
                return new UrlLinkAnnotation(url, (!Intrinsics.areEqual(linkValue, Boolean.FALSE) && linkValue != null) ? (TextLinkStyles) ((Function1) converter.restore).invoke(linkValue) : null);
            }
            case 23:
                return new Ordinal(((Integer) obj).intValue());
            case 24:
                return new Level(((Integer) obj).intValue());
            case 25: {
                List list = (List) obj;
                // Restores every element through the segments converter in list order. An element
                // holding FALSE or null fails checkNotNull, so no null segment is ever stored.
                ArrayList segments = new ArrayList(list.size());
                for (Object item : list) {
                    ValueConverter converter = Converters.segments;
                    Segment segment = (Intrinsics.areEqual(item, Boolean.FALSE) || item == null) ? null : (Segment) ((Function1) converter.restore).invoke(item);
                    Intrinsics.checkNotNull(segment);
                    segments.add(segment);
                }
                return segments;
            }
            case 26:
                return new Depth(((Integer) obj).intValue());
            case 27:
                return new Rank(((Integer) obj).intValue());
            case 28: {
                // FALSE on its own stands for the default value. Any other input must be a list of
                // a Float and a saved Packed32.
                if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
                    return new Packed64(Packed64.DEFAULT);
                }
                List list = (List) obj;
                Float first = (Float) list.get(0);
                Intrinsics.checkNotNull(first);
                float floatValue = first.floatValue();
                Object unitValue = list.get(1);
                NonNullConverter converter = Converters.unitConverter32;
                // comparison result unused
                Intrinsics.areEqual(unitValue, Boolean.FALSE);
                Packed32 unitPacked = unitValue != null ? (Packed32) converter.restore.invoke(unitValue) : null;
                Intrinsics.checkNotNull(unitPacked);
                // Interpolator.lerp combines the float with the unit's raw bits to give the 64-bit
                // result.
                return new Packed64(Interpolator.lerp(floatValue, unitPacked.bits));
            }
            default:
                // Used for every id without its own case, including negative ids and ids above 28.
                // Only the Integers 0 and 1 map to the two fixed Packed32 values; any other input
                // gives zero bits.
                return Intrinsics.areEqual(obj, 0) ? new Packed32(8589934592L) : Intrinsics.areEqual(obj, 1) ? new Packed32(4294967296L) : new Packed32(0L);
        }
    }
}
