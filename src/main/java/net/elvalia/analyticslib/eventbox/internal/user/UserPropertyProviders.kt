/*
 * Returns a new mutable copy of the list with the provider appended, leaving the receiver
 * unchanged.
 */
package net.elvalia.analyticslib.eventbox.internal.user

internal fun List<UserPropertiesProvider>.addUserPropertyProvider(userPropertiesProvider: UserPropertiesProvider) =
    toMutableList().apply {
        add(userPropertiesProvider)
    }
