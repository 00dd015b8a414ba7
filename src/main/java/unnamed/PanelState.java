package unnamed;

/** The state of a hosted platform view as its draw reads it: the composition's owner it is attached to (null when detached). */
public class PanelState {
    public AppComponent owner;
}
