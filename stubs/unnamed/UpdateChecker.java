package unnamed;

/**
 * Stand-in for the in-app update check of the Play store, which cannot be reached here: it finds no
 * update for its activity.
 */
public final class UpdateChecker {
    public final BaseCompatActivity activity;

    public UpdateChecker(BaseCompatActivity activity) {
        this.activity = activity;
    }
}
