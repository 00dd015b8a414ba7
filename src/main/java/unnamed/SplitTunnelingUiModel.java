/*
 * Holds an immutable snapshot of the split-tunneling screen state, with equals, hashCode and
 * toString computed from all seven fields.
 */
package unnamed;

import java.util.List;

public final class SplitTunnelingUiModel {
   public final List apps;

   public final boolean isSplitTunnelingEnabled;

   /**
    * Supplied by the caller and not derived from apps here; equals compares it directly.
    */
   public final int selectedAppsCount;

   /**
    * Nullable, so it carries three states; equals compares it with Intrinsics.areEqual, and null
    * hashes to 0.
    */
   public final Boolean isSelectAll;

   public final String searchQuery;

   public final boolean isSearching;

   public final boolean isLoading;

   public SplitTunnelingUiModel(List apps, boolean isSplitTunnelingEnabled, int selectedAppsCount, Boolean isSelectAll, String searchQuery, boolean isSearching, boolean isLoading) {
      // Only searchQuery is null-checked, and getClass throws NullPointerException for null;
      // equals and hashCode call methods on apps, so they need it non-null.
      searchQuery.getClass();
      this.apps = apps;
      this.isSplitTunnelingEnabled = isSplitTunnelingEnabled;
      this.selectedAppsCount = selectedAppsCount;
      this.isSelectAll = isSelectAll;
      this.searchQuery = searchQuery;
      this.isSearching = isSearching;
      this.isLoading = isLoading;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order and the first mismatch returns false; apps uses
      // List.equals, which compares elements in order.
      if(this == other) {
         return true;
      } else if(!(other instanceof SplitTunnelingUiModel)) {
         return false;
      } else {
         SplitTunnelingUiModel model = (SplitTunnelingUiModel)other;
         if(!this.apps.equals(model.apps)) {
            return false;
         } else if(this.isSplitTunnelingEnabled != model.isSplitTunnelingEnabled) {
            return false;
         } else if(this.selectedAppsCount != model.selectedAppsCount) {
            return false;
         } else if(!Intrinsics.areEqual(this.isSelectAll, model.isSelectAll)) {
            return false;
         } else if(!Intrinsics.areEqual(this.searchQuery, model.searchQuery)) {
            return false;
         } else if(this.isSearching != model.isSearching) {
            return false;
         } else {
            return this.isLoading == model.isLoading;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds in every field that equals compares, in the same order, passing 31 as the multiplier
      // to each helper.
      int hash = HashUtils.hashBoolean(this.apps.hashCode() * 31, this.isSplitTunnelingEnabled, 31);
      int countHash = StringFormatter.hashInt(this.selectedAppsCount, hash, 31);
      Boolean selectAll = this.isSelectAll;
      int selectAllHash;
      if(selectAll == null) {
         selectAllHash = 0;
      } else {
         selectAllHash = selectAll.hashCode();
      }

      // isLoading's hash is added last, with no further multiply.
      return Boolean.hashCode(this.isLoading) + HashUtils.hashBoolean(StringFormatter.hashString((countHash + selectAllHash) * 31, this.searchQuery, 31), this.isSearching, 31);
   }

   @Override
   public String toString() {
      // Lists all seven fields in declaration order, in the form Name(field=value, ...).
      return "SplitTunnelingUiModel(apps=" + this.apps + ", isSplitTunnelingEnabled=" + this.isSplitTunnelingEnabled + ", selectedAppsCount=" + this.selectedAppsCount + ", isSelectAll=" + this.isSelectAll + ", searchQuery=" + this.searchQuery + ", isSearching=" + this.isSearching + ", isLoading=" + this.isLoading + ')';
   }
}
