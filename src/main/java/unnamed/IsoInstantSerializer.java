/*
 * Serializer that writes a kotlin.time.Instant as its toString text and reads it back by parsing
 * the decoded string. Its descriptor declares a primitive string kind.
 */
package unnamed;

import kotlinx.serialization.encoding.*;

public final class IsoInstantSerializer implements ValueSerializer {
   public static final IsoInstantSerializer instance = new IsoInstantSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Instant", PrimitiveKinds.STRING);

   @Override
   public final Object deserialize(Decoder decoder) {
      kotlin.time.Instant.Companion companion = kotlin.time.Instant.Companion;
      return InstantParsing.parse(decoder.decodeString());
   }

   @Override
   public final SchemaDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value is cast without a check, so passing anything other than an Instant throws
      // ClassCastException.
      kotlin.time.Instant instant = (kotlin.time.Instant)value;
      encoder.encodeString(instant.toString());
   }
}
