package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's SerialDescriptor under the name some of this version's serializers use.
 */
public interface DescriptorOption extends SerialDescriptor {
}
