package unnamed;

/** The tab row state of a screen: the tab selected (0 the first, 1 the second). */
public final class TabState {
    public final int selected;

    public TabState(int selected) {
        this.selected = selected;
    }
}
