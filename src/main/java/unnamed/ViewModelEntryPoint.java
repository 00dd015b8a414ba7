package unnamed;

/**
 * Entry point through which the activity-retained view model reaches the component that builds the
 * activity's retained component.
 */
public interface ViewModelEntryPoint {
}
