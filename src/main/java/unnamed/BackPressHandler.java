package unnamed;

/**
 * The activity's last back handler: a back press that no screen and no destination below the
 * current one takes sends the app's task to the back instead of finishing the activity.
 */
public final class BackPressHandler extends BaseCompatActivity.BackPressedCallback {
    public final BaseCompatActivity activity;

    public BackPressHandler(BaseCompatActivity activity) {
        // Created enabled, so it takes every back press that reaches it.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // With true, the task goes to the back even when this activity is not its root.
        activity.moveTaskToBack(true);
    }
}
