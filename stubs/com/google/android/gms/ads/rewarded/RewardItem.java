package com.google.android.gms.ads.rewarded;

// Stand-in for Google Mobile Ads (play-services-ads, not served): only the members this app calls. Ads never fill.
public interface RewardItem {
    int getAmount();
    String getType();
}
