package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stands in, under this version's one name, for several library helpers: kotlinx-coroutines'
 * launch and Job(), Kotlin's roundToInt and roundToLong, and Compose's CrossAxisAlignment (the
 * position of a child across a row or column), and lifecycle's SavedStateHandleSupport
 * .createSavedStateHandle (prepare), and Compose's Arrangement.End/Start as a toggle's row uses them.
 */
public abstract class ButtonSpecs {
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
    /** A spec made from its input. */
    public static Object create(SpecInput input) {
        return input;
    }

    /** Arrangement.End and Arrangement.Start: a selected toggle's row packs its child at the end, an unselected one at the start. */
    public static final Spacing selectedArrangement = new Spacing(0.0F, true, new HorizontalBias(1.0F));
    public static final Spacing defaultArrangement = Arrangements.START;

    /** Coil's Image.asDrawable: the drawable of a drawable image, a bitmap one wrapped. */
    public static android.graphics.drawable.Drawable toDrawable(Object image, android.content.res.Resources resources) {
        if (image instanceof DrawableSource) {
            return ((DrawableSource) image).drawable;
        }
        return new android.graphics.drawable.BitmapDrawable(resources, ((ImageSourceBitmap) image).bitmap);
    }


    public abstract int calculatePosition(int size, int space, LayoutDirection layoutDirection);

    /**
     * Launches block in scope. Bit 1 of defaults leaves context empty, bit 2 starts the job at
     * once (CoroutineStart.DEFAULT); a null context or start does the same.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** A new active job with no parent. */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    /** Rounds to the nearest int, ties up; NaN has no int and is rejected. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Rounds to the nearest long, ties up; NaN has no long and is rejected. */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * The saved state of a view model being created from extras, as createSavedStateHandle makes
     * it: the owner's default arguments, key by key. Extras without the store owner or the view
     * model's key cannot make one.
     */
    public static java.util.Map<String, Object> prepare(Extras extras) {
        if (extras.get(Extras.VIEW_MODEL_STORE_OWNER_KEY) == null) {
            throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
        }
        if (extras.get(Extras.VIEW_MODEL_KEY) == null) {
            throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`");
        }
        // Unlike lifecycle's createSavedStateHandle, SAVED_STATE_REGISTRY_OWNER_KEY is not
        // required and nothing saved earlier is restored: the map only ever holds the default
        // arguments.
        java.util.Map<String, Object> state = new java.util.LinkedHashMap<>();
        Object defaultArgs = extras.get(Extras.DEFAULT_ARGS_KEY);
        if (defaultArgs instanceof android.os.Bundle) {
            android.os.Bundle bundle = (android.os.Bundle) defaultArgs;
            for (String key : bundle.keySet()) {
                state.put(key, bundle.get(key));
            }
        }
        return state;
    }

    /**
     * Compose's Composer.materialize: resolves the composed parts of a modifier against the
     * composer. The stand-in composer composes nothing, so there are none and the modifier is
     * returned as it is.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Marks the node's measure as out of date (invalidateMeasurement); it is measured again. */
    public static void reset(BaseNode node) {
        node.measureInvalid = true;
    }
}
