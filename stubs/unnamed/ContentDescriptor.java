package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's SerialDescriptor under the name DescriptorHolder gives it.
 */
public interface ContentDescriptor extends SerialDescriptor {
}
