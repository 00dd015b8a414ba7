package unnamed;

/**
 * Stands in for the interfaces Hilt's view-model component (ViewModelC) implements as an entry
 * point: the factories' entry point (HiltViewModelMarker) through which the view-model maps are read.
 */
public interface ComponentAccessor extends HiltViewModelMarker {
}
