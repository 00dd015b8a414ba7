/*
 * Protobuf-lite style message holding a presence bit field, an integer value type, a boolean and
 * three strings, all exposed through read-only getters. A single default instance is created and
 * registered at class load. dynamicMethod serves the runtime's generic requests from it: schema
 * info, a new instance, a builder, the default or the parser.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Presence bits read by the hasFlagBit methods, each of which tests one of 0x1, 0x2, 0x4, 0x8
     * and 0x10.
     */
    private int bitField0;
    private int valueType;
    private boolean flag;
    /**
     * Strings start empty rather than null, so a fresh or default message returns empty strings.
     */
    private String name = "";
    private String label = "";
    private String summary = "";

    public ProtoMessage() {
    }

    static {
        ProtoMessage defaultMessage = new ProtoMessage();
        DEFAULT_INSTANCE = defaultMessage;
        // Registers the default with LiteMessage at class load, before getDefaultInstance can hand
        // it out.
        LiteMessage.registerDefault(ProtoMessage.class, defaultMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasFlagBit16() {
        return (this.bitField0 & 0x10) != 0;
    }

    public final String getSummary() {
        return this.summary;
    }

    /**
     * Maps stored values 0 to 4 onto 1 to 5. Any other stored value first becomes 0 and is then
     * returned as 1, so unknown values read the same as 0. For example, 3 gives 4 and 9 gives 1.
     */
    public final int getValueKind() {
        int i;
        int vt = this.valueType;
        if (vt != 0) {
            if (vt != 1) {
                if (vt != 2) {
                    if (vt != 3) {
                        if (vt != 4) {
                            i = 0;
                        } else {
                            i = 5;
                        }
                    } else {
                        i = 4;
                    }
                } else {
                    i = 3;
                }
            } else {
                i = 2;
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    @Override
    public final Object dynamicMethod(int arg) {
        // Dispatch uses arg minus one: arg 3 returns schema info, 4 a new message, 5 a builder on
        // the default, 6 the default itself, 7 the parser, and any other arg null.
        int op = arg - 1;
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        if (op != 6) {
                            return null;
                        }
                        return LiteMessage.parserFor(ProtoMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new LiteBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage();
        }
        Object[] info = {"", "", com.google.protobuf.FieldType.STRING, "", "", "", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", info);
    }

    public final boolean hasFlagBit1() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasFlagBit2() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final boolean hasFlagBit4() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasFlagBit8() {
        return (this.bitField0 & 8) != 0;
    }

    public final String getLabel() {
        return this.label;
    }
}
