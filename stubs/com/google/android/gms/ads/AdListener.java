package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served): only the members this app calls. Ads never fill.
public abstract class AdListener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
    public void onAdImpression() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
