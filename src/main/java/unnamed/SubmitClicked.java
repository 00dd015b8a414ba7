package unnamed;

/** The report-issue form's event: the user pressed submit. */
public final class SubmitClicked implements CredentialsEvent {
    /**
     * One shared instance; the event carries no data, so identity equality is enough.
     */
    public static final SubmitClicked INSTANCE = new SubmitClicked();

    private SubmitClicked() {
    }

    @Override
    public String toString() {
        return "SubmitClicked";
    }
}
