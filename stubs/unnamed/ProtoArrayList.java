package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stands in for protobuf-javalite's ProtobufArrayList; EMPTY is the shared empty, immutable list
 * every repeated field starts with.
 */
public final class ProtoArrayList extends AbstractList implements ProtoList, RandomAccess {
    public static final ProtoArrayList EMPTY = new ProtoArrayList();

    private ProtoArrayList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
    }

    @Override
    public int size() {
        return 0;
    }
}
