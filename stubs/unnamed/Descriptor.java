package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A kotlinx.serialization descriptor under the class name this version's serializers give it;
 * hands on to the real one it is made from. children are its type parameters' descriptors, which
 * its hash code takes in (ToggleAutofillHelper kind 0); the public descriptor API does not reach a
 * real descriptor's type parameters, so one made from it alone has none.
 */
public class Descriptor extends SchemaDescriptorView {
    public final SerialDescriptor[] children;

    public Descriptor(SerialDescriptor real) {
        this(real, new SerialDescriptor[0]);
    }

    public Descriptor(SerialDescriptor real, SerialDescriptor[] children) {
        super(real);
        this.children = children;
    }

    /**
     * A descriptor built with builder's elements, as this version's descriptor helpers make it:
     * kind is one of BorderStyle's four structure kinds (fixed CLASS, fill LIST, wrap MAP, auto
     * OBJECT); typeParameters are the type parameters' descriptors; elementCount is the builder's.
     */
    public Descriptor(String serialName, LimitUiUtils kind, int elementCount, java.util.List typeParameters, DescriptorBuilder builder) {
        // elementCount is ignored in this stub: the element count is taken from builder's element
        // names.
        this(build(serialName, kind, typeParameters, builder), toArray(typeParameters));
    }

    private static SerialDescriptor[] toArray(java.util.List typeParameters) {
        return (SerialDescriptor[]) typeParameters.toArray(new SerialDescriptor[0]);
    }

    private static SerialDescriptor build(String serialName, LimitUiUtils kind, java.util.List typeParameters, DescriptorBuilder builder) {
        kotlinx.serialization.descriptors.SerialKind realKind;
        if (kind == BorderStyle.fixed) {
            realKind = kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE;
        } else if (kind == BorderStyle.fill) {
            realKind = kotlinx.serialization.descriptors.StructureKind.LIST.INSTANCE;
        } else if (kind == BorderStyle.wrap) {
            realKind = kotlinx.serialization.descriptors.StructureKind.MAP.INSTANCE;
        } else if (kind == BorderStyle.auto) {
            realKind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
        } else {
            throw new IllegalArgumentException("Not a structure kind: " + kind);
        }
        // The real builder already holds the elements; the new descriptor takes them from it.
        return new kotlinx.serialization.descriptors.SerialDescriptorImpl(serialName, realKind, builder.elementNames.size(),
                kotlin.collections.ArraysKt.toList(toArray(typeParameters)), builder.real);
    }
}
