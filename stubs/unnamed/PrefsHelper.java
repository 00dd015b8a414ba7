package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stands in, under this version's one name, for Compose runtime's LaunchedEffect, DisposableEffect (one and two
 * keys) and for a copy of a navigation back stack. Effects start when a composition is applied;
 * the stand-in composer applies none, so an effect registered here never starts.
 * The name is also the base of ScanState (a plain holder that adds its own fields), so it is open.
 */
public class PrefsHelper {
    protected PrefsHelper() {
    }

    /**
     * A wrapper composable of this version around a screen's content (restarted by a
     * ContentRenderer kind); its own body is not in this source, so it shows the content as it is.
     */
    public static void render(ComposableLambda content, Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(composer, changed & 0xE);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /** Compose's LaunchedEffect(key, block): the block runs when the effect enters a composition; none is applied here. */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
    }

    /** LaunchedEffect(key, block) with a block under its other function name (Lambda2). */
    public static void launchedEffect(Lambda2 block, Composer composer, Object key) {
    }

    /** Compose's IntSize.toSize(): the packed int width and height as packed floats. */
    public static long toSizeValue(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /**
     * The effect is never run or disposed in this stub, unlike Compose, which runs it on entering
     * composition and disposes it on leaving or on a key change.
     */
    public static void disposableEffect(Object key, UnaryFunction effect, Composer composer) {
        composer.rememberedValue();
    }

    public static void disposableEffect(Object key1, Object key2, UnaryFunction effect, Composer composer) {
        disposableEffectTwoKeys(key1, key2, effect, composer);
    }

    public static void disposableEffectTwoKeys(Object key1, Object key2, UnaryFunction effect, Composer composer) {
        composer.rememberedValue();
    }

    /** The routes of a back stack as it is now, which later changes to the stack leave alone. */
    public static List<Object> snapshot(Object routes) {
        if (routes == null) {
            return Collections.emptyList();
        }
        if (routes instanceof List) {
            return Collections.unmodifiableList(new java.util.ArrayList<Object>((List<?>) routes));
        }
        return Collections.singletonList(routes);
    }
}
