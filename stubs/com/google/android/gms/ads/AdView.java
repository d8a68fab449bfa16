/*
 * Unlike the SDK, loadAd only posts a no-fill error to any set AdListener; destroy, pause and
 * resume do nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for Google Mobile Ads (play-services-ads, not served): only the members this app calls. Ads never fill.
public class AdView extends FrameLayout {
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private String adUnitId;

    public AdView(Context context) { super(context); }

    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public ResponseInfo getResponseInfo() { return null; }
    public void loadAd(AdRequest adRequest) { NoFill.answer(adListener); }
    public void destroy() {}
    public void pause() {}
    public void resume() {}
}
