package unnamed;

/** Stands in for Compose's AndroidViewHolder state of a hosted platform view as its draw reads it: the composition's owner it is attached to (null when detached). */
public class PanelState {
    public ComposeOwnerView owner;
}
