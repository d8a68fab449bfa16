/*
 * Edit transform that marks the user id as migrated; it only ever writes true.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.MutablePreferences

internal class SetUserIdMigratedEdit : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[isUserIdMigratedKey] = true
    }
}
