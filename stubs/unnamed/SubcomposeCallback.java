package unnamed;

/**
 * The three state callbacks a {@link SubcomposeLayoutStateHolder} (Compose's SubcomposeLayoutState)
 * keeps, by kind: 0 for a state its measure read, 1 for one its placement read, 2 for one its
 * subcomposed content depends on. No layout pass runs here, so each keeps the state it was last told
 * of for the next pass to take in.
 */
public final class SubcomposeCallback implements StateCallback {
    /** The SubcomposeLayoutStateHolder that made it. */
    public final Object holder;
    public final byte kind;
    /** The state last reported changed; null until one is. */
    public State lastState;

    public SubcomposeCallback(Object holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onState(State state) {
        this.lastState = state;
    }
}
