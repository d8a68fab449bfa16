package com.elvalia.texteditorlib.ui.view.alignment

/**
 * Text alignment; value is the index of its tab in AlignmentControllerView.
 */
enum class AlignmentType(val value: Int) {
    /**
     * Values must stay 0, 1 and 2 in tab order, with no gaps.
     */
    LEFT(0),
    CENTER(1),
    RIGHT(2)
}
