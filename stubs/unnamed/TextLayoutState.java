package unnamed;

/**
 * Stands in for a text field's layout and selection state as its draw reads it: the layout
 * result, the selection being made and the one previewed (both as {@link SelectionSpan} states),
 * and the highlight paint and color.
 */
public final class TextLayoutState {
    private LayoutInfo layoutResult;
    public final ObservableValue primarySelection = new ObservableValue(SelectionSpan.ZERO);
    public final ObservableValue previewSelection = new ObservableValue(SelectionSpan.ZERO);
    public final PaintRef highlightPaint = new PaintRef();
    public long highlightColor;

    public LayoutInfo getLayoutResult() {
        return layoutResult;
    }

    public void setLayoutResult(LayoutInfo layoutResult) {
        this.layoutResult = layoutResult;
    }
}
