/*
 * Single-argument callback whose behavior is chosen by a kind byte fixed at construction. Kinds 0
 * to 28 each cast the argument to their own type, and any other value falls to a default branch.
 * Most kinds either act on the argument and return UnitValue, or build and return a new object;
 * kinds 19 and 20 instead break out of the switch and return a boxed delay. Kinds 27, 28 and the
 * default decode positional lists, running each slot through a converter from Converters and
 * treating null or Boolean.FALSE as an absent optional value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DispatchingFunction implements Function3 {
    /**
     * Picks the branch of invoke, so a given instance always runs the same branch; values outside
     * 0 to 28 run the branch that turns a list into a ConfigBundle.
     */
    public final byte kind;

    public DispatchingFunction(byte b) {
        this.kind = b;
    }

    /**
     * This constructor fixes kind 13, so invoke rethrows whatever it is given through
     * RuntimeHelpers.asThrowable.
     */
    public DispatchingFunction(DefaultConstructorMarker constructorMarker) {
        this.kind = (byte) 13;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // Only kinds 19 and 20 leave the switch, since every other branch returns or throws inside
        // it. So delay is read only for those two kinds, and it stays 0 unless their Boolean is
        // true.
        long delay = 0L;
        RequestConfig lastConfig = null;
        String text = null;
        ExtraParams extraParams = null;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        int i = 0;
        switch (kind) {
            // Kind 0 only unboxes the argument and discards the value, so anything other than a
            // Long fails with ClassCastException and null fails with NullPointerException.
            case 0:
                ((Long) obj).longValue();
                return unit;
            case 1:
                {
                    FrameNode frameNode = (FrameNode) obj;
                    // Collapses only an expanded node, so calling this on a node that is already
                    // collapsed does nothing.
                    if (frameNode.isExpanded()) {
                        frameNode.controller.collapse();
                    }
                    return unit;
                }
            case 2:
                {
                    PersistentMap persistentMap = (PersistentMap) obj;
                    int defaultSize = Sizes.defaultSize;
                    CompositionLocalKey compositionLocalKey = CompositionLocals.localSlot2;
                    // getClass serves as a null check: a null map throws NullPointerException
                    // before any lookup.
                    persistentMap.getClass();
                    Context context = (Context) Locals.read(persistentMap, compositionLocalKey);
                    Dependency dependency = (Dependency) Locals.read(persistentMap, Keys.dependency);
                    ConfigurableValue configurableValue = (ConfigurableValue) Locals.read(persistentMap, WrapperKeys.key);
                    // Returns null when the map has no ConfigurableValue under WrapperKeys.key;
                    // context and dependency are passed on as read, whether null or not.
                    if (configurableValue != null) {
                        Settings settings = configurableValue.value;
                        result = new ContextBinding(context, dependency, settings);
                    }
                    return result;
                }
            case 3:
                obj.getClass();
                // Returns true while the tracker reports that it is not done; a null argument
                // throws at getClass.
                return !((DownloadTracker) obj).isDone();
            case 4:
                {
                    Navigator navigator = (Navigator) obj;
                    // Kinds 4 to 10 act on a Navigator only while isAttached is true. Kind 4 calls
                    // update$default and kind 5 calls refresh$default, both with false and 7; kind
                    // 6 resets, kinds 7 and 8 both disable, and kinds 9 and 10 both hide.
                    if (navigator.isAttached()) {
                        Navigator.update$default(navigator, false, 7);
                    }
                    return unit;
                }
            case 5:
                {
                    Navigator navigator2 = (Navigator) obj;
                    if (navigator2.isAttached()) {
                        Navigator.refresh$default(navigator2, false, 7);
                    }
                    return unit;
                }
            case 6:
                {
                    Navigator navigator3 = (Navigator) obj;
                    if (navigator3.isAttached()) {
                        navigator3.reset();
                    }
                    return unit;
                }
            case 7:
                {
                    Navigator navigator4 = (Navigator) obj;
                    if (navigator4.isAttached()) {
                        navigator4.setEnabled(false);
                    }
                    return unit;
                }
            case 8:
                {
                    Navigator navigator5 = (Navigator) obj;
                    if (navigator5.isAttached()) {
                        navigator5.setEnabled(false);
                    }
                    return unit;
                }
            case 9:
                {
                    Navigator navigator6 = (Navigator) obj;
                    if (navigator6.isAttached()) {
                        navigator6.setVisible(false);
                    }
                    return unit;
                }
            case 10:
                {
                    Navigator navigator7 = (Navigator) obj;
                    if (navigator7.isAttached()) {
                        navigator7.setVisible(false);
                    }
                    return unit;
                }
            case 11:
                {
                    ((Scope) obj).getClass();
                    // Kind 11 uses the scope only for its null check. Each call builds a fresh
                    // ContentTransition from a default enter effect, an exit effect driven by a
                    // spring created with 1500.0F, and a Sampler over SamplerFunction kind 7.
                    EnterEffect enterEffect = Transitions.enter(null, 0.0F, 3);
                    ExitEffect exitEffect = Transitions.exit(AnimationFactories.spring(0.0F, 1500.0F, null, 5), 0.0F, 2);
                    SamplerFunction samplerFunction = new SamplerFunction((byte) 7);
                    Sampler sampler = new Sampler(false, samplerFunction);
                    return new ContentTransition(enterEffect, exitEffect, sampler, 4);
                }
            case 12:
                {
                    // Kinds 12 and 23 cast their argument and return UnitValue without acting on
                    // it.
                    StageScope stageScope = (StageScope) obj;
                    return unit;
                }
            case 13:
                // Kind 13 never returns: it throws whatever asThrowable makes of the argument.
                throw RuntimeHelpers.asThrowable(obj);
            case 14:
                {
                    LayoutHost layoutHost = (LayoutHost) obj;
                    // Refreshes only while the host is attached to a window, so a detached host is
                    // left alone.
                    if (layoutHost.isAttachedToWindow()) {
                        layoutHost.refresh();
                    }
                    return unit;
                }
            case 15:
                {
                    Context context2 = (Context) obj;
                    context2.getClass();
                    // Kind 15 returns two new migration rules in this order. The first is a
                    // PreferenceFilter that limits prefsSource kind 3 to the ten listed keys
                    // through PreferencesMigrationFunction; the second is a CombinedRule joining
                    // sources of kind 4 and kind 5.
                    PrefsSource prefsSource = new PrefsSource(context2, (byte) 3);
                    Set keys = ArrayUtils.toSet(new String[]{"EULA_Accepted", "is_safe_browsing_been_shown_once",
                            "is_safe_browsing_been_enabled_once", "is_first_run", "user_id", "access_token", "location",
                            "original_location_iso", "user_vpn_protocol", "times_stopped_vpn_in_app"});
                    PreferencesMigrationFunction filter = new PreferencesMigrationFunction(3, null, (byte) 0);
                    PreferenceFilter preferenceFilter = new PreferenceFilter(prefsSource, keys, filter);
                    PrefsSource prefsSource2 = new PrefsSource(context2, (byte) 4);
                    PrefsSource prefsSource3 = new PrefsSource(context2, (byte) 5);
                    return Lists.listOf(new Rule[]{preferenceFilter, new CombinedRule(prefsSource2, prefsSource3)});
                }
            case 16:
                {
                    Context context3 = (Context) obj;
                    // Kind 16 lists the activities that accept PROCESS_TEXT for text/plain, with
                    // no query flags, and keeps the order the package manager returns. Activities
                    // from this app's own package are always kept.
                    List<ResolveInfo> activities = context3.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    // Presized to the full query result, since filtering can only shorten it. The
                    // loop counter i is the method-wide local that starts at 0 and is used only
                    // here.
                    ArrayList arrayList = new ArrayList<>(activities.size());
                    int count = activities.size();
                    for (; i < count; i++) {
                        Object item = activities.get(i);
                        ResolveInfo resolveInfo = (ResolveInfo) item;
                        // Foreign activities are kept only when exported and not guarded by a missing permission
                        if (!context3.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            // Example: an exported activity from another app whose permission this
                            // app was not granted gets a nonzero check result and is dropped. A
                            // null permission skips the check.
                            if (permission != null && context3.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        arrayList.add(item);
                    }
                    return arrayList;
                }
            case 17:
                {
                    Frame frame = (Frame) obj;
                    // Kind 17 fills a 6000 ms keyframe track that rises in four steps of 90. Each
                    // step takes 300 ms and is then held for 1200 ms: 90 is reached at 300 and
                    // held to 1500, 180 at 1800 and held to 3000, and so on up to 360 from 4800 to
                    // 6000.
                    frame.durationMillis = 6000;
                    Float quarterTurn = 90.0F;
                    // Only this first keyframe gets the cubic easing; the later at calls set no
                    // easing here.
                    frame.at(quarterTurn, 300).easing = new CubicEasing(0.05F, 0.7F, 0.1F, 1.0F);
                    frame.at(quarterTurn, 1500);
                    Float halfTurn = 180.0F;
                    frame.at(halfTurn, 1800);
                    frame.at(halfTurn, 3000);
                    Float threeQuarterTurn = 270.0F;
                    frame.at(threeQuarterTurn, 3300);
                    frame.at(threeQuarterTurn, 4500);
                    Float fullTurn = 360.0F;
                    frame.at(fullTurn, 4800);
                    frame.at(fullTurn, 6000);
                    return unit;
                }
            case 18:
                {
                    SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                    RangeInfo rangeInfo = RangeInfo.ZERO;
                    ValueTween[] allTweens = SemanticsKeys.allTweens;
                    PropertyKey propertyKey = RangeKeys.rangeInfo;
                    ValueTween valueTween = SemanticsKeys.allTweens[3];
                    propertyKey.getClass();
                    // Kind 18 sets the rangeInfo property on the receiver to RangeInfo.ZERO and
                    // returns UnitValue.
                    semanticsReceiver.setProperty(propertyKey, rangeInfo);
                    return unit;
                }
            case 19:
                // Kinds 19 and 20 map true to a delay of 2000 and false to 0, returned as a Long
                // after the switch; a null Boolean throws when it is unboxed.
                if ((Boolean) obj) {
                    delay = 2000L;
                }
                break;
            case 20:
                if ((Boolean) obj) {
                    delay = 2000L;
                }
                break;
            case 21:
                {
                    FileTreeEntry fileTreeEntry = (FileTreeEntry) obj;
                    fileTreeEntry.getClass();
                    FilePath fallback = Defaults.fallback;
                    // Kind 21 keeps entries whose file name does not end with .class: Main.class
                    // gives false and Main.java gives true.
                    return !StringMatching.endsWith(fileTreeEntry.file.getName(), ".class", true);
                }
            case 22:
                {
                    PersistentMap persistentMap2 = (PersistentMap) obj;
                    // Kind 22 ignores the map and returns a ColorFill of a color built from four
                    // zero channels in ChannelConstants.transparent.
                    long color = Colors.color(0.0F, 0.0F, 0.0F, 0.0F, ChannelConstants.transparent);
                    return new ColorFill(color, null);
                }
            case 23:
                {
                    LoadEvent loadEvent = (LoadEvent) obj;
                    return unit;
                }
            case 24:
                {
                    Map map2 = (Map) obj;
                    // Kind 24 wraps the given map in a new RequestCacheCleaner.
                    return new RequestCacheCleaner(map2);
                }
            case 25:
                {
                    List list2 = (List) obj;
                    list2.getClass();
                    // Kinds 25 and 26 wrap the list's first element as an ElementSerializer and
                    // differ only in the variant byte, 0 here and 1 below.
                    ElementSerializer serializer = (ElementSerializer) ListHelpers.first(list2);
                    return new SerializerWrapper(serializer, (byte) 0);
                }
            case 26:
                {
                    List list3 = (List) obj;
                    list3.getClass();
                    ElementSerializer serializer2 = (ElementSerializer) ListHelpers.first(list3);
                    return new SerializerWrapper(serializer2, (byte) 1);
                }
            case 27:
                {
                    // Kind 27 decodes a list of at least 14 slots into a RequestConfig, and a
                    // shorter list fails at get. Slots 0 and 11 go through TimeParser and slots 1
                    // and 7 through the timestamp converter. All four are required: a null slot
                    // leaves a null that getClass turns into NullPointerException. Slots 2, 3, 4,
                    // 8, 9, 10, 12 and 13 are optional and become null when they hold null or
                    // Boolean.FALSE. Slot 5 is never read, and slot 6 is taken as a plain String.
                    TimeParser timeParser = TimeParser.defaults;
                    obj.getClass();
                    List list4 = (List) obj;
                    Object colorItem = list4.get(0);
                    Boolean absent = Boolean.FALSE;
                    Objects2.isEqual(colorItem, absent);
                    ParserMetadata colorMetadata;
                    if (colorItem != null) {
                        colorMetadata = (ParserMetadata) timeParser.invoke(colorItem);
                    } else {
                        colorMetadata = null;
                    }
                    colorMetadata.getClass();
                    long colorValue = colorMetadata.value;
                    Object timestampItem = list4.get(1);
                    Function3 timestampConverter = Converters.timestamp.converter;
                    Objects2.isEqual(timestampItem, absent);
                    Timestamp timestamp;
                    if (timestampItem != null) {
                        timestamp = (Timestamp) timestampConverter.invoke(timestampItem);
                    } else {
                        timestamp = null;
                    }
                    timestamp.getClass();
                    long timestampValue = timestamp.value;
                    Object weightItem = list4.get(2);
                    WeightSpec defaultWeight = WeightSpec.DEFAULT;
                    ConverterEntry modeEntry = Converters.mode;
                    WeightSpec weight = !Objects2.isEqual(weightItem, absent) && weightItem != null
                            ? (WeightSpec) ((Function3) modeEntry.converter).invoke(weightItem) : null;
                    Object spacingItem = list4.get(3);
                    ConverterEntry rateEntry = Converters.rate;
                    Spacing spacing = !Objects2.isEqual(spacingItem, absent) && spacingItem != null
                            ? (Spacing) ((Function3) rateEntry.converter).invoke(spacingItem) : null;
                    Object borderItem = list4.get(4);
                    ConverterEntry formatEntry = Converters.format;
                    Border border = !Objects2.isEqual(borderItem, absent) && borderItem != null
                            ? (Border) ((Function3) formatEntry.converter).invoke(borderItem) : null;
                    Object textItem = list4.get(6);
                    String featureText = textItem != null ? (String) textItem : null;
                    Object secondTimestampItem = list4.get(7);
                    Objects2.isEqual(secondTimestampItem, absent);
                    Timestamp secondTimestamp;
                    if (secondTimestampItem != null) {
                        secondTimestamp = (Timestamp) timestampConverter.invoke(secondTimestampItem);
                    } else {
                        secondTimestamp = null;
                    }
                    secondTimestamp.getClass();
                    long secondTimestampValue = secondTimestamp.value;
                    Object shadowItem = list4.get(8);
                    ConverterEntry regionEntry = Converters.region;
                    ShadowSpec shadow = !Objects2.isEqual(shadowItem, absent) && shadowItem != null
                            ? (ShadowSpec) ((Function3) regionEntry.converter).invoke(shadowItem) : null;
                    Object gradientItem = list4.get(9);
                    ConverterEntry localeEntry = Converters.locale;
                    Gradient gradient = !Objects2.isEqual(gradientItem, absent) && gradientItem != null
                            ? (Gradient) ((Function3) localeEntry.converter).invoke(gradientItem) : null;
                    Object paddingItem = list4.get(10);
                    Padding defaultPadding = Padding.DEFAULT;
                    ConverterEntry zoneEntry = Converters.zone;
                    Padding padding = !Objects2.isEqual(paddingItem, absent) && paddingItem != null
                            ? (Padding) ((Function3) zoneEntry.converter).invoke(paddingItem) : null;
                    Object secondColorItem = list4.get(11);
                    Objects2.isEqual(secondColorItem, absent);
                    ParserMetadata secondColorMetadata;
                    if (secondColorItem != null) {
                        secondColorMetadata = (ParserMetadata) timeParser.invoke(secondColorItem);
                    } else {
                        secondColorMetadata = null;
                    }
                    secondColorMetadata.getClass();
                    long secondColorValue = secondColorMetadata.value;
                    Object alignmentItem = list4.get(12);
                    ConverterEntry kindEntry = Converters.kind;
                    AlignmentSpec alignment = !Objects2.isEqual(alignmentItem, absent) && alignmentItem != null
                            ? (AlignmentSpec) ((Function3) kindEntry.converter).invoke(alignmentItem) : null;
                    Object extraItem = list4.get(13);
                    ConverterEntry paletteEntry = Converters.palette;
                    if (!Objects2.isEqual(extraItem, absent) && extraItem != null) {
                        // The extras are kept in extraParams, which is passed to RequestConfig and
                        // stays null when slot 13 is absent.
                        extraParams = (ExtraParams) ((Function3) paletteEntry.converter).invoke(extraItem);
                        result = extraParams;
                    }
                    // the last argument is the bit mask of arguments left at their defaults
                    return new RequestConfig(colorValue, timestampValue, weight, spacing, border, null, featureText,
                            secondTimestampValue, shadow, gradient, padding, secondColorValue, alignment, extraParams, 49184);
                }
            case 28:
                {
                    // Kind 28 builds a SearchResult from a two-slot list. Slot 1 is an optional
                    // list, where null or Boolean.FALSE gives null. Slot 0 is the text and must be
                    // non-null, because otherwise result stays null and getClass throws
                    // NullPointerException.
                    obj.getClass();
                    List list5 = (List) obj;
                    Object itemsValue = list5.get(1);
                    ConverterEntry listEntry = Converters.list;
                    List items = !Objects2.isEqual(itemsValue, Boolean.FALSE) && itemsValue != null
                            ? (List) ((Function3) listEntry.converter).invoke(itemsValue) : null;
                    Object textValue = list5.get(0);
                    if (textValue != null) {
                        text = (String) textValue;
                        result = text;
                    }
                    result.getClass();
                    return new SearchResult(items, text);
                }
            default:
                {
                    // The default branch decodes slots 0 to 3 of the list with the darkTheme
                    // converter into four optional RequestConfigs, each null when its slot holds
                    // null or Boolean.FALSE. It returns them in slot order as a ConfigBundle.
                    obj.getClass();
                    List list6 = (List) obj;
                    Object firstItem = list6.get(0);
                    Function3 configConverter = (Function3) Converters.darkTheme.converter;
                    Boolean absent = Boolean.FALSE;
                    RequestConfig firstConfig = !Objects2.isEqual(firstItem, absent) && firstItem != null
                            ? (RequestConfig) configConverter.invoke(firstItem) : null;
                    Object secondItem = list6.get(1);
                    RequestConfig secondConfig = !Objects2.isEqual(secondItem, absent) && secondItem != null
                            ? (RequestConfig) configConverter.invoke(secondItem) : null;
                    Object thirdItem = list6.get(2);
                    RequestConfig thirdConfig = !Objects2.isEqual(thirdItem, absent) && thirdItem != null
                            ? (RequestConfig) configConverter.invoke(thirdItem) : null;
                    Object fourthItem = list6.get(3);
                    if (!Objects2.isEqual(fourthItem, absent) && fourthItem != null) {
                        lastConfig = (RequestConfig) configConverter.invoke(fourthItem);
                        result = lastConfig;
                    }
                    return new ConfigBundle(firstConfig, secondConfig, thirdConfig, lastConfig);
                }
        }
        // Reached only by kinds 19 and 20, with the long boxed to a Long.
        return delay;
    }
}
