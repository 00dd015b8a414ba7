package unnamed;

/**
 * One entry of the list that ListCollect goes through.
 */
public interface ListEntry {
}
