package unnamed;

/** Stand-in for reading LocalDensity in a composable; with no locals kept here, the density of the device's resources. */
public final class StateOps {
    private StateOps() {
    }

    public static Density2 obtain(Composer composer) {
        Object density = composer.consume(UiLocals.localDensity);
        if (density instanceof Density2) return (Density2) density;
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return new Density2(metrics.density, metrics.scaledDensity / metrics.density);
    }
}
