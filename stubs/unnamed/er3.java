package unnamed;

/**
 * Stands in for the preferences an edit yields under this version's name er3.
 */
public interface er3 {
}
