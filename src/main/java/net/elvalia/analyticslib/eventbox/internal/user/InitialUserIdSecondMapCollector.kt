/*
 * Serves InitialUserIdSecondMapFlow by reducing each Preferences snapshot to its user id and
 * forwarding it.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class InitialUserIdSecondMapCollector<T>(private val collector: FlowCollector<String?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not Preferences throws ClassCastException, and an absent key is
        // forwarded as null.
        val userId = (value as Preferences)[userIdKey]
        collector.emit(userId)
    }
}
