package unnamed;

/** The builder of a {@link ConfigHolder}. */
public final class ConfigHolderBuilder extends ProtoBuilder {
    public ConfigHolderBuilder(ConfigHolder message) {
        super(message);
    }
}
