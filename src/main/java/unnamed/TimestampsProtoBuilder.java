package unnamed;

/**
 * Builder of {@link TimestampsProto} in protobuf lite's manner: the message it starts from is
 * shared, so the first change copies it (copyOnWrite) and changes go to {@link #instance}.
 */
public final class TimestampsProtoBuilder extends ProtoBuilder {
    public TimestampsProto instance;
    private boolean shared;

    public TimestampsProtoBuilder(TimestampsProto message) {
        this.instance = message;
        // Starts shared: the given message may be in use elsewhere, so it is never changed in
        // place.
        this.shared = true;
    }

    @Override
    public Object getInstance() {
        return instance;
    }

    @Override
    public void copyOnWrite() {
        if (shared) {
            instance = new TimestampsProto(instance.getFirst(), instance.getSecond(), instance.getThird());
            shared = false;
        }
    }

    @Override
    public TimestampsProto build() {
        // Marked shared again, so a later change copies first instead of altering the message just
        // built.
        shared = true;
        return instance;
    }
}
