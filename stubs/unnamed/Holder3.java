package unnamed;

/**
 * A holder under this version's merged name: as Compose's mutable state (what Runtime2.mutableState
 * makes) it is a {@link MutableState} with the structural-equality policy; as a response sink it
 * keeps the pending response a request is about to hand it.
 */
public class Holder3 extends MutableState {
    public Object pending;

    public Holder3(Object value) {
        super(value, null);
    }

    public Holder3() {
        this(null);
    }
}
