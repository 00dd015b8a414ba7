package unnamed;

/**
 * Stands in for Compose's TextLayoutResultProxy under this version's name Selection: a text field's
 * last text layout (none is made here, so a field's state holds none).
 */
public class Selection {
}
