/*
 * Identifies twelve button slots: one side main button, four numbered buttons, five numbered
 * bottom buttons, a story and a cover.
 */
package com.elvalia.homepagelib;

public enum ButtonType {
    BUTTON_SIDE_MAIN,
    BUTTON_ONE,
    BUTTON_TWO,
    BUTTON_THREE,
    BUTTON_FOUR,
    BOTTOM_BUTTON_ONE,
    BOTTOM_BUTTON_TWO,
    BOTTOM_BUTTON_THREE,
    BOTTOM_BUTTON_FOUR,
    BOTTOM_BUTTON_FIVE,
    STORY,
    COVER;

    /**
     * Builds a new array on every call, so a caller that changes it does not affect other callers.
     */
    public static final ButtonType[] getAll() {
        return new ButtonType[] {
            BUTTON_SIDE_MAIN, BUTTON_ONE, BUTTON_TWO, BUTTON_THREE, BUTTON_FOUR, BOTTOM_BUTTON_ONE,
            BOTTOM_BUTTON_TWO, BOTTOM_BUTTON_THREE, BOTTOM_BUTTON_FOUR, BOTTOM_BUTTON_FIVE, STORY,
            COVER
        };
    }
}
