package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every preferences snapshot to the stored user id. */
internal class InitialUserIdMapFlow(private val source: Flow<Preferences>) : Flow<String?> {
    /**
     * Emits null until a user id is stored, and one value per snapshot.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(InitialUserIdMapCollector(collector))
    }
}
