package unnamed;

/** An entry a fresh random id is made for. */
public class IdSource {
}
