/*
 * Builds the bottom menu once, at class load: three items, each pairing a tab singleton with an
 * icon and a label resource, for home, locations and browser, kept in that array order.
 */
package unnamed;

import com.milator.android.R;

import java.util.List;

public abstract class BottomNavConfig {
    public static final List bottomMenuItems;

    static {
        BottomMenuItem[] bottomNavigationItems = new BottomMenuItem[]{new BottomMenuItem(HomeTab.INSTANCE, R.drawable.ic_home, R.string.bottom_menu_home), new BottomMenuItem(LocationTab.INSTANCE, R.drawable.ic_location, R.string.bottom_menu_locations), new BottomMenuItem(BrowserTab.INSTANCE, R.drawable.ic_browser, R.string.bottom_menu_browser)};
        List mutableList = CollectionUtils2.listOf(bottomNavigationItems);
        bottomMenuItems = mutableList;
    }
}
