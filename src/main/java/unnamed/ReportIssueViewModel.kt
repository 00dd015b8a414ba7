package unnamed

import android.util.Patterns
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The report-issue form's model as its screen (ReportIssueFragment) uses it: the chosen reason, the
 * e-mail and the comment the screen writes, the form's UI state derived from them, and sending the
 * report to the backend through the account repository. The graph's report form view model,
 * CredentialsViewModel, is one.
 */
open class ReportIssueViewModel(private val reportSender: AuthManager) : CloseableHolder() {

    /** The chosen IssueReason, null until one is chosen. */
    @JvmField
    val reasonState = StateStore(null)

    @JvmField
    val email = StateStore("")

    @JvmField
    val comment = StateStore("")

    /** Set once the field has lost focus; a field's format error shows only after that. */
    @JvmField
    val emailChecked = StateStore(false)

    @JvmField
    val commentChecked = StateStore(false)

    private val sending = MutableStateFlow(false)

    /**
     * Buffered, so a result sent while no one collects waits instead of suspending the sender;
     * receiveAsFlow gives each result to one collector only.
     */
    private val sendResults = Channel<Boolean>(Channel.BUFFERED)

    /** One value per finished send: true when the backend took the report. */
    @JvmField
    val reportResults: Flow<Boolean> = sendResults.receiveAsFlow()

    /**
     * Shared eagerly from construction, so the screen gets the current form as soon as it
     * collects.
     */
    @JvmField
    val reportUiState: StateFlow<ReportIssueUiModel> = combine(
        reasonState.flow,
        email.flow,
        comment.flow,
        emailChecked.flow,
        commentChecked.flow,
        sending,
    ) { values ->
        val input = ReportIssueInput(values[0] as IssueReason?, values[1] as String, values[2] as String)
        ReportIssueUiModel(
            input.reason,
            input.email,
            input.comment,
            values[3] as Boolean && isEmailFormatError(input.email),
            values[4] as Boolean && isCommentFormatError(input.comment),
            isReportReady(input),
            values[5] as Boolean,
        )
    }.stateIn(
        scope = closeableScope(),
        started = SharingStarted.Eagerly,
        initialValue = ReportIssueUiModel(null, "", "", false, false, false, false),
    )

    fun selectReason(reason: IssueReason) {
        reasonState.updateState(null, reason)
    }

    /** The field lost focus: from now on its format error shows. */
    fun onEmailFocusLost() {
        emailChecked.updateState(null, true)
    }

    fun onCommentFocusLost() {
        commentChecked.updateState(null, true)
    }

    /**
     * Sends the form when it is complete and no send is running; the outcome goes to
     * reportResults. An incomplete form shows both fields' errors instead.
     */
    fun sendReport() {
        // Trimmed here so spaces around the e-mail or comment are not sent.
        val input = ReportIssueInput(
            reasonState.getValue() as IssueReason?,
            (email.getValue() as String).trim(),
            (comment.getValue() as String).trim(),
        )
        // Marking both fields checked shows their errors at once, even for fields never focused.
        if (!isReportReady(input)) {
            onEmailFocusLost()
            onCommentFocusLost()
            return
        }
        // Only one send at a time: a tap while sending returns here.
        if (!sending.compareAndSet(false, true)) {
            return
        }
        closeableScope().launch {
            // Cancellation is rethrown so closing the model ends the send instead of counting as a
            // failed report.
            val sent = try {
                reportSender.reportIssue(input)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.root.error(e, "reportIssue: failed")
                false
            }
            // Cleared before the result goes out, so the next send can start.
            sending.value = false
            sendResults.send(sent)
        }
    }

    private companion object {
        const val MIN_COMMENT_LENGTH = 15

        /** An empty e-mail is no error yet; only text that is no e-mail address is. */
        fun isEmailFormatError(email: String): Boolean {
            val trimmed = email.trim()
            return trimmed.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()
        }

        /** An empty comment is no error yet; a trimmed comment shorter than 15 characters is. */
        fun isCommentFormatError(comment: String): Boolean {
            val trimmed = comment.trim()
            return trimmed.isNotEmpty() && trimmed.length < MIN_COMMENT_LENGTH
        }

        /** Ready with a reason, a comment of at least 15 characters and a well-formed e-mail. */
        fun isReportReady(input: ReportIssueInput): Boolean =
            input.reason != null &&
                input.comment.trim().length >= MIN_COMMENT_LENGTH &&
                Patterns.EMAIL_ADDRESS.matcher(input.email.trim()).matches()
    }
}
