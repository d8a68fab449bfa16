/*
 * Supplies a single user_id property read once from the user data source.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import kotlinx.coroutines.flow.first

class DefaultUserPropertiesProvider(private val userDataSource: UserDataSource) : UserPropertiesProvider {
    override suspend fun provideProperties(): Map<String, Any?> {
        // first() suspends until one emission, then stops collecting the flow.
        val userId = userDataSource.getUserID().first()
        return mapOf("user_id" to userId)
    }
}
