package unnamed;

/** Stands in for a popup handle's state: its own anchor. */
public final class HandleState {
    public final AnchorInfo anchor = new AnchorInfo();
}
