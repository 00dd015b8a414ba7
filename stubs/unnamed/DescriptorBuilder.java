package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder under this version's name:
 * the elements a descriptor is built with (names in order); hands them on to a real builder.
 */
public final class DescriptorBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final ClassSerialDescriptorBuilder real;

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
        this.real = new ClassSerialDescriptorBuilder(serialName);
    }

    /** Adds an element; a name already there fails, as the real builder's does. */
    public void element(String name, SerialDescriptor descriptor, List annotations, boolean optional) {
        real.element(name, descriptor, annotations, optional);
        elementNames.add(name);
    }
}
