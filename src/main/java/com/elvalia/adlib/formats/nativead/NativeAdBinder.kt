package com.elvalia.adlib.formats.nativead

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.elvalia.adlib.R

// Helpers for populating a NativeAdView with a NativeAd.

/**
 * Populate a [NativeAdView] with the provided [NativeAd].
 */
fun bindAppInstallAd(
    nativeAppInstallAd: NativeAd,
    adView: NativeAdView,
    textColor: Int = Color.WHITE
) {
    // Set views to NativeAdView.
    adView.apply {
        // Child views never take focus, so the ad view handles focus as a whole.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        bodyView = adView.findViewById(R.id.appinstall_body)

        // Only this binder registers media and icon views; bindContentAd leaves them unset.
        mediaView = adView.findViewById(R.id.appinstall_media)
        iconView = adView.findViewById(R.id.appinstall_app_icon)
        headlineView = adView.findViewById(R.id.appinstall_headline)
        callToActionView = adView.findViewById(R.id.appinstall_call_to_action)
    }

    //
    // Fill the views from the ad.
    //
    try {
        (adView.bodyView as? TextView)?.text = nativeAppInstallAd.body

        (adView.headlineView as? TextView)?.text = nativeAppInstallAd.headline

        (adView.callToActionView as? Button)?.text = nativeAppInstallAd.callToAction

        // With no icon, the icon view keeps whatever the layout shows.
        nativeAppInstallAd.icon?.let {
            (adView.iconView as? ImageView)?.setImageDrawable(it.drawable)
        }
    } catch (e: Exception) {
        //ignore
    }

    // 197 leaves the layout's text colors unchanged.
    if (textColor != 197) {
        (adView.headlineView as? TextView)?.setTextColor(textColor)
        (adView.bodyView as? TextView)?.setTextColor(textColor)
    }

    // This is outside the try, so an exception here is not swallowed.
    adView.mediaView?.mediaContent = nativeAppInstallAd.mediaContent

    // Hide price if missing.
    if (nativeAppInstallAd.price == null) {
        // INVISIBLE keeps the view's space, so the layout does not shift when a field is missing.
        adView.priceView?.visibility = View.INVISIBLE
    }

    // Hide store if missing.
    if (nativeAppInstallAd.store == null) {
        adView.storeView?.visibility = View.INVISIBLE
    }

    // Hide rating if missing.
    if (nativeAppInstallAd.starRating == null) {
        adView.starRatingView?.visibility = View.INVISIBLE
    }

    // Assign native ad object to the native view.
    adView.setNativeAd(nativeAppInstallAd)
}

/**
 * Populate a [NativeAdView] with the provided [NativeAd].
 */
fun bindContentAd(
    nativeAppInstallAd: NativeAd,
    adView: NativeAdView,
    textColor: Int
) {
    // Set views to NativeAdView.
    adView.apply {
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // No media, icon, price, store or rating views are registered here.
        bodyView = adView.findViewById(R.id.appinstall_body)

        headlineView = adView.findViewById(R.id.appinstall_headline)
        callToActionView = adView.findViewById(R.id.appinstall_call_to_action)
    }

    //
    // Fill the views from the ad.
    //
    try {
        (adView.bodyView as? TextView)?.text = nativeAppInstallAd.body

        (adView.headlineView as? TextView)?.text = nativeAppInstallAd.headline

        (adView.callToActionView as? Button)?.text = nativeAppInstallAd.callToAction
    } catch (e: Exception) {
        //ignore
    }

    // 197 leaves the layout's text colors unchanged.
    if (textColor != 197) {
        (adView.findViewById<View>(R.id.ad_badge) as? TextView)?.setTextColor(textColor)
        (adView.headlineView as? TextView)?.setTextColor(textColor)
        (adView.bodyView as? TextView)?.setTextColor(textColor)
    }

    // Assign native ad object to the native view.
    adView.setNativeAd(nativeAppInstallAd)

}
