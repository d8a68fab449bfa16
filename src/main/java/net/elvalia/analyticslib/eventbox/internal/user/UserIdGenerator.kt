/*
 * Produces a random UUID as 32 hex characters, with its dashes stripped.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import java.util.UUID

class UserIdGenerator {

    fun generateUserId(): String {

        return UUID
            .randomUUID()
            .toString()
            .replace("-", "")
    }
}
