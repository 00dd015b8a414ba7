package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-ins for Compose helpers under this version's name: combine is Modifier.drawBehind(onDraw);
 * provide hands a brush to its content (as the content color's local). Nothing is drawn or
 * provided by this build's composer.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Modifier2 combine(Modifier2 modifier, Function1 onDraw) {
        return modifier.then(new DrawBehind(onDraw));
    }

    public static void provide(Brush2 brush, ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, (changed >> 3) & 0xE);
    }

    /** Compose's DrawBehindElement. */
    public static final class DrawBehind implements Modifier2 {
        public final Function1 onDraw;

        public DrawBehind(Function1 onDraw) {
            this.onDraw = onDraw;
        }
    }
}
