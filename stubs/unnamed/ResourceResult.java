package unnamed;

/** A resource a closer hands back to be kept rather than closed. */
public interface ResourceResult {
}
