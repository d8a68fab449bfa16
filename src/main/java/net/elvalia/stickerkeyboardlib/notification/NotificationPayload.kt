package net.elvalia.stickerkeyboardlib.notification

/**
 * The "sticker_keyboard_data" JSON of a push, as Gson reads it; a missing entry stays null.
 */
data class NotificationPayload(
    val clearServiceUpdate: Boolean? = null,
    val clearAllData: Boolean? = null,
    val collectionIds: List<Int>? = null,
    val finishProcessing: Boolean? = null
)
