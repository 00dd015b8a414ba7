package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for two library builders under one name: kotlinx.coroutines' launch (with its
 * default-argument mask) and Compose's RadialGradientShader.
 */
public final class Builders {
    private Builders() {
    }

    /**
     * A suspend body's start that builds an event's parameters: rethrows a failed resume result,
     * then hands out an empty Bundle for the body to fill.
     */
    public static android.os.Bundle newBundle(Object result) {
        ResultUtil.throwOnFailure(result);
        return new android.os.Bundle();
    }

    /** launch, handing on to kotlinx.coroutines; a null context or start takes the default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // The mask is ignored and only a null argument takes the default, where Kotlin's
        // launch$default goes by the mask bits.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /**
     * A radial gradient of the colors (ColorValue) around center (a packed offset), spread evenly
     * when stops is null.
     */
    public static RadialGradient radialGradient(float radius, long center, float[] stops, List colors) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = toArgb(((ColorValue) colors.get(i)).packedValue);
        }
        float x = Float.intBitsToFloat((int) (center >> 32));
        float y = Float.intBitsToFloat((int) center);
        return new RadialGradient(x, y, radius, argb, stops, Shader.TileMode.CLAMP);
    }

    /** The ARGB int of an sRGB color packed the way Compose packs it (ARGB in the high 32 bits). */
    private static int toArgb(long packed) {
        return (int) (packed >>> 32);
    }
}
