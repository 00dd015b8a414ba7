/*
 * Draw callback that reads three animated values and rotates the canvas about its center. It then
 * draws two arcs with the same stroke, leaving a gap sized from the inset, and restores the canvas
 * transform in a finally block.
 */
package unnamed;

public final class ArcSweepDrawer implements UnaryFunction {

    public final AnimationHolder rotation;
    public final boolean reversed;
    public final float inset;
    public final float spacing;
    public final AnimationHolder sweepAngle;
    public final AnimationHolder offsetAngle;
    public final StrokeStyle brush;
    public final long duration;

    public ArcSweepDrawer(AnimationHolder rotation, int reversed, float inset, float spacing, AnimationHolder sweepAngle, AnimationHolder offsetAngle, StrokeStyle brush, long duration) {
        this.rotation = rotation;
        this.reversed = reversed != 0;
        this.inset = inset;
        this.spacing = spacing;
        this.sweepAngle = sweepAngle;
        this.offsetAngle = offsetAngle;
        this.brush = brush;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj) {
        final StrokeStyle brushSnapshot = this.brush;
        final long appearSnapshot = this.duration;
        final DrawContext ctx = (DrawContext) obj;
        // The rotation value is a fraction of a turn, so 0.25 becomes 90 degrees.
        final float rotationAngle = ((Number) this.rotation.state.getValue()).floatValue() * 360.0F;
        float arcSweep = ((Number) this.sweepAngle.state.getValue()).floatValue();
        // The canvas turns by offset plus sweep; for example, offset 10 and sweep 20 rotate by 30
        // degrees.
        final float startAngle = ((Number) this.offsetAngle.state.getValue()).floatValue() + arcSweep;
        final float currentInset;
        // The extra spacing applies only when reversed is set and the float in the low 32 bits of
        // the packed size does not exceed the one in the high 32 bits.
        if (!this.reversed
                || Float.intBitsToFloat((int) (ctx.getSize() & 0xffffffffL)) > Float.intBitsToFloat((int) (ctx.getSize() >> 32))) {
            currentInset = this.inset;
        } else {
            currentInset = this.inset + this.spacing;
        }
        // Turns the inset into degrees of a circle whose circumference is pi times the converted
        // high-half dimension. An inset of 10 on a circumference of 314.16 gives about 11.46
        // degrees.
        final float arcOffset = currentInset
                / ((float) ((ctx.convertLength(Float.intBitsToFloat((int) (ctx.getSize() >> 32))) * 3.141592653589793d)))
                * 360.0F;
        final long center = ctx.getCenter();
        final CanvasState canvasHolder = ctx.getCanvasState();
        final long savedState = canvasHolder.getSize();
        // Saving before the try and restoring in finally undoes the rotation even when a drawArc
        // call throws.
        canvasHolder.getCanvas().save();
        try {
            ((BillingListener) canvasHolder.transform).rotate(startAngle, center);
            // Leaves a gap of min(rotationAngle, arcOffset) at both ends. With rotation 90 and
            // offset 11.46, the arc starts at 101.46 and sweeps 247.08 degrees.
            ArcPainter.drawArc(ctx, rotationAngle + Math.min(rotationAngle, arcOffset), (360.0F - rotationAngle) - (Math.min(rotationAngle, arcOffset) * 2.0F), 0L, brushSnapshot);
            // Draws from 0 to the rotation angle and passes the captured duration where the first
            // arc passes 0.
            ArcPainter.drawArc(ctx, 0.0F, rotationAngle, appearSnapshot, brushSnapshot);
        } finally {
            HashUtils.restoreTransform(canvasHolder, savedState);
        }
        return UnitValue.INSTANCE;
    }
}
