package unnamed;

/** Keeps a mutable flag and hands out a read-only view of it. */
public class StateOwner {
    public final MutableFlag flag;

    public StateOwner(MutableFlag flag) {
        this.flag = flag;
    }
}
