/*
 * Constructor ignores both its arguments.
 */
package com.imadpush.ad.poster;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's poster manager, which is not rebuilt here: it takes the activity and
 * its flag and shows no ad.
 */
public class AppPosterManager {
    public AppPosterManager(Activity activity, boolean show) {
    }
}
