package unnamed;

/**
 * Back-press callbacks of the activity and its screens, by kind. 3 (the activity's): goes back to
 * the destination below the current one, or hands the press on when there is none. 5 (the
 * paywall's, off until the screen turns it on): keeps the press while the screen must not be left.
 * 6 (the report-issue form's), 7, 8 (the safe-browsing agreement's and setup's) and 9 (the
 * traffic-over screen's): leave the screen for the destination below it.
 */
public class BackCallback extends BaseCompatActivity.BackPressedCallback {
    public final Object owner;
    public final byte kind;

    public BackCallback(Object owner, byte kind) {
        // The callback starts enabled.
        this(owner, kind, true);
    }

    public BackCallback(Object owner, byte kind, boolean enabled) {
        super(enabled);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 3:
                goBack((BaseCompatActivity) owner);
                return;
            case 5:
                // The press is consumed and nothing happens, so while this is enabled back cannot
                // leave the paywall.
                return;
            default:
                // requireActivity throws if the fragment is no longer attached.
                goBack(((BaseFragment) owner).requireActivity());
        }
    }

    /** Shows the destination below the current one, or hands the press on when there is none. */
    private void goBack(BaseCompatActivity activity) {
        AppNavHost navHost = (AppNavHost) activity.findViewById(com.milator.android.R.id.nav_host_fragment);
        // A missing nav host and an empty back stack both hand the press on.
        if (navHost == null || !navHost.getNavController().popBackStack()) {
            handOn(activity);
        }
    }

    /** Lets the callbacks added before this one, or the activity, take the press. */
    private void handOn(BaseCompatActivity activity) {
        // Disabling first stops the dispatcher from calling this callback again and recursing.
        setEnabled(false);
        try {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } finally {
            // Re-enabled even if the dispatch throws, so later presses still reach this callback.
            setEnabled(true);
        }
    }
}
