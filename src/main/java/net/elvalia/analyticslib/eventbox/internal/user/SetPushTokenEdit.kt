/*
 * Edit transform that stores the given push token under pushTokenKey; each invocation overwrites
 * the previous token.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.MutablePreferences

internal class SetPushTokenEdit(private val pushToken: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[pushTokenKey] = pushToken
    }
}
