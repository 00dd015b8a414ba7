package unnamed;

/** Stands in for Compose's AnimationState under this version's name wh: b holds the current value. */
public final class wh {
    public final MutableState b;

    public wh(Object initial) {
        this.b = new MutableState(initial, null);
    }
}
