/*
 * Holds a serializable request that pairs a client app with a type string. The one-argument
 * constructor fixes the type to "accs". The other constructor takes both fields plus a bitmask of
 * the fields read during deserialization. equals compares type and clientApp, and hashCode mixes
 * the type with the client app's id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerializableClass
public final class AccessTokenRequest {
    public static final AccessTokenRequestCompanion Companion = new AccessTokenRequestCompanion();
    public final ClientApp clientApp;
    public final String type;

    public AccessTokenRequest(int seen, ClientApp clientApp, String type) {
        // Both low bits must be set, meaning both fields were present. For example, seen=3 or
        // seen=7 passes, while seen=1 masks to 1 and reports the missing field.
        if (3 != (seen & 3)) {
            PluginExceptions.throwMissingFieldException(seen, 3, AccessTokenRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.clientApp = clientApp;
    }

    public AccessTokenRequest(ClientApp clientApp) {
        this.type = "accs";
        this.clientApp = clientApp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessTokenRequest)) {
            return false;
        }
        AccessTokenRequest other = (AccessTokenRequest) obj;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientApp, other.clientApp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as type.hashCode() * 31 + clientApp.id.hashCode().
        return this.clientApp.id.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AccessTokenRequest(type=" + this.type + ", clientApp=" + this.clientApp + ")";
    }
}
