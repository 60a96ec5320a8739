package com.solsalix.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /** Waits up to the given time for the splash to start its next activity. */
    private static Intent nextStarted(Activity splash, long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The app as Android starts it: MyApp, the manifest's launcher activity, then the gallery. */
    @Test
    public void launchShowsSplashThenOpensGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        ImageView art = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.splash, shadowOf(art.getDrawable()).getCreatedFromResId());
        assertNull(nextStarted(splash, 2500));
        assertFalse(splash.isFinishing());

        Intent next = nextStarted(splash, 2500);
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
        assertEquals(GalleryActivity.IMAGE_COUNT,
                ((ListView) gallery.findViewById(R.id.gallery)).getAdapter().getCount());
    }

    @Test
    public void countHoldsWhilePaused() throws Exception {
        ActivityController<SplashScreenActivity> controller =
                Robolectric.buildActivity(SplashScreenActivity.class).setup().pause();
        SplashScreenActivity splash = controller.get();
        assertNull(nextStarted(splash, 3500));
        assertFalse(splash.isFinishing());

        controller.resume();
        assertEquals(GalleryActivity.class.getName(),
                nextStarted(splash, 4000).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
