package unnamed;

/**
 * Stands in for kotlinx.coroutines' internal Symbol: a unique marker
 * object (such as CLOSED) compared by identity. kind is the constructor's variant byte.
 */
public final class Symbol {
    public final String a;
    public final byte kind;

    public Symbol(String name, byte kind) {
        this.a = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
