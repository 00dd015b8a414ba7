package unnamed;

import android.view.View;

/**
 * Toolbar navigation-icon listeners of the screens, by kind: 1 (the traffic-over screen's) hands
 * the click to the activity's back handling, as a back press would.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final byte kind;

    public NavigationClickListener(BaseFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Goes through the dispatcher, so registered back callbacks handle the click exactly as
        // they would a back press.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
