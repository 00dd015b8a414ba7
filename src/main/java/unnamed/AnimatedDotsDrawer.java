/*
 * Draws one fading, growing circle per dot each time it is called with a draw scope. It reads the
 * elapsed time from the observable state and shifts each dot back by an equal share of a 2400 ms
 * cycle. It then eases the dot's progress through the cycle and uses it to grow the radius from
 * the start size to the end size while the alpha falls from 0.5 to 0.01.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimatedDotsDrawer implements Function1 {
    public final ObservableState animatedValue;
    public final long color;
    public final float endDp;
    /**
     * Stored as a byte, so a count above 127 wraps to a negative value and then no dot is drawn.
     */
    public final byte dotCount;
    public final float startDp;

    public AnimatedDotsDrawer(ObservableState animatedValue, float startDp, float endDp, int dotCount, long color) {
        this.animatedValue = animatedValue;
        this.startDp = startDp;
        this.endDp = endDp;
        this.dotCount = (byte) dotCount;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        long centerOffset;
        DrawContext scope = (DrawContext) obj;
        scope.getClass();
        long elapsed = ((Number) this.animatedValue.getValue()).longValue();
        float startPx = scope.toPx(this.startDp);
        float endPx = scope.toPx(this.endDp);
        // With 3 dots and 1000 ms elapsed, phaseTime is 1000, 200 and -600, so only the first two
        // dots are drawn.
        for (int i = 0; i < this.dotCount; i++) {
            long period = 2400;
            // Each dot is shifted back by an equal share of the animation period.
            long phaseTime = elapsed - ((i * period) / this.dotCount);
            RipplePhase phase = null;
            // A negative phaseTime means this dot's stagger has not yet elapsed, so no phase is
            // made and nothing is drawn for it.
            if (phaseTime < 0) {
                centerOffset = 0;
            } else {
                // The modulo wraps the time into one cycle, so 3000 ms gives 600 / 2400 = 0.25
                // before easing.
                float fraction = Easings.STANDARD.transform((phaseTime % period) / 2400.0f);
                phase = new RipplePhase(fraction, (fraction * (-0.49f)) + 0.5f);
                centerOffset = 0;
            }
            if (phase != null) {
                float radiusFraction = phase.radiusFraction;
                // The radius moves linearly from start to end: fraction 0.5 with start 4 px and
                // end 12 px gives 8 px.
                DrawContext.drawCircleWithDefaults(scope, this.color, (radiusFraction * (endPx - startPx)) + startPx, centerOffset, phase.alpha, null, 116);
            }
        }
        return UnitValue.INSTANCE;
    }
}
