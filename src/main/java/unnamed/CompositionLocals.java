package unnamed;

/**
 * Static composition locals built from numbered factories; the static block makes one more that is
 * not stored.
 */
public abstract class CompositionLocals {
    public static final CompositionLocal localSlot1 = new CompositionLocal(new PolicyFactory((byte) 7), (byte) 0);
    public static final CompositionLocal localSlot2 = new CompositionLocal(new ValueFactory((byte) 22), (byte) 1);
    public static final CompositionLocal localSlot3 = new CompositionLocal(new PolicyFactory((byte) 8), (byte) 0);
    public static final CompositionLocal localSlot4 = new CompositionLocal(new ValueFactory((byte) 23), (byte) 1);
    public static final CompositionLocal localSlot5 = new CompositionLocal(new ValueFactory((byte) 24), (byte) 1);
    public static final CompositionLocal localSlot6 = new CompositionLocal(new ValueFactory((byte) 25), (byte) 1);
    public static final Object LOCAL_CONTEXT = CompositionLocalsKeys.LOCAL_CONTEXT;
    /** The app's dimensions local (see UUIDKt.localDimens) under the name the connect button reads. */
    public static final Object dimensions = UUIDKt.localDimens;

    static {
        new CompositionLocal(new ValueFactory((byte) 26), (byte) 1);
    }

    /**
     * Compose's CompositionLocalConsumerModifierNode.currentValueOf: the value of local where node
     * sits. The composer of this build keeps no provided values, so it is the local's default.
     */
    public static final Object currentValueOf(ConfigurationNode node, ContextLocal local) {
        return local.getDefaultValue();
    }

    /**
     * Always throws; the message names the missing local, as in "CompositionLocal X not present".
     */
    public static final void throwNotPresent(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CompositionLocal ");
        stringBuilder.append(str);
        stringBuilder.append(" not present");
        throw new IllegalStateException(stringBuilder.toString().toString());
    }
}
