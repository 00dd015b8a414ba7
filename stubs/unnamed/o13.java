package unnamed;

/** Stands in for a slider's state under this version's name o13 (the value a slider layout reads). */
public interface o13 {
}
