/*
 * Checks that Robolectric loads the app's own merged resources, with app_name resolving to
 * Security through the application context.
 */
package com.milator.android;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void readsTheAppsOwnResources() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertEquals("Security", context.getString(R.string.app_name));
    }
}
