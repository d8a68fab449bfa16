/*
 * Names three segmentation modes, each with a predicate true only for its own constant.
 */
package com.elvalia.segmentationuilib;

public enum SegmentationType {

  SPIRAL, BACKGROUND, MOTION;

  public final boolean isSpiral() {

    return this == SPIRAL;
  }

  public final boolean isBackground() {
    return this == BACKGROUND;
  }

  public final boolean isMotion() {
    return this == MOTION;
  }
}
