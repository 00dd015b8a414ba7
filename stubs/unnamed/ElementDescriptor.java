package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's SerialDescriptor under the name this version's encoders use. */
public interface ElementDescriptor extends SerialDescriptor {
}
