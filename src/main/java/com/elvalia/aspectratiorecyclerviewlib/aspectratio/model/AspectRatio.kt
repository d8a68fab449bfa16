package com.elvalia.aspectratiorecyclerviewlib.aspectratio.model

/**
 * Crop and canvas aspect ratios, width to height. ASPECT_FREE has no fixed ratio; its ratio
 * values are -1.
 */
enum class AspectRatio(val widthRatio: Float, val heightRatio: Float) {
    ASPECT_FREE(-1f, -1f),
    ASPECT_INS_1_1(1f, 1f),
    ASPECT_INS_4_5(4f, 5f),
    /**
     * Same 9:16 values as ASPECT_9_16; the two stay separate entries.
     */
    ASPECT_INS_STORY(9f, 16f),
    ASPECT_3_4(3f, 4f),
    ASPECT_4_3(4f, 3f),
    ASPECT_2_3(2f, 3f),
    ASPECT_3_2(3f, 2f),
    ASPECT_9_16(9f, 16f),
    ASPECT_16_9(16f, 9f)
}
