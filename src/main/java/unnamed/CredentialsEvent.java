package unnamed;

/**
 * What the report-issue form sends its view model: a field edited, a toggle changed, or submit.
 */
public interface CredentialsEvent {
}
