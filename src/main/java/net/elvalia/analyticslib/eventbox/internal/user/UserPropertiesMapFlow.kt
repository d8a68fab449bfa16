/*
 * Turns a Preferences flow into a flow of parsed user properties, emitting once per upstream
 * snapshot, with the parsing done in UserPropertiesMapCollector.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every preferences snapshot to the parsed user properties. */
internal class UserPropertiesMapFlow(
    private val source: Flow<Preferences>
) : Flow<UserPropertyData> {
    override suspend fun collect(collector: FlowCollector<UserPropertyData>) {
        // Every call to collect starts its own collection of source, so parsing runs only while a
        // caller is collecting.
        source.collect(UserPropertiesMapCollector(collector))
    }
}
