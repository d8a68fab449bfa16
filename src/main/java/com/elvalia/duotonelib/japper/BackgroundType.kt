package com.elvalia.duotonelib.japper

/**
 * Background kinds that DuoToneView draws behind the person.
 */
enum class BackgroundType {
    GRADIENT_LINEAR,
    GRADIENT_RADIAL,
    SINGLE_COLOR
}
