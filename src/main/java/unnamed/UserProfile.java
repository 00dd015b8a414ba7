/*
 * Profile holding immutable tag and alias maps plus a mutable owner id; equality and hash depend
 * only on the two maps, not on ownerId.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserProfile {
   /**
    * Shared Companion instance; Companion has no members beyond its constructors.
    */
   public static final Companion DEFAULT = new Companion((DefaultConstructorMarker) null);
   public final Map tags;
   public final Map aliases;
   /** Where the profile is the stored user's: the user's id, sent with a purchase as its account id ("" with no user). */
   public String ownerId = "";

   /**
    * params is not read: both maps always start as unmodifiable empty maps, so every profile built
    * here equals every other one, with hash 0 * 31 + 0 = 0.
    */
   private UserProfile(UserProfile.Params params) {
      Map tagsMap = Collections.unmodifiableMap(new java.util.LinkedHashMap(Collections.emptyMap()));
      this.tags = tagsMap;
      Map aliasesMap = Collections.unmodifiableMap(new java.util.LinkedHashMap(Collections.emptyMap()));
      this.aliases = aliasesMap;
   }

   /**
    * Public entry taking a DefaultConstructorMarker that only delegates to the private
    * constructor.
    */
   public UserProfile(UserProfile.Params params, DefaultConstructorMarker marker) {
      this(params);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserProfile)) {
         return false;
      } else {
         UserProfile profile = (UserProfile) other;
         if (!Objects2.areEqual(this.tags, profile.tags)) {
            return false;
         } else {
            return Objects2.areEqual(this.aliases, profile.aliases);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.tags.hashCode() * 31 + this.aliases.hashCode();
   }

   @Override
   public final String toString() {
      // The four contact fields always print as null, and tags and aliases appear as counts, such
      // as tags=0, aliases=0.
      StringBuilder builder = new StringBuilder("OneSignalUserProfile(email=");
      builder.append((String) null);
      builder.append(", emailEnabled=");
      builder.append((String) null);
      builder.append(", sms=");
      builder.append((String) null);
      builder.append(", smsEnabled=");
      builder.append((String) null);
      builder.append(", tags=");
      builder.append(this.tags.size());
      builder.append(", aliases=");
      builder.append(this.aliases.size());
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Empty parameter type accepted by the constructors.
    */
   public static final class Params {
   }
}
