/*
 * Supplies the single SerializerObject instance whenever a ValueSerializer is requested.
 */
package unnamed;

public final class SerializerCompanion {
   public final ValueSerializer serializer() {
      return SerializerObject.INSTANCE;
   }
}
