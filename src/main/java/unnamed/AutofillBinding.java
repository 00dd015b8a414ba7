/*
 * Binds an AppComponent to an AutofillHelper, marking the component for autofill and capturing its
 * autofill id once at construction.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillBinder {
   public final AppComponent view;
   public final AutofillHelper autofillHelper;
   public final AutofillId autofillId;

   public AutofillBinding(AppComponent view, AutofillHelper autofillHelper) {
      this.view = view;
      this.autofillHelper = autofillHelper;
      view.setImportantForAutofill(1);
      AutofillId id = view.getAutofillId();
      // Construction fails through StringFormat2.illegalState when the component has no autofill
      // id, so autofillId is never null.
      if (id == null) {
         throw StringFormat2.illegalState("Required value was null.");
      } else {
         this.autofillId = id;
      }
   }
}
