package unnamed;

import java.util.List;

/** Stands in for protobuf-javalite's Internal.ProtobufList: a repeated field's list. */
public interface ProtoList extends List {
}
