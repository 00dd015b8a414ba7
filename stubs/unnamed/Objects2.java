package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for Kotlin's Intrinsics (equality and comparison helpers) under this version's name;
 * it hands on to the real Intrinsics.
 */
public final class Objects2 {
    /** The marker a holder keeps until a first value is stored (kotlinx's NULL/NO_VALUE symbol). */
    public static final Object sentinel = new Object();

    /** Coil's ImageRequest.getExtra: the request's value for the key, or the key's default. */
    public static Object getExtra(ImageRequestLike request, ExtraKey key) {
        return request.extras.containsKey(key) ? request.extras.get(key) : key.defaultValue;
    }

    /** Compose's AnimatedContent of a transition; nothing is composed here. */
    public static void animatedContent(Object transition, UiModifier modifier, kotlin.jvm.functions.Function1 transitionSpec, Alignment contentAlignment, kotlin.jvm.functions.Function1 contentKey, Object content, Composer composer, int changed) {
    }

    private Objects2() {
    }

    /** Compose's Paint(): a new paint. */
    public static PaintRef create() {
        return new PaintRef();
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Kotlin's checkRadix: the radix if it lies in 2..36, else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /**
     * Compose's Layout(modifier, measurePolicy content) as some screens reach it under this name.
     * Nothing is laid out by this build's composer.
     */
    public static void layout(Modifier2 modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        // Content never runs here, unlike Compose's Layout, which composes it.
        composer.startReplaceGroup(-1323940314);
        composer.endGroup(false);
    }

    /** The item a processor entry adds for key: the entry, the key, its position and the resolved value. */
    public static Object createEntry(ProcessorEntry entry, Object key, int position, Object value) {
        return new ProcessorEntry.Item(entry, key, position, value);
    }
}
