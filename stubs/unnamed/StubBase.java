package unnamed;

/**
 * Stands in for the base of the stub objects; EmptyStub builds one with no source.
 */
public abstract class StubBase {
    public StubBase() {
    }
}
