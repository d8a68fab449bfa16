package com.elvalia.texteditorlib.ui.view

/**
 * Whether a sliding panel is shown (slid in) or hidden below its place (slid out).
 */
enum class ViewSlideState {
    /**
     * There are only two states, with none for a slide in progress.
     */
    SLIDED_IN,
    SLIDED_OUT
}
