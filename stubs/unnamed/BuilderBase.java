package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stands in for protobuf-javalite's GeneratedMessageLite.Builder as this version names it. The
 * builder starts from the message type's default instance and changes a copy of it: the first
 * setter after a build (or at the start) copies the message, so a message already handed out is
 * never changed. The messages' schemas did not survive (see {@link LiteMessage}), so the copy takes
 * the message's own fields one by one.
 */
public abstract class BuilderBase {
    public final MessageBase defaultInstance;
    public MessageBase instance;
    private boolean isMutable;

    protected BuilderBase(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    /** Makes instance a private copy before it is changed. */
    public final void copyOnWrite() {
        if (!this.isMutable) {
            this.instance = copyOf(this.instance);
            this.isMutable = true;
        }
    }

    /** The name MessageBuilder's setters give copyOnWrite. */
    public final void ensureMutable() {
        copyOnWrite();
    }

    /** The message as built so far; later setters change a new copy, not this one. */
    public MessageBase build() {
        // No isInitialized check: protobuf-javalite's build throws UninitializedMessageException
        // for an unset required field, this one never does.
        this.isMutable = false;
        return this.instance;
    }

    /** The name the builder's suppliers give build. */
    public Object get() {
        return build();
    }

    private static MessageBase copyOf(MessageBase message) {
        if (message == null) {
            return null;
        }
        try {
            java.lang.reflect.Constructor<? extends MessageBase> constructor = message.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            MessageBase copy = constructor.newInstance();
            for (Class<?> type = message.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(message));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy message " + message.getClass().getName(), e);
        }
    }
}
