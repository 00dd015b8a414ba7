package unnamed;

/** Stands in for the mode a positioned modifier node runs in (compared by identity, as enum constants are). */
public interface ModeKind {
}
