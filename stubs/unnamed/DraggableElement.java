package unnamed;

/** Stands in for a draggable element: its state, start and stop handlers and interaction source. */
public final class DraggableElement implements UiModifier {
    public final kz7 state;
    public final gb6 onStart;
    public final hb6 onStop;
    public final er0 interactionSource;

    public DraggableElement(kz7 state, gb6 onStart, hb6 onStop, er0 interactionSource) {
        this.state = state;
        this.onStart = onStart;
        this.onStop = onStop;
        this.interactionSource = interactionSource;
    }
}
