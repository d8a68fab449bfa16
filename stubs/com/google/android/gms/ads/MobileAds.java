package com.google.android.gms.ads;

import android.content.Context;

// Stand-in for Google Mobile Ads (play-services-ads, not served): only the members this app calls. Ads never fill.
public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    /**
     * Empty in this stub; the SDK initializes itself and its mediation adapters.
     */
    public static void initialize(Context context) {}
}
