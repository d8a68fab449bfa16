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

internal class UserDataSource(
    context: Context,
    scope: CoroutineScope,
    eventBoxMarker: EventBoxMarker?,
    private val userIDGenerator: UserIdGenerator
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

    private var isReady: Boolean = false
    private val dataStore = context.getDataStore()

    private var pendingUserID: String? = null

    init {
        // Setup runs asynchronously on the given scope, and isReady stays false until it has
        // finished.
        scope.launch {
            setupInitialUserID()
            isReady = true
        }
    }

    /**
     * A missing push token is emitted as an empty string, not filtered out.
     */
    fun getPushToken(): Flow<String> {
        return dataStore.data.map { preferences ->
            preferences[getPushTokenKey()].orEmpty()
        }
    }

    /**
     * Blank IDs are filtered out, so collectors see nothing until a non-empty user ID has been
     * stored.
     */
    fun getUserID(): Flow<String> {
        return dataStore.data.map { preferences ->
            preferences[getUserIdKey()].orEmpty()
        }.filter { it.isNotEmpty() }
    }

    fun getUserProperties(): Flow<UserPropertyData> {
        return dataStore.data.userPropertiesFlow()
    }

    suspend fun isUserIDMigrated(): Boolean {
        // An empty preferences stream counts as not migrated.
        return dataStore.data.isUserIdMigratedFlow().firstOrNull() ?: false
    }

    suspend fun setPushToken(pushToken: String) {
        dataStore.edit { preferences ->
            preferences.setPushTokenEdit(pushToken)
        }
    }

    suspend fun setupInitialUserID() {
        val eventBoxUserId: String? = null
        val currentUserId = dataStore.data.setupInitialUserIdFlow().first()

        if (!eventBoxUserId.isNullOrEmpty() && !isUserIDMigrated() && currentUserId.isNullOrEmpty()) {
            dataStore.edit { preferences -> preferences.setupInitialUserIdEdit2(eventBoxUserId) }
            dataStore.edit { preferences -> preferences.setupInitialUserIdEdit3() }
        }

        val initialUserID = dataStore.data.setupInitialUserIdFlow2().first()

        // A new ID is generated only when none is stored, so an existing ID survives later
        // launches.
        if (initialUserID.isNullOrEmpty()) {
            dataStore.edit { preferences -> preferences.setupInitialUserIdEdit4(userIDGenerator) }
        }

        pendingUserID?.let { pendingUserID ->
            if (pendingUserID.isNotEmpty()) {
                dataStore.edit { preferences -> preferences.setupInitialUserIdEdit5(pendingUserID) }
            }
        }
        // Cleared after setup, so a pending ID is written at most once.
        pendingUserID = null
    }
}
