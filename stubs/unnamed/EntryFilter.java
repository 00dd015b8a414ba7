package unnamed;

/** Which entries of an archive are kept (kind 21: class-path resources, every entry but .class files). */
public final class EntryFilter implements UnaryFunction {
    public final byte kind;

    public EntryFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entryName) {
        return !String.valueOf(entryName).endsWith(".class");
    }
}
