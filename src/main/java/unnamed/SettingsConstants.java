package unnamed;

public abstract class SettingsConstants {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the field makes sure its holder is initialized first
        int value = ConstantsHolder.VALUE;
        new ActionName("android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY");
    }
}
