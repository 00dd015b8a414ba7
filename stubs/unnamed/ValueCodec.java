package unnamed;

/** Stands in for DataStore's Serializer.defaultValue: the value a store holds before anything is written. */
public interface ValueCodec {
    Object createDefault();
}
