/*
 * Stands in for an AndroidX text-toolbar holder (under this version's name) whose action mode
 * DispatchTask2 kind 4 finishes.
 */
package unnamed;

import android.view.ActionMode;

public class ActionModeHolder {
    public ActionMode actionMode;
}
