/*
 * Stands in for a library trampoline activity (under this version's name) that DispatchTask2
 * kind 19 finishes.
 */
package unnamed;

import android.app.Activity;

public class FinishableActivity extends Activity {
}
