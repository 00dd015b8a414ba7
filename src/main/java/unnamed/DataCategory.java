/*
 * Two categories, each carrying its lowercase label string.
 */
package unnamed;

public enum DataCategory {
    TRAFFIC("traffic"),
    TIME("time");
    
    public final String label;

    private DataCategory(String label) {
        this.label = label;
    }
}
