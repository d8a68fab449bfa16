package app.analytics.logger

/**
 * Whether the debugger reporter writes events to the log.
 */
class LoggerConfig(enabled: Boolean) {
    /**
     * Fixed at construction; a different setting needs a new config.
     */
    val isEnabled: Boolean = enabled
}
