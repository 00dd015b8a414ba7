package unnamed;

/** A delegated-property reference (Kotlin's KProperty entry of a {@code $$delegatedProperties} table). */
public final class ValueTween {
    public final String name;

    public ValueTween(String name) {
        this.name = name;
    }
}
