package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served): only the members this app calls. Ads never fill.
public interface MediaContent {
}
