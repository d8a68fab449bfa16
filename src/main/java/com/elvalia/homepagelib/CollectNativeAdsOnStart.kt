/*
 * Collects native ads only while the activity is at least started; collection is cancelled when it
 * stops and begins again on each later start.
 */
package com.elvalia.homepagelib

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun AppCompatActivity.collectNativeAdsOnStart(homePageView: HomePageView) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectNativeAds(homePageView)
    }
}
