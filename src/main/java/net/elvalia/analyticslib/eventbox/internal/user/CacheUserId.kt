/*
 * Writes the given user id under userIdKey while editing the preferences.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.cacheUserId(cachedID: String) {
    this[userIdKey] = cachedID
}
