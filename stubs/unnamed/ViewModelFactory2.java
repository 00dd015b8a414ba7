package unnamed;

/** Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory under this version's name. */
public interface ViewModelFactory2 {
    Object create(Class modelClass);
}
