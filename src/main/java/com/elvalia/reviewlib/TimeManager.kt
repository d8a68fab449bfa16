/*
 * Decides whether an in-app review request is due by keeping, in private SharedPreferences, the
 * time a review was last checked. shouldRequestReview reads that time, which defaults to 0 when
 * none is stored, and saveLastCheckedTime writes the current time.
 */
package com.elvalia.reviewlib

import android.content.Context
import android.content.SharedPreferences
import reviewrequest.ReviewRequestData

class TimeManager(context: Context) {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(MANAGER_NAME, Context.MODE_PRIVATE)
    }

    /**
     * One editor is reused for every save.
     */
    private val editor: SharedPreferences.Editor by lazy {
        sharedPreferences.edit()
    }

    fun shouldRequestReview(reviewRequestData: ReviewRequestData) : Boolean {
        val lastCheckedTime: Long = sharedPreferences.getLong(LAST_CHECKED_KEY, 0)

        // On a first visit with skipFirstRequest set, it stores the current time and refuses, so
        // the first interval starts now.
        return if (lastCheckedTime == 0L && reviewRequestData.skipFirstRequest) { //If the user comes for the first time
            saveLastCheckedTime()
            false
        } else {
            // With no stored time (0), this is true as soon as the current time exceeds
            // requestIntervalMillis.
            lastCheckedTime + reviewRequestData.requestIntervalMillis < System.currentTimeMillis()
        }
    }

    fun saveLastCheckedTime() {
        editor.putLong(LAST_CHECKED_KEY, System.currentTimeMillis())
        editor.apply()
    }

    companion object {

        private const val MANAGER_NAME = "REVIEW_LIB_SHARED"

        private const val LAST_CHECKED_KEY = "last_time_checked"
    }
}
