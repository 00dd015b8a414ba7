package unnamed;

/** Stands in for Compose's mutableStateOf(value) under this version's name StateHolders.create. */
public final class StateHolders {
    private StateHolders() {
    }

    public static MutableState create(Object value) {
        return MutableStateFactory.create(value);
    }
}
