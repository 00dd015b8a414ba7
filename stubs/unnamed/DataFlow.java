package unnamed;

/**
 * Stands in for a kotlinx Flow as a combine takes its flows (one slot of latest values per flow).
 */
public interface DataFlow extends kotlinx.coroutines.flow.Flow {
}
