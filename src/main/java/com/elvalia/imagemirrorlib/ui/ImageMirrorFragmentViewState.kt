package com.elvalia.imagemirrorlib.ui

import android.view.View
import com.elvalia.imagemirrorlib.ui.mirrorlist.MirrorPreviewItemViewState

/**
 * This class represent a view state of a [ImageMirrorFragment].
 * @param selectedMirror Currently selected mirror.
 * */
internal data class ImageMirrorFragmentViewState(
    val selectedMirror: MirrorPreviewItemViewState
) {
    /**
     * Exactly one of the two badges is visible: the free badge for non-pro mirrors, the pro badge
     * otherwise.
     */
    val freeBadgeVisibility: Int
        get() = if (selectedMirror.mirrorPreview.isPro) {
            View.GONE
        } else {
            View.VISIBLE
        }

    val proBadgeVisibility: Int
        get() = if (selectedMirror.mirrorPreview.isPro) {
            View.VISIBLE
        } else {
            View.GONE
        }
}
