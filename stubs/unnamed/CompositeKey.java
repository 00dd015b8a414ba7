package unnamed;

/**
 * The key of a table entry that has a category: its id and category together (equal when both
 * are).
 */
public final class CompositeKey {
    public final int id;
    public final Object category;

    public CompositeKey(int id, Object category) {
        this.id = id;
        this.category = category;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey) o;
        return this.id == other.id && java.util.Objects.equals(this.category, other.category);
    }

    @Override
    public int hashCode() {
        return this.id * 31 + (this.category == null ? 0 : this.category.hashCode());
    }

    @Override
    public String toString() {
        return "CompositeKey(id=" + this.id + ", category=" + this.category + ")";
    }
}
