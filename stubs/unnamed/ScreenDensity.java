package unnamed;

/** Stands in for Compose's Density as layout metrics hand it out. */
public interface ScreenDensity extends Density {
}
