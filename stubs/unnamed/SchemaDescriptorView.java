package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A real kotlinx.serialization SerialDescriptor seen as a SchemaDescriptor: every member hands on
 * to it, element descriptors are seen the same way.
 */
public class SchemaDescriptorView implements SchemaDescriptor {
    public final SerialDescriptor real;

    public SchemaDescriptorView(SerialDescriptor real) {
        this.real = real;
    }

    @Override
    public SerialKind getKind() {
        return real.getKind();
    }

    @Override
    public boolean isNullable() {
        return real.isNullable();
    }

    @Override
    public boolean isInline() {
        return real.isInline();
    }

    @Override
    public List getAnnotations() {
        return real.getAnnotations();
    }

    @Override
    public String getName() {
        return real.getSerialName();
    }

    @Override
    public int getCount() {
        return real.getElementsCount();
    }

    @Override
    public String getNameAt(int index) {
        return real.getElementName(index);
    }

    @Override
    public List getChildren(int index) {
        return real.getElementAnnotations(index);
    }

    @Override
    public boolean isOptional(int index) {
        return real.isElementOptional(index);
    }

    @Override
    public int getIndex(String name) {
        return real.getElementIndex(name);
    }

    @Override
    public SchemaDescriptor getParent(int index) {
        SerialDescriptor element = real.getElementDescriptor(index);
        // Each call wraps a plain element anew, and views do not override equals, so a view never
        // equals another view or its wrapped descriptor, unlike kotlinx descriptors, which compare
        // by content.
        return element instanceof SchemaDescriptor ? (SchemaDescriptor) element : new SchemaDescriptorView(element);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
