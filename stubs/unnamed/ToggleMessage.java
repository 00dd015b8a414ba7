package unnamed;

/**
 * Stands in for a protobuf-javalite message holding one on/off setting, built by a
 * {@link StateToggler}; as a {@link ToggleState} its value is whether it is on.
 */
public final class ToggleMessage extends LiteMessage implements BaseMessage, ToggleState {
    private static final ToggleMessage DEFAULT_INSTANCE = new ToggleMessage();
    public int bitField0;
    public boolean enabled;

    static {
        LiteMessage.registerDefault(ToggleMessage.class, DEFAULT_INSTANCE);
    }

    public static ToggleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 3:
                return new ToggleMessage();
            case 4:
                return new StateToggler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ToggleMessage.class);
            // Any other method gives null here; generated lite messages also answer the
            // message-info and is-initialized queries.
            default:
                return null;
        }
    }

    public static void setEnabled(ToggleMessage message, boolean enabled) {
        message.bitField0 |= 1;
        message.enabled = enabled;
    }

    /** Clears the setting back to unset and off. */
    public static void reset(ToggleMessage message) {
        message.bitField0 &= -2;
        message.enabled = false;
    }

    @Override
    public final boolean isOn() {
        return this.enabled;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.enabled);
    }
}
