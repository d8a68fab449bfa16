/*
 * Sealed set of actions given to tool handlers: setting a user id, or applying user property data.
 */
package net.elvalia.analyticslib.eventbox.internal.tools

import net.elvalia.analyticslib.eventbox.internal.user.UserPropertyData

sealed class ToolAction {
    class UserIdAction(
        val userId: String
    ) : ToolAction()

    class UserPropertyAction(
        val userPropertyData: UserPropertyData
    ) : ToolAction()
}
