/*
 * Wraps a downstream collector so that each Preferences snapshot from InitialUserIdMapFlow is
 * passed on as just its user id.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class InitialUserIdMapCollector<T>(private val collector: FlowCollector<String?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a Preferences instance; if no user id is stored, null is emitted.
        val userId = (value as Preferences)[userIdKey]
        collector.emit(userId)
    }
}
