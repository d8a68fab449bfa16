package net.elvalia.analyticslib.eventbox.internal.tools;

import app.common.UnitType;

import kotlin.coroutines.Continuation;

public interface ToolsEventHandler {

    /**
     * Handles one ToolAction per call, completing through the given continuation.
     */
    Object process(ToolAction toolAction, Continuation<? super UnitType> continuation);
}
