package unnamed;

public final class EmptyStub extends StubBase {
    public EmptyStub() {
    }
}
