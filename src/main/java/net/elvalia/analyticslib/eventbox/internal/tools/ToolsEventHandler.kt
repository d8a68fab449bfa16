package net.elvalia.analyticslib.eventbox.internal.tools

/**
 * process suspends, so it runs in a coroutine, one action per call.
 */
interface ToolsEventHandler {

    /**
     * Handles one ToolAction per call.
     */
    suspend fun process(toolAction: ToolAction)
}
