package unnamed;

/**
 * Stands in for kotlinx-coroutines' ProducerScope under this version's name qt4 (trySend named o).
 */
public interface qt4 {
    /** trySend: offers element without waiting. */
    Object o(Object element);
}
