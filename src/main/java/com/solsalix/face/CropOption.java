/*
 * Plain holder pairing an app's title and icon with its launch intent.
 */
package com.solsalix.face;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropOption {
    public CharSequence title;
    public Drawable icon;
    public Intent appIntent;
}
