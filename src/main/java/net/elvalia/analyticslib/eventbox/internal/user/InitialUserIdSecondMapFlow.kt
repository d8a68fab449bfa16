package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every preferences snapshot to the stored user id. */
internal class InitialUserIdSecondMapFlow(private val source: Flow<Preferences>) : Flow<String?> {
    /**
     * Reads the same userIdKey as InitialUserIdMapFlow, so both emit identical values per
     * snapshot.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(InitialUserIdSecondMapCollector(collector))
    }
}
