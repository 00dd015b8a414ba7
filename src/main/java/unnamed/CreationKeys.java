package unnamed;

/**
 * Stands in for Hilt's HiltViewModelFactory.CREATION_CALLBACK_KEY: the key under which
 * CreationExtras carry a CreationCallback for a view model built through an assisted factory.
 * (Here with the graph because its key type, TagValue, is one.)
 */
public final class CreationKeys {
    private CreationKeys() {
    }

    public static final TagValue sentinel = new TagValue((byte) 1);
}
