package com.elvalia.duotonelib.model

/**
 * Where an item comes from: the app's assets or the remote list.
 */
enum class Origin {
    NONE,
    ASSET,
    REMOTE
}
