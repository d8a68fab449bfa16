package com.elvalia.doubleexposurelib.model

/**
 * Where a mask comes from: the app's assets or the remote list.
 */
enum class Origin {
    NONE,
    ASSET,
    REMOTE
}
