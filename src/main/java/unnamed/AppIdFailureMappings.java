/*
 * Builds a table from each AppIdFailure ordinal to a case number, from 1 for INVALID_APP_ID
 * through 5 for INVALID_JSON, in the order of the assignments below.
 */
package unnamed;

public abstract class AppIdFailureMappings {
   public static final int[] $SwitchMap$unnamed$AppIdFailure;

   static {
      int[] mapping = new int[AppIdFailure.values().length];
      // A constant missing at run time throws NoSuchFieldError here and leaves its slot at 0.
      try {
         mapping[AppIdFailure.INVALID_APP_ID.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[AppIdFailure.INVALID_SDK_VERSION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[AppIdFailure.NON_SUCCESS_HTTP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[AppIdFailure.EMPTY_BODY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[AppIdFailure.INVALID_JSON.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$AppIdFailure = mapping;
   }
}
