package unnamed;

/**
 * Stands in for a protobuf-javalite message a {@link MessageBuilder} builds: a name, a label and a
 * payload that is one of an int, an enum number or a long (payloadCase 1, 2 or 3; 0 for none).
 */
public final class PayloadMessage extends LiteMessage {
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
    public int bitField0;
    public int payloadCase;
    public Object payload;
    public String name = "";
    public String label = "";

    static {
        LiteMessage.registerDefault(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Any method outside cases 3 to 6 gives null in this stub, unlike generated protobuf-lite
        // code, which answers every MethodToInvoke, the message info among them.
        switch (method - 1) {
            case 3:
                return new PayloadMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(PayloadMessage.class);
            default:
                return null;
        }
    }

    public static void setIntValue(PayloadMessage message, int value) {
        message.payloadCase = 1;
        message.payload = value;
    }

    public static void setEnumValue(PayloadMessage message, int value) {
        message.payloadCase = 2;
        message.payload = value;
    }

    public static void setLongValue(PayloadMessage message, long value) {
        message.payloadCase = 3;
        message.payload = value;
    }

    public static void clearPayload(PayloadMessage message) {
        message.payloadCase = 0;
        message.payload = null;
    }

    public static void setName(PayloadMessage message, String name) {
        name.getClass();
        message.bitField0 |= 1;
        message.name = name;
    }

    public static void clearLabel(PayloadMessage message) {
        message.bitField0 &= -3;
        message.label = DEFAULT_INSTANCE.label;
    }
}
