package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the activity of a full-screen ad.
 */
public class AdActivity extends Activity {
}
