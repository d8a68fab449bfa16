/*
 * Mutable holder for the motion onboarding flag, false until set.
 */
package com.elvalia.segmentationuilib

data class SegmentationViewOnboardingState(
    var isMotionOnBoarded: Boolean = false
)
