/*
 * Immutable record of one server entry: a location code, a server name, a weight, a port and a
 * streaming flag. equals, hashCode and toString each cover all five fields, so two entries are
 * interchangeable as map keys only when every field matches.
 */
package unnamed;

public final class ServerData {

    public final String locationCode;

    public final String serverName;

    public final int serverWeight;

    public final int serverPort;

    public final boolean isStreaming;

    public ServerData(String locationCode, String serverName, int serverWeight, int serverPort, boolean isStreaming) {
        // getClass() null-checks both strings, so a null code or name throws NullPointerException
        // at construction.
        locationCode.getClass();
        serverName.getClass();
        this.locationCode = locationCode;
        this.serverName = serverName;
        this.serverWeight = serverWeight;
        this.serverPort = serverPort;
        this.isStreaming = isStreaming;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerData)) {
            return false;
        }
        ServerData other = (ServerData) obj;
        if (!Intrinsics.areEqual(this.locationCode, other.locationCode)) {
            return false;
        }
        // The name, weight, port and streaming flag must also all match for equality.
        return Intrinsics.areEqual(this.serverName, other.serverName) && this.serverWeight == other.serverWeight && this.serverPort == other.serverPort && this.isStreaming == other.isStreaming;
    }

    public final int hashCode() {
        // The hash is folded in the same field order as equals: location code times 31, then the
        // name, the weight and the port through factor-31 helpers, with the boolean hash added
        // last.
        return Boolean.hashCode(this.isStreaming) + StringFormatter.hashInt(this.serverPort, StringFormatter.hashInt(this.serverWeight, StringFormatter.mixString(this.locationCode.hashCode() * 31, this.serverName, 31), 31), 31);
    }

    public final String toString() {
        String code = this.locationCode;
        String name = this.serverName;
        int weight = this.serverWeight;
        int port = this.serverPort;
        boolean streaming = this.isStreaming;
        // The result reads like ServerData(locationCode=X, serverName=Y, serverWeight=5,
        // serverPort=443, isStreaming=false).
        StringBuilder builder = HashUtils.builderOf("ServerData(locationCode=", code, ", serverName=", name, ", serverWeight=");
        builder.append(weight);
        builder.append(", serverPort=");
        builder.append(port);
        builder.append(", isStreaming=");
        builder.append(streaming);
        builder.append(")");
        return builder.toString();
    }
}
