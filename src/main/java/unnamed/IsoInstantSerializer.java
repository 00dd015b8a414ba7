package unnamed;

/**
 * Writes an instant as its toString text and reads it back with InstantParsing.parse; the
 * descriptor declares a string kind.
 */
public final class IsoInstantSerializer implements ValueSerializer {
   public static final IsoInstantSerializer instance = new IsoInstantSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Instant", PrimitiveKinds.STRING);

   @Override
   public final Object deserialize(BundleWrapper decoder) {
      KotlinInstant companion = KotlinInstant.COMPANION;
      return InstantParsing.parse(decoder.decodeString());
   }

   @Override
   public final SchemaDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ProtoWriter2 encoder, Object value) {
      // value must be a KotlinInstant, or the cast throws ClassCastException.
      KotlinInstant instant = (KotlinInstant)value;
      encoder.encodeString(instant.toString());
   }
}
