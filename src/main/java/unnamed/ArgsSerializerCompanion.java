/*
 * Supplies the single ArgsSerializer instance whenever a ValueSerializer is requested.
 */
package unnamed;

public final class ArgsSerializerCompanion {
   public final ValueSerializer serializer() {
      return ArgsSerializer.INSTANCE;
   }
}
