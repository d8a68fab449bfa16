/*
 * Runs the sender's user-property merge only when the incoming flag is true; a false flag does
 * nothing.
 */
package net.elvalia.analyticslib.eventbox

import net.elvalia.analyticslib.eventbox.internal.user.UserPropertyProviderMerger

internal class MergeUserPropertiesOnFlag(private val eventSender: EventSenderImpl) {
    suspend operator fun invoke(enabled: Boolean) {
        if (enabled) {
            eventSender.userPropertyProviderMerger.merge()
        }
    }
}
