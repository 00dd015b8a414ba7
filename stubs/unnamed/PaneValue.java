package unnamed;

/** Stands in for the value a pane state record holds (PaneState.state); callers read and write it whole. */
public interface PaneValue {
}
