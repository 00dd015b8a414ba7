/*
 * Immutable value holding the outcome of resolving an app id: the id, which may be null, plus the
 * forceCreateUser and failed flags, with equality and hashing over all three.
 */
package unnamed;

public final class AppIdResolution {
   public final String appId;
   public final boolean forceCreateUser;
   public final boolean failed;

   public AppIdResolution(String appId, boolean forceCreateUser, boolean failed) {
      this.appId = appId;
      this.forceCreateUser = forceCreateUser;
      this.failed = failed;
   }

   @Override
   public final int hashCode() {
      String appId = this.appId;
      // A null appId hashes as 0; that value times 31 is mixed with forceCreateUser by
      // HashUtils.combine, then the hash of the failed flag is added.
      int hash = HashUtils.combine((appId == null ? 0 : appId.hashCode()) * 31, this.forceCreateUser, 31);
      return Boolean.hashCode(this.failed) + hash;
   }

   @Override
   public final String toString() {
      return "AppIdResolution(appId=" + this.appId + ", forceCreateUser=" + this.forceCreateUser + ", failed=" + this.failed + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AppIdResolution)) {
            return false;
         } else {
            AppIdResolution resolution = (AppIdResolution)other;
            if (!Intrinsics.areEqual(this.appId, resolution.appId) || this.forceCreateUser != resolution.forceCreateUser || this.failed != resolution.failed) {
               return false;
            }
         }
      }

      return true;
   }
}
