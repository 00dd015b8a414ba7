package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * kotlinx.serialization's PrimitiveSerialDescriptor (a named primitive kind with no elements)
 * under this version's name, as a SchemaDescriptor.
 */
public final class PrimitiveDescriptor implements SchemaDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public String getName() {
        return serialName;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public String getNameAt(int index) {
        throw noElements();
    }

    @Override
    public List getChildren(int index) {
        throw noElements();
    }

    @Override
    public boolean isOptional(int index) {
        throw noElements();
    }

    @Override
    public int getIndex(String str) {
        throw noElements();
    }

    @Override
    public SchemaDescriptor getParent(int index) {
        throw noElements();
    }

    private IllegalStateException noElements() {
        return new IllegalStateException("Primitive descriptor " + serialName + " does not have elements");
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
