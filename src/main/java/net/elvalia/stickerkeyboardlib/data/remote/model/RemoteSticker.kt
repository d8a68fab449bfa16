/*
 * Wraps a sticker's mutable stickerUrl in a data class extending the shared Sticker type.
 */
package net.elvalia.stickerkeyboardlib.data.remote.model

import com.elvalia.stickerlibdata.data.Sticker

data class RemoteSticker(var stickerUrl: String) : Sticker()
