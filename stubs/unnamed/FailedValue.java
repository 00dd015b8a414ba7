package unnamed;

/** What an evaluation that failed gives back: false, printed as its reason. */
public final class FailedValue implements ScriptValue {
    public final String reason;

    public FailedValue(String reason) {
        this.reason = reason;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public String asString() {
        return reason;
    }
}
