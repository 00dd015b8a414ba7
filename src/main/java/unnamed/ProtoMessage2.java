/*
 * A lite message with a flag, a repeated item list and a string. Its shared default instance is
 * made and registered when the class loads. The message runtime reaches schema info, new
 * instances, builders, the default and the parser through one dispatch method keyed by an
 * operation number.
 */
package unnamed;

public final class ProtoMessage2 extends LiteMessage {
    private int bitField;
    private boolean flag;
    /**
     * Starts as the shared empty list, not a new list for each message.
     */
    private ProtoList items = ProtoArrayList.EMPTY;
    private String stringValue = "";
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        ProtoMessage2 q = new ProtoMessage2();
        DEFAULT_INSTANCE = q;
        // Registering in the static block makes the default available before any parse or builder
        // call.
        LiteMessage.registerDefault(ProtoMessage2.class, q);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The operation is shifted down by one, so operations 3 to 7 reach cases 2 to 6; any other
        // operation returns null.
        switch (i - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoItem.class, ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ProtoMessage2.class);
            default:
                return null;
        }
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
