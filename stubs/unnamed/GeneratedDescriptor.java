package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor (the descriptor of a class serializer,
 * its elements added by name) under the name this version's serializers build.
 */
public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor implements DescriptorOption {
    public GeneratedDescriptor(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
