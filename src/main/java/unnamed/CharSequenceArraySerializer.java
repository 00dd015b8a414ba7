/*
 * Reads a CharSequence array from a bundle-backed decoder; when the decoder is of another kind,
 * the static descriptor's name goes into the error.
 */
package unnamed;

import android.os.Bundle;

public abstract class CharSequenceArraySerializer implements ValueSerializer {
   public static final Descriptor DESCRIPTOR = CoroutineContexts.buildDescriptor("kotlin.Array<kotlin.CharSequence>", new SchemaDescriptor[0]);

   public static CharSequence[] readCharSequenceArray(BundleWrapper decoder) {
      if (decoder instanceof BundleBinderHolder) {
         BundleBinderHolder holder = (BundleBinderHolder) decoder;
         Bundle bundle = holder.bundle;
         String key = holder.key;
         CharSequence[] values = bundle.getCharSequenceArray(key);
         // A key absent from the bundle is reported through missingKey, and the method never
         // returns normally from here.
         if (values == null) {
            CoroutineContexts.missingKey(key);
            throw null;
         }

         return values;
      }

      LimitUiUtils.raise(DecoderErrors.unsupported(DESCRIPTOR.serialName, decoder));
      return null;
   }
}
