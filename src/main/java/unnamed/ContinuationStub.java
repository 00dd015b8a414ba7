/*
 * Subclass of StubBase that only passes its StubSource to the parent constructor.
 */
package unnamed;

public final class ContinuationStub extends StubBase {
    public ContinuationStub(StubSource source) {
        super(source);
    }
}
