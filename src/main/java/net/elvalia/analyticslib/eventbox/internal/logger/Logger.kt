/*
 * Defines a logging contract with an optional throwable and a lazily built message.
 */
package net.elvalia.analyticslib.eventbox.internal.logger

interface Logger {

    fun info(
        throwable: Throwable? = null,
        message: () -> String? = { null }
    )

    fun warning(
        throwable: Throwable? = null,
        message: () -> String? = { null }
    )
}
