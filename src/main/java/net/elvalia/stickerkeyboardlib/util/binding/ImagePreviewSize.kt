package net.elvalia.stickerkeyboardlib.util.binding

import app.drawable.R as AppResources

enum class ImagePreviewSize(val stickerSize: Int) {
    SMALL(AppResources.dimen.size_image_small),
    MEDIUM(AppResources.dimen.size_image_medium),
    LARGE(AppResources.dimen.size_image_large),
    /**
     * ORIGINAL reuses the large dimension, so it differs from LARGE only by identity; both give
     * the same stickerSize.
     */
    ORIGINAL(AppResources.dimen.size_image_large);

    companion object {

        // Higher values pick smaller previews; negative values fall back to ORIGINAL.
        fun fromStickerSize(stickerSize: Int): ImagePreviewSize {
            return when {
                // Order matters: thresholds are checked from highest down, e.g. 6 gives SMALL, 3
                // gives MEDIUM, 0 gives LARGE.
                stickerSize > 5 -> SMALL
                stickerSize > 2 -> MEDIUM
                stickerSize >= 0 -> LARGE
                else -> ORIGINAL
            }
        }
    }
}
