/*
 * Wraps each received user id in a UserIdAction and hands it to the sender's tool action executor.
 */
package net.elvalia.analyticslib.eventbox

import net.elvalia.analyticslib.eventbox.internal.tools.ToolAction

internal class UserIdObserver(private val eventSender: EventSenderImpl) {
    suspend operator fun invoke(userId: String) {
        eventSender.toolActionExecutor.execute(ToolAction.UserIdAction(userId))
    }
}
