/*
 * Serves UserPropertiesMapFlow by parsing the properties JSON in each Preferences snapshot into
 * UserPropertyData before emitting it.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserPropertiesMapCollector<T>(
    private val collector: FlowCollector<UserPropertyData>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The stored JSON is null when nothing was saved, and UserPropertyDataParser receives that
        // null as is.
        val userPropertyJson = (value as Preferences)[userPropertiesKey]
        val userPropertyData = UserPropertyDataParser.parseUserPropertyData(userPropertyJson)
        collector.emit(userPropertyData)
    }
}
