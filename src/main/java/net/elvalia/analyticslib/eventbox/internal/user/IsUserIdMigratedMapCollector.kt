/*
 * Serves IsUserIdMigratedMapFlow by reducing each Preferences snapshot to the migrated flag.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IsUserIdMigratedMapCollector<T>(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null rather than false when the flag was never written, so an unset flag stays
        // distinguishable downstream.
        val isUserIdMigrated = (value as Preferences)[isUserIdMigratedKey]
        collector.emit(isUserIdMigrated)
    }
}
