package unnamed;

/** Compose's Animations: the float spec that animates component index of a vector. */
public interface FloatSpecLookup {
    FloatSpec get(int index);
}
