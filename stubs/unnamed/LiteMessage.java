package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for protobuf-javalite's GeneratedMessageLite under the names this version gives it.
 * A message answers dynamicMethod with the method number R8 left (the MethodToInvoke ordinal plus
 * one: 3 its schema info, 4 a new instance, 5 a builder, 6 the default instance, 7 its parser).
 * The messages' schema strings did not survive, so this stand-in builds and reads messages in
 * memory only and parses no wire data.
 */
public abstract class LiteMessage extends com.google.protobuf.e implements MessageBase {
    private static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method);

    /** GeneratedMessageLite.registerDefaultInstance. */
    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The parser of a message type (GeneratedMessageLite.DefaultInstanceBasedParser). */
    public static Parser parserFor(Class<?> type) {
        return new Parser(DEFAULT_INSTANCES.get(type));
    }

    /** Hands out messages of one type, made from its default instance. */
    public static final class Parser {
        public final LiteMessage defaultInstance;

        public Parser(LiteMessage defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
