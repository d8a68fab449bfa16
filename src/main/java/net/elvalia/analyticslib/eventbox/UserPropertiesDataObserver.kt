/*
 * Forwards each UserPropertyData to the sender's tool action executor as a UserPropertyAction, the
 * same route UserIdObserver uses for user ids.
 */
package net.elvalia.analyticslib.eventbox

import net.elvalia.analyticslib.eventbox.internal.tools.ToolAction
import net.elvalia.analyticslib.eventbox.internal.user.UserPropertyData

internal class UserPropertiesDataObserver(private val eventSender: EventSenderImpl) {
    suspend operator fun invoke(userPropertyData: UserPropertyData) {
        eventSender.toolActionExecutor.execute(ToolAction.UserPropertyAction(userPropertyData))
    }
}
