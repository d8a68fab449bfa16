/*
 * Turns a stored JSON string into UserPropertyData. Null or empty input gives a null map without
 * calling Gson.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import com.google.gson.Gson

internal object UserPropertyDataParser {

    fun parseUserPropertyData(rawUserPropertyString: String?): UserPropertyData {
        if (rawUserPropertyString == null || rawUserPropertyString.isEmpty()) {
            return UserPropertyData(null)
        } else {
            return Gson().fromJson(rawUserPropertyString, UserPropertyData::class.java)
        }
    }
}
