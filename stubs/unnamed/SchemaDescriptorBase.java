package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's SerialDescriptor as SchemaDescriptor names its members: each real
 * member hands on to the one under this version's name, so a SchemaDescriptor is a real
 * SerialDescriptor that encoders and decoders can read.
 */
public interface SchemaDescriptorBase extends SerialDescriptor {
    String getName();

    int getCount();

    String getNameAt(int index);

    List getChildren(int index);

    boolean isOptional(int index);

    int getIndex(String name);

    SerialDescriptor getParent(int index);

    @Override
    default String getSerialName() {
        return getName();
    }

    @Override
    default int getElementsCount() {
        return getCount();
    }

    @Override
    default String getElementName(int index) {
        return getNameAt(index);
    }

    @Override
    @SuppressWarnings("unchecked")
    default List<Annotation> getElementAnnotations(int index) {
        return getChildren(index);
    }

    @Override
    default boolean isElementOptional(int index) {
        return isOptional(index);
    }

    @Override
    default int getElementIndex(String name) {
        return getIndex(name);
    }

    @Override
    default SerialDescriptor getElementDescriptor(int index) {
        return getParent(index);
    }
}
