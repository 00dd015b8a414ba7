package unnamed;

/** Stands in for a Compose read-only state that also tells whether it is enabled (StateHolderAdapter's view of it). */
public interface ReadableState {
    boolean isEnabled();
}
