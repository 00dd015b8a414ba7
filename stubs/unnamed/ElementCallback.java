package unnamed;

/**
 * Stands in for the callback a kind-14 RequestBuilder hands each delivered element to.
 */
public interface ElementCallback {
    void onElement(Object element);
}
