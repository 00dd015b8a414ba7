package unnamed;

/** Throws IllegalArgumentException with the parts' text joined (Kotlin's require messages). */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        throw new IllegalArgumentException(sb.toString());
    }
}
