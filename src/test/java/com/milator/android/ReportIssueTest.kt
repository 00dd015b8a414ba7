/*
 * One test starts MainActivity against the local backend that the class rule runs, accepts the
 * EULA and navigates straight to the report form. It first fills a reason, a short comment and an
 * address without a domain, presses Send and waits until both field errors show. It then corrects
 * the two fields, waits for Send to enable again, sends, and checks the single report the backend
 * recorded, the return to home and a toast.
 */
package com.milator.android

import android.view.View
import android.widget.TextView
import com.milator.android.ui.activity.MainActivity
import com.milator.android.ui.main.reportissue.ReportIssueFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.IssueReason

/**
 * The report-issue form from the app's start against the backend's stand-in: the form's check keeps
 * an incomplete report back; a complete one reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ReportIssueTest {
    /**
     * JvmField on the companion property gives JUnit the public static field a ClassRule needs, so
     * one backend runs for the whole class.
     */
    companion object {
        @JvmField
        @ClassRule
        val backendRule = LocalBackendRule()
    }

    @Test
    fun aReportIssueReachesTheBackendOnceTheFormPassesItsCheck() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        acceptEula(activity)
        // No screen of this version names an opener of the form: it is reached through the graph.
        activity.navigator.navigate(R.id.report_issue_fragment)
        val form = activity.supportFragmentManager.current as ReportIssueFragment
        val binding = form.binding
        val reasons = binding.reasonSpinner as android.widget.Spinner
        // The listener is called directly with position 1, and the report is expected to carry
        // IssueReason.ENTRIES[0], so the spinner's positions run one ahead of the reasons list.
        reasons.onItemSelectedListener!!.onItemSelected(reasons, null, 1, 1)
        (binding.commentInput as TextView).text = "too short"
        (binding.emailInput as TextView).text = "user@"
        binding.sendButton.performClick()
        waitFor("the fields' errors") { binding.emailErrorText.visibility == View.VISIBLE && binding.commentErrorText.visibility == View.VISIBLE }
        // While the field errors show, Send stays disabled until the fields are edited.
        assertFalse(binding.sendButton.isEnabled)

        (binding.commentInput as TextView).text = "The VPN drops every few minutes"
        (binding.emailInput as TextView).text = "user@example.com"
        // Editing the fields clears the errors; Send re-enables on its own, without another press.
        waitFor("the form ready") { binding.sendButton.isEnabled }
        binding.sendButton.performClick()
        waitFor("the report at the backend") { backendRule.backend.reports.size == 1 }
        val report = backendRule.backend.reports[0].toString()
        assertTrue(report, "user@example.com" in report && "The VPN drops every few minutes" in report && IssueReason.ENTRIES[0].toString() in report)
        waitFor("the form closed") { activity.navigator.currentDestinationId == R.id.home_fragment }
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }
}
