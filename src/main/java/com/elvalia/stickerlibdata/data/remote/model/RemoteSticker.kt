/*
 * A Sticker subtype that holds a single mutable URL, used by equals and hashCode.
 */
package com.elvalia.stickerlibdata.data.remote.model

import com.elvalia.stickerlibdata.data.Sticker

data class RemoteSticker(var stickerUrl: String) : Sticker()
