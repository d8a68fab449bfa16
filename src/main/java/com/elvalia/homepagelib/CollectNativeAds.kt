/*
 * Passes each native ad emitted by the shared ad manager's flow to a collector built from this
 * activity and the given home page view; suspends while collecting.
 */
package com.elvalia.homepagelib

import androidx.appcompat.app.AppCompatActivity
import com.elvalia.adlib.AdManager
import kotlinx.coroutines.flow.collect

suspend fun AppCompatActivity.collectNativeAds(homePageView: HomePageView) {
    AdManager.instance.nativeAdFlow.collect(NativeAdCollector(this, homePageView))
}
