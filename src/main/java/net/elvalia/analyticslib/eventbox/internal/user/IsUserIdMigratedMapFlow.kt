package net.elvalia.analyticslib.eventbox.internal.user

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every preferences snapshot to the stored "user id migrated" flag. */
internal class IsUserIdMigratedMapFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean?> {
    /**
     * Each upstream snapshot yields exactly one emission, even when the flag is unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(IsUserIdMigratedMapCollector(collector))
    }
}
