/*
 * Supplies an ObjectValueAdapter carrying the stored number strategy only when the requested raw
 * type is exactly Object; any other type, subclasses included, gets null.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ObjectAdapterFactory implements AdapterFactory {
  public final int toNumberStrategy;

  public ObjectAdapterFactory(int toNumberStrategy) {
    this.toNumberStrategy = toNumberStrategy;
  }

  @Override
  public final ValueAdapter create(Share gson, TypeToken type) {
    if (type.getRawType() == Object.class) {
      return new ObjectValueAdapter(gson, toNumberStrategy);
    }

    return null;
  }
}
