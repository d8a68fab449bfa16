/*
 * Edit transform, shaped for DataStore edit, that stores a newly generated user id under
 * userIdKey.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.MutablePreferences

internal class SetGeneratedUserIdEdit(
    private val userDataSource: UserDataSource
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // A fresh id is generated on every invocation and replaces any id already stored.
        preferences[userIdKey] = userDataSource.userIDGenerator.generateUserId()
    }
}
