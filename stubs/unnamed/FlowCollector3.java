package unnamed;

/** A text input's view an input connection is opened over. */
public class FlowCollector3 {
    public final android.view.View view;

    public FlowCollector3(android.view.View view) {
        this.view = view;
    }
}
