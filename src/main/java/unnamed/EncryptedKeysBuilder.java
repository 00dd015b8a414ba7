package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of EncryptedKeys; each setter copies the message first when it is shared.
 */
public final class EncryptedKeysBuilder extends GeneratedMessageLite.Builder<EncryptedKeys, EncryptedKeysBuilder> {

    public EncryptedKeysBuilder(EncryptedKeys defaultInstance) {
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
