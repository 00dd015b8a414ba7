package unnamed;

/** Stands in for Compose's rememberUpdatedState(value) under this version's name StateHelpers. */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static StateValue rememberUpdated(Object value, Composer composer, int changed) {
        return StateHolderA.rememberUpdatedState(value, composer);
    }
}
