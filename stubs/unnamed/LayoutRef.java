package unnamed;

/** Stands in for a text field's layout as its scroller measures it: the scroll infos it keeps. */
public final class LayoutRef {
    public final NodeStyle style = new NodeStyle();
}
