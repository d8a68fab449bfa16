package com.elvalia.texteditorlib.ui.view

/**
 * The tabs of the text controller, in the order loadTextControllerTabs adds them.
 */
enum class TextControllerType {
    /**
     * Keep this order in step with loadTextControllerTabs if either one changes.
     */
    ADD_TEXT,
    PRESET,
    FONT,
    COLOR,
    SHADOW,
    ALIGNMENT
}
