/*
 * Value holding an ip and a location code, with equality, hash and text built from both strings.
 */
package unnamed;

public final class OriginalLocationInfo {
   public final String ip;
   public final String locationCode;

   public OriginalLocationInfo(String ip, String locationCode) {
      this.ip = ip;
      this.locationCode = locationCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OriginalLocationInfo)) {
         return false;
      } else {
         OriginalLocationInfo info = (OriginalLocationInfo) other;
         if (!Objects2.areEqual(this.ip, info.ip)) {
            return false;
         } else {
            return Objects2.areEqual(this.locationCode, info.locationCode);
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode reads both fields directly, so it needs both non-null; for ip "a" and
      // locationCode "b" it gives 97 * 31 + 98 = 3105.
      return this.ip.hashCode() * 31 + this.locationCode.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcat.join("OriginalLocationInfo(ip=", this.ip, ", locationCode=", this.locationCode, ")");
   }
}
