package unnamed;

/** Stand-in for Compose's mutableStateOf(value) under this version's name. */
public final class Runtime2 {
    private Runtime2() {
    }

    public static Holder3 mutableState(Object value) {
        return new Holder3(value);
    }
}
