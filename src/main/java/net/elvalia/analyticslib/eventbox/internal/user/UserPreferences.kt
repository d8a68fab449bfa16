/*
 * Declares the preferences DataStore kept in the file "analytics_user". It also declares the keys
 * for the user id, the push token, the user-properties string and a flag for user-id migration.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "analytics_user"
)

internal val userIdKey = stringPreferencesKey(name = "user_id")
internal val pushTokenKey = stringPreferencesKey(name = "push_token")
internal val userPropertiesKey = stringPreferencesKey(name = "user_properties")
internal val isUserIdMigratedKey = booleanPreferencesKey(name = "is_user_id_migrated")
