package unnamed;

/** Stands in for a draggable element: its state, start and stop handlers and interaction source. */
public final class DraggableElement implements UiModifier {
    public final DraggableState state;
    public final DragStartHandler onStart;
    public final DragStopHandler onStop;
    public final DragInteractionSource interactionSource;

    public DraggableElement(DraggableState state, DragStartHandler onStart, DragStopHandler onStop, DragInteractionSource interactionSource) {
        this.state = state;
        this.onStart = onStart;
        this.onStop = onStop;
        this.interactionSource = interactionSource;
    }
}
