package unnamed

/**
 * The report form's UI state as the credentials view model derives it: the entered reason,
 * comment and e-mail, whether the send button shows and is enabled, and whether sending is
 * running or done.
 */
data class ReportFormUiModel(
    /** The chosen reason (a ReportReason), null before one is chosen. */
    val reason: Any?,
    val comment: String,
    val email: String,
    val isSendButtonVisible: Boolean,
    val isSendButtonEnabled: Boolean,
    val isLoading: Boolean,
    val isSent: Boolean,
)
