package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milator.android.R;

import java.util.List;

/**
 * The main screen's bottom bar: one tab per item of BottomNavConfig.bottomMenuItems (its icon and
 * label), in their order. A tab opens its route's screen (home, the locations, the browser), each
 * standing on home; the bar shows while one of those screens shows, with its tab selected
 * (RouteState, whose first value is the home tab's).
 */
public final class BottomNavBar extends LinearLayout {
    /**
     * Built once per bar. showDestination writes the selected tab's index into it.
     */
    public final RouteState routeState = (RouteState) new LocalValueFactory((byte) 23).getValue();
    public AppNavController navigator;

    public BottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds the tabs and follows the navigator's destinations. */
    public void bind(AppNavController navigator) {
        this.navigator = navigator;
        // Drops the tabs of an earlier bind, so binding again does not double them.
        removeAllViews();
        // Selected tabs take the primary colour. The empty state set matches every other tab, so
        // it must stay last.
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{getContext().getColor(R.color.primary), getContext().getColor(R.color.inactive)});
        List<?> items = BottomNavConfig.bottomMenuItems;
        for (int i = 0; i < items.size(); i++) {
            BottomMenuItem item = (BottomMenuItem) items.get(i);
            TextView tab = new TextView(getContext());
            tab.setText(item.labelRes);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(colors);
            // A fixed copy of i for the click lambda, which cannot capture the changing loop
            // variable.
            int index = i;
            tab.setOnClickListener(view -> select(index));
            // Width 0 with weight 1 makes the tabs share the bar's width equally.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        navigator.addOnDestinationChangedListener(this::showDestination);
        // Brings the bar in line with the screen now, before any destination change is reported.
        showDestination(navigator.getCurrentDestinationId());
    }

    /** The screen a bottom-bar route opens. */
    public static int destinationOf(Object route) {
        if (route == HomeTab.INSTANCE) {
            return R.id.home_fragment;
        }
        if (route == LocationTab.INSTANCE) {
            return R.id.locations_fragment;
        }
        // A route that is none of the three tabs gives 0.
        return route == BrowserTab.INSTANCE ? R.id.browser_fragment : 0;
    }

    /** Opens the tab's screen on home (home itself for the home tab), unless it shows already. */
    public void select(int index) {
        int destination = destinationOf(((BottomMenuItem) BottomNavConfig.bottomMenuItems.get(index)).route);
        // Tapping the tab whose screen already shows does nothing.
        if (navigator.getCurrentDestinationId() == destination) {
            return;
        }
        // Pops until home is current or nothing more pops, so each tab's screen stands directly on
        // home.
        while (navigator.getCurrentDestinationId() != R.id.home_fragment && navigator.popBackStack()) {
        }
        // The home tab is reached by popping alone.
        if (destination != R.id.home_fragment) {
            navigator.navigate(destination);
        }
    }

    private void showDestination(int destinationId) {
        List<?> items = BottomNavConfig.bottomMenuItems;
        int index = -1;
        // On a tie, the last matching tab wins.
        for (int i = 0; i < items.size(); i++) {
            if (destinationOf(((BottomMenuItem) items.get(i)).route) == destinationId) {
                index = i;
            }
        }
        // A screen that belongs to no tab hides the bar and leaves the last selection in
        // routeState.
        setVisibility(index < 0 ? GONE : VISIBLE);
        if (index >= 0) {
            routeState.selectedIndex = index;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == index);
            }
        }
    }
}
