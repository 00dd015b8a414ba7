package unnamed

import android.util.Patterns
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the report form (reason, comment, contact e-mail) and derives its UI state.
 */
class CredentialsViewModel(
    analytics: Analytics,
    private val authRepository: AuthManager,
    private val dispatcher: CompatHelper,
    private val preferences: AppConfig,
) : ReportIssueViewModel(authRepository) {

    private val resultChannel = Channel<ReportIssueInput>(Channel.BUFFERED)

    private val formState = MutableStateFlow(value = ReportIssueInput(
        null,
        "",
        "",
    ))

    private val isLoading = MutableStateFlow(value = false)

    private val isEnabled = MutableStateFlow(value = false)

    val result: Flow<ReportIssueInput> = resultChannel.receiveAsFlow()

    private val isSent = MutableStateFlow(value = false)

    /**
     * isFormValid only changes when validity flips, so a form edit that leaves it valid does not
     * re-emit here.
     */
    private val isFormValidFlow = formState
        .map { isFormValid(input = it) }
        .distinctUntilChangedBy { it }
        .distinctUntilChanged()

    private val emailFlow = formState
        .map { it.email }
        .distinctUntilChangedBy { it }
        .distinctUntilChanged()

    /**
     * The outer combine adds isLoading on top; its formState argument is ignored, and isLoading
     * from the inner model is always overwritten.
     */
    private val uiState = combine(
        formState,
        combine(
            formState,
            isFormValidFlow,
            isEnabled,
            emailFlow,
            isSent,
        ) { currentFormState, isFormValid, isEnabled, email, isSent ->
            ReportFormUiModel(
                reason = currentFormState.reason,
                comment = currentFormState.comment,
                email = email,
                isSendButtonVisible = isEnabled,
                isSendButtonEnabled = isFormValid,
                isLoading = false,
                isSent = isSent,
            )
        },
        isLoading,
    ) { _, uiModel, isLoading ->
        uiModel.copy(isLoading = isLoading)
    }.stateIn(
        scope = this.closeableScope(),
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5_000L),
        initialValue = ReportFormUiModel(
            reason = null,
            comment = "",
            email = "",
            isSendButtonVisible = false,
            isSendButtonEnabled = false,
            isLoading = false,
            isSent = false,
        ),
    )

    init {
        AppLogger.debug("init")
    }

    override fun onCleared() {
        AppLogger.debug("onCleared")
    }

    /**
     * Valid needs a reason, at least 15 characters of trimmed comment, and a trimmed e-mail
     * matching EMAIL_ADDRESS; "  abc  " counts as 3 characters.
     */
    private fun isFormValid(input: ReportIssueInput): Boolean {
        return input.reason != null &&
                input.comment.trim().length >= 15 &&
                Patterns.EMAIL_ADDRESS.matcher(input.email.trim()).matches()
    }

    /** The analytics it reports to, the app's reporter (the graph hands it as its Analytics). */
    @JvmField
    val analytics: AnalyticsReporter = analytics as AnalyticsReporter

    /*
     * The form in its category form, as the report screen's action handler edits it (the
     * category, e-mail and description, the two toggles and the submitting flag).
     */
    @JvmField
    val input = StateStore(ReportIssueInput.copy(ReportIssueInput(null as IssueReason?, "", ""), null, "", "", 0))

    @JvmField
    val primaryToggle = StateStore(false)

    @JvmField
    val secondaryToggle = StateStore(false)

    @JvmField
    val submitting = StateStore(false)

    /** What builds a report from the form: the account repository the report goes out with. */
    @JvmField
    val reportFactory: AuthManager = authRepository

    /** The category form is valid with a description of at least 15 characters and a well-formed e-mail. */
    fun isValid(input: ReportIssueInput): Boolean =
        input.description.trim().length >= 15 &&
            Patterns.EMAIL_ADDRESS.matcher(input.email.trim()).matches()

    /**
     * Hands on a submitted report. This version has no report backend, so the report is logged;
     * the submitting flag is cleared either way so the form can be sent again.
     */
    suspend fun sendReport(payload: ReportPayload, analyticsKey: String) {
        AppLogger.debug("report category=${payload.category} key=$analyticsKey")
        submitting.setValue(false)
    }
}
