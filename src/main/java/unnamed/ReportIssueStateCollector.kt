package unnamed

import android.view.View
import android.widget.Toast
import com.milator.android.R
import com.milator.android.ui.main.reportissue.ReportIssueFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The report-issue form's collection while its view lives (the block the screen launches in its
 * view's lifecycle scope; kind 8): the form's UI state is shown on the views (format errors, the
 * send button, the fields while sending), and each send's outcome is told in a toast; a report the
 * backend took closes the form.
 */
class ReportIssueStateCollector(
    @JvmField val fragment: ReportIssueFragment,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /** Runs the collection as the coroutine of continuation (a suspend block's call). */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Runs collect as a coroutine on the given continuation; returns the suspended marker or
        // the result.
        val block: suspend () -> Unit = { collect() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * coroutineScope stays suspended while either collector runs, and cancelling the view's scope
     * stops both.
     */
    private suspend fun collect() = coroutineScope {
        val viewModel = fragment.getIssueViewModel()
        launch {
            viewModel.reportUiState.collect { render(it) }
        }
        launch {
            viewModel.reportResults.collect { sent -> showResult(sent) }
        }
    }

    private fun render(state: ReportIssueUiModel) {
        // Once the view is gone binding is null and the state is dropped.
        val binding = fragment.binding ?: return
        binding.emailErrorText.visibility = if (state.isEmailFormatError) View.VISIBLE else View.GONE
        binding.commentErrorText.visibility = if (state.isCommentFormatError) View.VISIBLE else View.GONE
        // Disabled while sending, so a second tap can't start another send.
        binding.sendButton.isEnabled = state.isReportReady && !state.isLoading
        val editable = !state.isLoading
        binding.emailInput.isEnabled = editable
        binding.commentInput.isEnabled = editable
        binding.reasonSpinner.isEnabled = editable
    }

    private fun showResult(sent: Boolean) {
        // Without a context no toast shows and the form stays open.
        val context = fragment.context ?: return
        Toast.makeText(context, if (sent) R.string.report_sent_message else R.string.request_failed, Toast.LENGTH_SHORT).show()
        if (sent) {
            fragment.requireActivity().backDispatcher.onBackPressed()
        }
    }
}
