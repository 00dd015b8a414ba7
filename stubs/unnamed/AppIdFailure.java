package unnamed;

/**
 * Stands in for the Firebase installations/app-id fetch failure reasons under this version's name
 * (AppIdFailureMappings maps them for its switch).
 */
public enum AppIdFailure {
    INVALID_APP_ID,
    INVALID_SDK_VERSION,
    NON_SUCCESS_HTTP,
    EMPTY_BODY,
    INVALID_JSON
}
