/*
 * Draws a shape for one frame, either directly or through a clipped body with rounded corners, as
 * a suspend-style function called with a draw scope and a radius. The radius is clamped against
 * the payload's size, and when the corners would overshoot that size the shape is simply filled
 * with the brush. Otherwise the canvas is shifted by the payload's translation, a ClipDrawBody is
 * drawn into a holder taken from the task, and the shift is undone afterwards.
 */
package unnamed;

public final class ClipDrawFunction implements SuspendFunction {
    public final long duration;
    public final Path2 offset;
    public final Payload state;
    public final SolidBrush brush;
    public final SuspendTask task;
    public final Shape shape;

    public ClipDrawFunction(final ClipDrawScope clipDrawScope, final Payload payload, final Shape shape, final SolidBrush solidBrush, final SuspendTask suspendTask, final long duration, final Path2 path2) {
        this.state = payload;
        this.shape = shape;
        this.brush = solidBrush;
        this.task = suspendTask;
        this.duration = duration;
        this.offset = path2;
    }

    @Override
    public final Object invoke(final Object drawScope, final Object radius) {
        final long duration = this.duration;
        final Path2 offset = this.offset;
        final DrawContext context = (DrawContext) drawScope;
        final float radiusValue = (Float) radius;
        final Payload state = this.state;
        final UnitValue unit = UnitValue.INSTANCE;
        if (state.isEmpty()) {
            return unit;
        }
        float cornerRadius = 0.0f;
        // The radius is floored at 0, rounded up, and capped at ceil(size / 2); for size 10 and
        // radius 7.3 this gives min(8, 5) = 5.
        final float clamped = Math.min((float) Math.ceil(radiusValue < 0.0f ? 0.0f : radiusValue), (float) Math.ceil(state.getSize() / 2.0f));
        if (!(clamped < 0.0f)) {
            cornerRadius = clamped;
        }
        final Shape shape = this.shape;
        final SolidBrush brush = this.brush;
        // Trips only when rounding up the half-size overshoots: size 9 caps at ceil(4.5) = 5, and
        // 2 * 5 = 10 > 9, so the plain shape is drawn instead of the clipped body.
        if (2.0f * cornerRadius > state.getSize()) {
            DrawContext.drawShape$default(context, shape.path, brush, 0.0f, null, 60);
            return unit;
        }
        final DrawHolder instance = (DrawHolder) this.task.get();
        final Surface surface = instance.surface;
        // The holder's surface is switched to mode 1 before drawing and left as is when it is
        // already there.
        if (surface.getMode() != 1) {
            surface.setMode(1);
        }
        final float translateX = state.translateX;
        final float translateY = state.translateY;
        ((BillingListener) context.getCanvas().listener).translate(translateX, translateY);

        // The finally block undoes the translation even when drawing throws, so the canvas leaves
        // in the state it arrived in; recycle, by contrast, runs only after a successful draw.
        try {
            context.draw(duration, new ClipDrawBody(state, shape, brush, cornerRadius, offset), instance);
            CoroutineHelper.recycle(context, instance);
        }
        finally {
            ((BillingListener) context.getCanvas().listener).translate(-translateX, -translateY);
        }

        return unit;
    }
}
