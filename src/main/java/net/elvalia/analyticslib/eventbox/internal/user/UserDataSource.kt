/*
 * Stores and serves the user ID, push token and user properties in a preferences DataStore taken
 * from the context. Building an instance launches setupInitialUserID on the given scope, which
 * makes sure a user ID exists, and then sets isReady. Readers get Flows mapped from
 * dataStore.data, and writers apply edit objects inside dataStore.edit. create builds an instance
 * with a new UserIdGenerator.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.elvalia.analyticslib.eventbox.EventBoxMarker

class UserDataSource(
    context: Context,
    scope: CoroutineScope,
    eventBoxMarker: EventBoxMarker?,
    val userIDGenerator: UserIdGenerator
) {
    companion object {
        fun create(
            context: Context,
            scope: CoroutineScope,
            eventBoxMarker: EventBoxMarker?
        ): UserDataSource {
            return UserDataSource(
                context,
                scope,
                eventBoxMarker,
                UserIdGenerator()
            )
        }
    }

    /**
     * Becomes true only after the launched setup returns, so before that a stored user ID may not
     * exist yet.
     */
    private var isReady: Boolean = false
    private val dataStore = context.dataStore

    private var pendingUserID: String? = null

    init {
        scope.launch {
            setupInitialUserID()
            isReady = true
        }
    }

    /**
     * Emits an empty string while no push token is stored.
     */
    fun getPushToken(): Flow<String> {
        return dataStore.data.map { preferences ->
            preferences[pushTokenKey].orEmpty()
        }
    }

    /**
     * Missing or empty IDs are filtered out, so collectors wait until setup has stored an ID
     * rather than receiving an empty string.
     */
    fun getUserID(): Flow<String> {
        return dataStore.data.map { preferences ->
            preferences[userIdKey].orEmpty()
        }.filter { it.isNotEmpty() }
    }

    fun getUserProperties(): Flow<UserPropertyData> {
        return UserPropertiesMapFlow(dataStore.data)
    }

    suspend fun isUserIDMigrated(): Boolean {
        // Reads one snapshot only, and a flow that emits nothing counts as not migrated.
        return IsUserIdMigratedMapFlow(dataStore.data).firstOrNull() ?: false
    }

    suspend fun setPushToken(pushToken: String) {
        dataStore.edit { preferences ->
            SetPushTokenEdit(pushToken)(preferences)
        }
    }

    suspend fun setupInitialUserID() {
        val eventBoxUserId: String? = null
        val currentUserId = InitialUserIdMapFlow(dataStore.data).first()

        if (!eventBoxUserId.isNullOrEmpty() && !isUserIDMigrated() && currentUserId.isNullOrEmpty()) {
            dataStore.edit { preferences -> SetInitialUserIdEdit(eventBoxUserId)(preferences) }
            dataStore.edit { preferences -> SetUserIdMigratedEdit()(preferences) }
        }

        // Read again after the possible migration edits, so an ID written there is seen before
        // deciding to generate one.
        val initialUserID = InitialUserIdSecondMapFlow(dataStore.data).first()

        // A missing or empty ID leads to one generated-ID edit, which receives this instance.
        if (initialUserID.isNullOrEmpty()) {
            dataStore.edit { preferences -> SetGeneratedUserIdEdit(this@UserDataSource)(preferences) }
        }

        // A non-empty pending ID is written only after the initial ID is settled, and is then
        // cleared so it is applied at most once per setup run.
        pendingUserID?.let { pendingUserID ->
            if (pendingUserID.isNotEmpty()) {
                dataStore.edit { preferences -> preferences.cacheUserId(pendingUserID) }
            }
        }
        pendingUserID = null
    }
}
