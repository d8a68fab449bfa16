/*
 * Stores in private shared preferences whether the double-exposure onboarding has been shown.
 * isComplete and complete read and write the same key as isShown and markShown, so each pair
 * behaves identically.
 */
package com.elvalia.doubleexposurelib.onboarding

import android.content.Context

class OnboardingPreferences(private val context: Context) {

    private val prefs = context.getSharedPreferences("double_exposure_onboard", Context.MODE_PRIVATE)

    fun isShown(): Boolean {
        return prefs.getBoolean(KEY_DOUBLE_EXPOSURE_ONBOARD, false)
    }

    fun isComplete(): Boolean {
        return isShown()
    }

    fun markShown() {
        prefs.edit().putBoolean(KEY_DOUBLE_EXPOSURE_ONBOARD, true).apply()
    }

    fun complete() {
        markShown()
    }

    companion object {
        private const val KEY_DOUBLE_EXPOSURE_ONBOARD = "KEY_DOUBLE_EXPOSURE_ONBOARD"
    }
}
