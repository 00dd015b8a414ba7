package com.milator.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.LocalBackend;

/**
 * The README's start command: Robolectric creates the manifest's Application, this starts its
 * launcher activity as a phone would, prints which screen shows and saves it to target/screen.png.
 * Unless the API URL is given (-Dsecurity.api.url=...), the app talks to the backend stand-in
 * (LocalBackend), started first on a free port of this machine, for the API and the geo API.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // A given URL skips the local backend; backend then stays null, so stopBackend does
        // nothing.
        if (System.getProperty("security.api.url") == null) {
            // Port 0 takes a free port; url() reports the one chosen.
            backend = new LocalBackend(0);
            System.out.println("Backend stand-in: " + backend.url());
            // The API and the geo API both point at the same local backend.
            for (String url : new String[] {"security.api.url", "security.geo.url"}) {
                System.setProperty(url, backend.url());
            }
        }
    }

    @AfterClass
    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // With no launcher activity there is nothing to start, and the test ends passing.
        if (launch == null || launch.getComponent() == null) {
            System.out.println("The manifest declares no launcher activity yet.");
            return;
        }
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // The start's background work (the access check against the backend) settles first.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // A fixed 1080 × 2340 portrait; EXACTLY forces that size regardless of the views' own
        // wishes.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Activity: " + type.getName() + (activity.hasWindowFocus() || !activity.isFinishing() ? " (shown)" : " (finished)"));
        // Only a BaseCompatActivity exposes its current fragment; any other activity prints its
        // title instead.
        Object screen = activity instanceof unnamed.BaseCompatActivity
                ? ((unnamed.BaseCompatActivity) activity).getSupportFragmentManager().current : null;
        System.out.println("Screen: " + (screen != null ? screen.getClass().getSimpleName() : activity.getTitle())
                + " saved to target/screen.png");
    }
}
