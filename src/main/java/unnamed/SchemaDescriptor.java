/*
 * Describes a serializable type by name, kind and indexed elements, each with a name, child list,
 * optional flag and parent descriptor. By default it has no annotations and is neither inline nor
 * nullable.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialKind;

public interface SchemaDescriptor extends SchemaDescriptorBase {

    default List getAnnotations() {
        return EmptyListHolder.INSTANCE;
    }

    SerialKind getKind();

    default boolean isInline() {
        return false;
    }

    default boolean isNullable() {
        return false;
    }

    String getName();

    int getCount();

    String getNameAt(int index);

    List getChildren(int index);

    boolean isOptional(int index);

    int getIndex(String str);

    SchemaDescriptor getParent(int index);
}
