package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.util.Objects;

public final class EncryptedKeys extends GeneratedMessageLite<EncryptedKeys, EncryptedKeys.EncryptedKeysBuilder> {
    private static final EncryptedKeys DEFAULT_INSTANCE;
    public static final int ENCRYPTED_PRIVATE_KEY_FIELD_NUMBER = 1;
    public static final int ENCRYPTED_PUBLIC_KEY_FIELD_NUMBER = 2;
    private static volatile Parser<EncryptedKeys> PARSER;
    private String encryptedPrivateKey_;
    private String encryptedPublicKey_;

    public static EncryptedKeys getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EncryptedKeys parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // proto3: fields 1 and 2, both UTF-8 checked strings.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"encryptedPrivateKey_", "encryptedPublicKey_"});
            case 3:
                return new EncryptedKeys();
            case 4:
                return new EncryptedKeysBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EncryptedKeys> prtParser = PARSER;
                if (prtParser == null) {
                    synchronized (EncryptedKeys.class) {
                        prtParser = PARSER;
                        if (prtParser == null) {
                            prtParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = prtParser;
                        }
                    }
                }
                return prtParser;
            default:
                throw null;
        }
    }

    public final String getEncryptedPrivateKey() {
        return this.encryptedPrivateKey_;
    }

    public final String getEncryptedPublicKey() {
        return this.encryptedPublicKey_;
    }

    public final void setEncryptedPrivateKey(String stringValue) {
        Objects.requireNonNull(stringValue);
        this.encryptedPrivateKey_ = stringValue;
    }

    public final void setEncryptedPublicKey(String stringValue) {
        Objects.requireNonNull(stringValue);
        this.encryptedPublicKey_ = stringValue;
    }

    static {
        EncryptedKeys instance = new EncryptedKeys();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EncryptedKeys.class, instance);
    }

    public EncryptedKeys() {
        String str = "";
        this.encryptedPrivateKey_ = str;
        this.encryptedPublicKey_ = str;
    }

    /**
     * Builder of EncryptedKeys; each setter copies the message first when it is shared.
     */
    public static final class EncryptedKeysBuilder extends GeneratedMessageLite.Builder<EncryptedKeys, EncryptedKeysBuilder> {

        EncryptedKeysBuilder(EncryptedKeys defaultInstance) {
            super(defaultInstance);
        }

        public final EncryptedKeysBuilder setEncryptedPrivateKey(String value) {
            copyOnWrite();
            this.instance.setEncryptedPrivateKey(value);
            return this;
        }

        public final EncryptedKeysBuilder setEncryptedPublicKey(String value) {
            copyOnWrite();
            this.instance.setEncryptedPublicKey(value);
            return this;
        }
    }
}
