package com.elvalia.texteditorlib.sticker

/**
 * Gives each text model an id of its own; -1 stays free for "no active text".
 */
object TextIdGenerator {

    private var lastId = 0

    /**
     * Synchronized so two callers never get the same id. Ids start at 1.
     */
    @Synchronized
    fun nextId(): Int = ++lastId
}
