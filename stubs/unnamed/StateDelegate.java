package unnamed;

/** Stands in for the Compose state holder StateHolderAdapter reads through: its enabled flag and its value state. */
public class StateDelegate {
    public boolean enabled;
    public StateValue valueState;
}
