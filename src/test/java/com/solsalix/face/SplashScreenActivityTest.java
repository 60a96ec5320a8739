/*
 * Robolectric tests of the splash in real time: it shows R.drawable.splash, finishes at least
 * three seconds after launch and starts GalleryActivity, holds its count while paused, and starts
 * nothing once destroyed. Each test polls isFinishing with real sleeps and reads the started
 * intent from the activity's shadow.
 */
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * The first activity in a fresh sandbox takes seconds to load its classes, and the splash
     * counts from onCreate: one plain activity first keeps that out of the count.
     */
    @Before
    public void loadActivityClasses() {
        Robolectric.buildActivity(Activity.class).setup();
    }

    /** Waits up to the given time for the splash to close, which it does after starting the next. */
    private static boolean finishes(Activity splash, long millis) throws InterruptedException {
        // Sleeps in 50 ms steps until the activity finishes or millis is used up, so 5000 allows
        // at most 100 sleeps.
        for (long waited = 0; waited < millis && !splash.isFinishing(); waited += 50) {
            Thread.sleep(50);
        }
        return splash.isFinishing();
    }

    /** The app as Android starts it: MyApp, the manifest's launcher activity, then the gallery. */
    @Test
    public void launchShowsSplashThenOpensGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        // Takes the launcher activity from the manifest instead of naming SplashScreenActivity, so
        // the test follows whatever the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long launched = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        // The first child of android.R.id.content must be the splash ImageView itself.
        ImageView art = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.splash, shadowOf(art.getDrawable()).getCreatedFromResId());
        assertFalse(splash.isFinishing());

        assertTrue(finishes(splash, 5000));
        // Timed from before the activity was built, so the three seconds include onCreate.
        assertTrue(System.currentTimeMillis() - launched >= 3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        // Building the gallery from the intent the splash sent checks that this intent opens the
        // full list.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
        assertEquals(GalleryActivity.IMAGE_COUNT,
                ((ListView) gallery.findViewById(R.id.gallery)).getAdapter().getCount());
    }

    @Test
    public void countHoldsWhilePaused() throws Exception {
        ActivityController<SplashScreenActivity> controller =
                Robolectric.buildActivity(SplashScreenActivity.class).setup().pause();
        SplashScreenActivity splash = controller.get();
        // 3500 ms is past the three-second mark checked above, so a paused splash that has not
        // finished shows the count is held. Resuming then allows 4000 ms.
        assertFalse(finishes(splash, 3500));
        assertNull(shadowOf(splash).getNextStartedActivity());

        controller.resume();
        assertTrue(finishes(splash, 4000));
        assertEquals(GalleryActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingDuringSplashEndsCountWithoutGallery() throws Exception {
        ActivityController<SplashScreenActivity> controller =
                Robolectric.buildActivity(SplashScreenActivity.class).setup();
        controller.pause().stop().destroy();
        // Waits for every thread whose class name starts with SplashScreenActivity's, such as its
        // nested classes, so the last check cannot race a late start.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith(SplashScreenActivity.class.getName())) {
                thread.join(1000);
                // A thread still alive after one second means the count did not stop on destroy.
                assertFalse(thread.isAlive());
            }
        }
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
