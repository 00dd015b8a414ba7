/*
 * Immutable record of device, OS build, locale and carrier details. Equality, hashing and the text
 * form are all built over the same twelve fields in declaration order. Because equals and hashCode
 * call methods on every field, all twelve constructor arguments must be non-null for those methods
 * to work.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument as given, without copying or validation; sdkVersion is boxed, so its
     * equality uses Integer.equals rather than ==.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another AndroidClientInfo is cast and compared; a different ClientInfo subclass is
        // not equal.
        if (other != this) {
            // The instanceof test also makes a null argument return false.
            if (other instanceof AndroidClientInfo) {
                AndroidClientInfo androidClientInfo = (AndroidClientInfo) other;
                // Fields are compared one by one in declaration order, and the first mismatch
                // drops through to the false at the end; true is returned only when all twelve
                // match.
                if (this.sdkVersion.equals(androidClientInfo.sdkVersion)) {
                    if (this.model.equals(androidClientInfo.model)) {
                        if (this.hardware.equals(androidClientInfo.hardware)) {
                            if (this.device.equals(androidClientInfo.device)) {
                                if (this.product.equals(androidClientInfo.product)) {
                                    if (this.osBuild.equals(androidClientInfo.osBuild)) {
                                        if (this.manufacturer.equals(androidClientInfo.manufacturer)) {
                                            if (this.fingerprint.equals(androidClientInfo.fingerprint)) {
                                                if (this.locale.equals(androidClientInfo.locale)) {
                                                    if (this.country.equals(androidClientInfo.country)) {
                                                        if (this.mccMnc.equals(androidClientInfo.mccMnc) && this.applicationBuild.equals(androidClientInfo.applicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached for a different type, for null, or for any field mismatch.
            return false;
        }
        return true;
    }

    /**
     * Starts from sdkVersion's hash XOR 1000003, then for each later field multiplies the running
     * value by 1000003 and XORs in that field's hash, letting int overflow wrap. For sdkVersion 30
     * the seed is 30 ^ 1000003 = 1000029, which is multiplied by 1000003 before the model hash is
     * mixed in. Equal objects share every field, so they hash alike.
     */
    public final int hashCode() {
        return (((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003 ^ this.model.hashCode()) * 1000003
                ^ this.hardware.hashCode()) * 1000003 ^ this.device.hashCode()) * 1000003 ^ this.product.hashCode())
                * 1000003 ^ this.osBuild.hashCode()) * 1000003 ^ this.manufacturer.hashCode()) * 1000003
                ^ this.fingerprint.hashCode()) * 1000003 ^ this.locale.hashCode()) * 1000003 ^ this.country.hashCode())
                * 1000003 ^ this.mccMnc.hashCode()) * 1000003 ^ this.applicationBuild.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text like AndroidClientInfo{sdkVersion=30, model=..., applicationBuild=...},
        // listing fields in the same order that equals and hashCode use.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        sb.append(this.applicationBuild);
        sb.append("}");
        return sb.toString();
    }
}
