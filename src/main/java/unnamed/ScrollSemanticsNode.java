/*
 * Semantics node for a lazy scrolling container. It publishes the scroll axis range for its
 * orientation, the index-for-key lookup and scroll-to-index, plus collection info sized from the
 * state's item count. A scroll-by action is added only when user scrolling is enabled. The range
 * and scroll-by action are cached in fields and rebuilt only by updateCachedSemanticsValues, which
 * the constructor calls first so applySemantics finds scrollAxisRange set.
 */
package unnamed;

public final class ScrollSemanticsNode extends ModifierNode implements SemanticsModifierNode {
    public ScrollAxisRange scrollAxisRange;
    public ScrollNodeFunction scrollByAction;
    public ItemProviderLambda itemProviderLambda;
    public LazySemanticState state;
    public Orientation orientation;
    public boolean userScrollEnabled;
    public final ScrollNodeFunction indexForKeyMapping;

    public ScrollSemanticsNode(ItemProviderLambda itemProviderLambda, LazySemanticState state, Orientation orientation, boolean userScrollEnabled) {
        this.itemProviderLambda = itemProviderLambda;
        this.state = state;
        this.orientation = orientation;
        this.userScrollEnabled = userScrollEnabled;
        this.indexForKeyMapping = new ScrollNodeFunction(this, (byte) 0);
        this.updateCachedSemanticsValues();
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsScope bl) {
        SemanticsReceivers.setTraversalGroup(bl);
        bl.set(SemanticsProperties.INDEX_FOR_KEY, this.indexForKeyMapping);
        ScrollAxisRange range = this.scrollAxisRange;
        if (this.orientation == Orientation.Vertical) {
            if (range == null) {
                Intrinsics.throwUninitialized("scrollAxisRange");
                throw null;
            }
            bl.set(SemanticsProperties.VERTICAL_SCROLL_AXIS_RANGE, range);
        } else {
            if (range == null) {
                Intrinsics.throwUninitialized("scrollAxisRange");
                throw null;
            }
            bl.set(SemanticsProperties.HORIZONTAL_SCROLL_AXIS_RANGE, range);
        }
        ScrollNodeFunction scrollBy = this.scrollByAction;
        if (scrollBy != null) {
            bl.set(SemanticsActions.SCROLL_BY, new AccessibilityAction(null, scrollBy));
        }
        ScrollNodeLambda scrollToIndex = new ScrollNodeLambda(this, (byte) 2);
        bl.set(SemanticsActions.SCROLL_TO_INDEX, new AccessibilityAction(null, new ClickHandler2(scrollToIndex, (byte) 5)));
        // Reports itemCount rows in a single column; 12 items give 12 by 1.
        CollectionInfo collectionInfo = new CollectionInfo(((Number) this.state.itemCount.getValue()).intValue(), 1);
        bl.set(SemanticsProperties.COLLECTION_INFO, collectionInfo);
    }

    public final void updateCachedSemanticsValues() {
        this.scrollAxisRange = new ScrollAxisRange(new ScrollNodeLambda(this, (byte) 0), new ScrollNodeLambda(this, (byte) 1));
        // Null when user scrolling is off, so applySemantics then omits SCROLL_BY. Call this again
        // after changing userScrollEnabled.
        this.scrollByAction = this.userScrollEnabled ? new ScrollNodeFunction(this, (byte) 1) : null;
    }
}
