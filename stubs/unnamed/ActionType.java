package unnamed;

/**
 * Stands in for Play Billing's logged action types.
 */
public enum ActionType {
    ACTION_TYPE_UNSPECIFIED,
    IN_APP_BILLING_RESULT_UPDATE_ACTION
}
