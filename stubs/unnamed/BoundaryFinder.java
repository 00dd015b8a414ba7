package unnamed;

/**
 * Stands in for a text segment finder (the boundary iterator over characters or words that text
 * selection steps through) under this version's name. Each method returns -1 when there is no
 * such boundary.
 */
public interface BoundaryFinder {
    int next(int offset);

    int previous(int offset);

    int previousIfNotFirst(int offset);

    int nextIfNotLast(int offset);
}
