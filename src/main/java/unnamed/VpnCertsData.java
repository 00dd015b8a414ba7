/*
 * Holds CA, certificate and key strings and rejects nulls when constructed. Equality compares all
 * three strings by content, and the hash is built from all three.
 */
package unnamed;

public final class VpnCertsData {
    public final String ca;
    public final String cert;
    public final String key;

    public VpnCertsData(String ca, String cert, String key) {
        // getClass on a null argument throws a NullPointerException, so no instance can hold a
        // null field.
        ca.getClass();
        cert.getClass();
        key.getClass();
        this.ca = ca;
        this.cert = cert;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnCertsData)) {
            return false;
        }
        VpnCertsData vpnCertsData = (VpnCertsData) obj;
        return Objects2.areEqual(this.ca, vpnCertsData.ca) && Objects2.areEqual(this.cert, vpnCertsData.cert) && Objects2.areEqual(this.key, vpnCertsData.key);
    }

    @Override
    public final int hashCode() {
        // The CA hash times 31 is combined with the certificate by StringFormatter, and then the
        // key's hash is added.
        return this.key.hashCode() + StringFormatter.hashString(this.ca.hashCode() * 31, this.cert, 31);
    }

    @Override
    public final String toString() {
        String str = this.ca;
        String str2 = this.cert;
        String str3 = this.key;
        StringBuilder builder = HashUtils.builderOf("VpnCertsData(ca=", str, ", cert=", str2, ", key=");
        return HashUtils.buildString(builder, str3, ")");
    }
}
