package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization's KSerializer under the name some of this version's serializers use.
 */
public interface TypeSerializer<T> extends KSerializer<T> {
}
