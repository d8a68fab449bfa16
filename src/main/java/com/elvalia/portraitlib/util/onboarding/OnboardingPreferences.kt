package com.elvalia.portraitlib.util.onboarding

import android.content.Context
import android.content.SharedPreferences

class OnboardingPreferences(val context: Context) {

    companion object

    /**
     * Flags live in the private "portrait" preferences file.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences("portrait", Context.MODE_PRIVATE)

    fun isOnBoarded(onBoardType: OnBoardType): Boolean {
        // Exhaustive when: a new OnBoardType needs a branch here and in markOnboarded.
        return when (onBoardType) {
            OnBoardType.PORTRAIT_OVERLAY -> isPortraitOverlayOnboarded()
            OnBoardType.PORTRAIT_BACKGROUND -> isPortraitBackgroundOnboarded()
        }
    }

    fun isPortraitBackgroundOnboarded(): Boolean {
        return preferences.getBoolean("KEY_PORTRAIT_BACKGROUND_ONBOARDED", false)
    }

    fun isPortraitOverlayOnboarded(): Boolean {
        // Stored key strings; changing one makes saved flags read as false again.
        return preferences.getBoolean("KEY_PORTRAIT_OVERLAY_ONBOARD", false)
    }

    fun markOnboarded(onBoardType: OnBoardType) {
        when (onBoardType) {
            OnBoardType.PORTRAIT_OVERLAY -> setPortraitOverlayOnboarded()
            OnBoardType.PORTRAIT_BACKGROUND -> setPortraitBackgroundOnboarded()
        }
    }

    fun setPortraitBackgroundOnboarded() {
        // apply() writes in the background, but a following getBoolean already sees true.
        preferences.edit().putBoolean("KEY_PORTRAIT_BACKGROUND_ONBOARDED", true).apply()
    }

    fun setPortraitOverlayOnboarded() {
        preferences.edit().putBoolean("KEY_PORTRAIT_OVERLAY_ONBOARD", true).apply()
    }

}
