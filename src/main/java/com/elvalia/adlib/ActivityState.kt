package com.elvalia.adlib

/**
 * Whether the app has just come back from the background (an app-open ad may show) or not.
 */
enum class ActivityState {
    /**
     * STABLE means the app has not just come back from the background.
     */
    STABLE,
    RECENTLY_BACKGROUND
}
