package unnamed;

/**
 * What the permission prompt reports: granted (with the granted value), dismissed, retry, or
 * denied (with the help link to open).
 */
public interface Event2 {
}
