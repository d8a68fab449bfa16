package app.rating

import android.content.Context

/**
 * Whether the user has rated the app (set when the rate button is clicked with five stars);
 * kept in the app's rating preferences.
 */
var Context.isRated: Boolean
    get() = applicationContext.getSharedPreferences("rating_preferences", Context.MODE_PRIVATE)
        .getBoolean("is_rated", false)
    set(value) {
        // apply writes to disk in the background, but a get made right after already sees the new
        // value.
        applicationContext.getSharedPreferences("rating_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("is_rated", value).apply()
    }
