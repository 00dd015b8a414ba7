package unnamed;

/**
 * Stands in for AndroidX Lifecycle's CreationExtras as a caller passes them in addition to the
 * owner's defaults.
 */
public class ModelExtras extends Extras {
}
