package unnamed;

/**
 * Stands in for the base of the back-handler keys; BackHandlerInfo carries the key's fields.
 */
public abstract class KeyBase {
}
