/*
 * Lite message with five int settings and a bit field. A default instance is registered with
 * LiteMessage when the class loads. dynamicMethod hands out message info, new instances, builders,
 * the default instance or a parser, chosen by operation number.
 */
package unnamed;

public final class WrappedMessage extends LiteMessage {
    private static final WrappedMessage DEFAULT_INSTANCE;
    private int batchSize_ = 13;
    private int bitField0_;
    private int pageSizeLog_;
    private int pollIntervalSec_;
    private int retryLimit_;
    private int windowSec_;

    static {
        WrappedMessage wrappedMessage = new WrappedMessage();
        DEFAULT_INSTANCE = wrappedMessage;
        LiteMessage.registerDefault(WrappedMessage.class, wrappedMessage);
    }

    /**
     * Defaults are pollIntervalSec 14, retryLimit 11, windowSec 60 and pageSizeLog 11, plus
     * batchSize 13 from its initializer. DEFAULT_INSTANCE carries these same values.
     */
    public WrappedMessage() {
        this.pollIntervalSec_ = 14;
        this.retryLimit_ = 11;
        this.windowSec_ = 60;
        this.pageSizeLog_ = 11;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Operation numbers are shifted down by one: 3 gives message info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser. Any other number returns null.
        switch (i - 1) {
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new WrappedMessage();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(WrappedMessage.class);
            default:
                return null;
        }
    }
}
