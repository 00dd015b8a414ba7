package unnamed;

/**
 * Stands in for the handle of an open session under this version's name SessionHandle (a text
 * field's input session with the keyboard, as PlayerState keeps it; none is opened here).
 */
public class SessionHandle {
}
