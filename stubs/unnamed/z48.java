package unnamed;

/**
 * Stands in for kotlinx.coroutines' internal Symbol under this version's name z48: a unique marker
 * object (such as CLOSED) compared by identity. kind is the constructor's variant byte.
 */
public final class z48 {
    public final String a;
    public final byte kind;

    public z48(String name, byte kind) {
        this.a = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
