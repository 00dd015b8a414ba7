/*
 * Serializable request carrying an IP string and a port, with equality and hashing over both
 * fields.
 */
package unnamed;

@SerializableModel
public final class WireGuardConfigRequest {
    public static final WireGuardConfigRequestCompanion Companion = new WireGuardConfigRequestCompanion();
    public final String ip;
    public final int port;

    /**
     * This constructor is used by deserialization: each bit of seen marks one of the two fields as
     * read. Unless seen & 3 == 3, the missing fields are reported against the serializer's
     * descriptor, so seen=1 fails.
     */
    public WireGuardConfigRequest(int seen, String str, int i) {
        if (3 != (seen & 3)) {
            FlowHelpers.throwMissingFields(seen, 3, WireGuardConfigRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ip = str;
        this.port = i;
    }

    public WireGuardConfigRequest(String ip, int port) {
        ip.getClass();
        this.ip = ip;
        this.port = port;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WireGuardConfigRequest)) {
            return false;
        }
        WireGuardConfigRequest config = (WireGuardConfigRequest) other;
        if (!Objects2.areEqual(this.ip, config.ip)) {
            return false;
        }
        return this.port == config.port;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the hash of ip plus the port. For example, ip "a" (hash 97) with port
        // 443 gives 97 * 31 + 443 = 3450.
        int hashCode = this.ip.hashCode() * 31;
        return Integer.hashCode(this.port) + hashCode;
    }

    @Override
    public final String toString() {
        return "WireGuardConfigRequest(ip=" + this.ip + ", port=" + this.port + ")";
    }
}
