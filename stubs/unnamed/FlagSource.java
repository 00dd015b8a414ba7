package unnamed;

/** Stands in for what gives a node's flags (which transforms join its chain). */
public interface FlagSource {
    int getFlags();
}
