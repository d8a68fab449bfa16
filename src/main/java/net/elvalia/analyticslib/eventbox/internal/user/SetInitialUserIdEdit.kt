/*
 * Edit transform that writes a given user id under userIdKey, replacing whatever was stored there.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.MutablePreferences

internal class SetInitialUserIdEdit(private val migratedUserId: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[userIdKey] = migratedUserId
    }
}
