package unnamed;

import java.io.InputStream;
import java.util.Objects;

public final class EncryptedKeys extends com.google.protobuf.e {
    private static final EncryptedKeys DEFAULT_INSTANCE;
    public static final int ENCRYPTED_PRIVATE_KEY_FIELD_NUMBER = 1;
    public static final int ENCRYPTED_PUBLIC_KEY_FIELD_NUMBER = 2;
    private static volatile ProtoParser PARSER;
    private String encryptedPrivateKey_;
    private String encryptedPublicKey_;

    public static EncryptedKeys getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EncryptedKeys parseFrom(InputStream inputStream) {
        return (EncryptedKeys) com.google.protobuf.e.o(DEFAULT_INSTANCE, inputStream);
    }

    @Override
    public final Object i(MessageMethod method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfoHolder(DEFAULT_INSTANCE, "", new Object[]{"encryptedPrivateKey_", "encryptedPublicKey_"});
            case 3:
                return new EncryptedKeys();
            case 4:
                return new EncryptedKeysBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser prtParser = PARSER;
                if (prtParser == null) {
                    synchronized (EncryptedKeys.class) {
                        prtParser = PARSER;
                        if (prtParser == null) {
                            prtParser = new LazyParser(DEFAULT_INSTANCE);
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
        com.google.protobuf.e.p(EncryptedKeys.class, instance);
    }

    public EncryptedKeys() {
        String str = "";
        this.encryptedPrivateKey_ = str;
        this.encryptedPublicKey_ = str;
    }
}
