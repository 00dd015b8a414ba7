package unnamed;

/**
 * Stands in for Firebase's Qualified: a component's type with the qualifier annotation it is
 * registered under; keys of the same qualifier and type are equal.
 */
public final class ExecutorKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public ExecutorKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExecutorKey && ((ExecutorKey) other).qualifier == qualifier && ((ExecutorKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 1000003 ^ type.hashCode();
    }

    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
