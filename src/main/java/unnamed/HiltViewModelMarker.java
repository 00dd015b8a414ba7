package unnamed;

/**
 * Entry point through which the view-model factory reaches the maps of view-model providers
 * (Hilt's ViewModelFactoriesEntryPoint).
 */
public interface HiltViewModelMarker {
}
