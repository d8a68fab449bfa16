/*
 * Two portrait segmentation modes, overlay and color; getAll returns both in declaration order.
 */
package com.elvalia.portraitlib;

public enum PortraitSegmentationType {
  PORTRAIT_OVERLAY,
  PORTRAIT_COLOR;

  public static final PortraitSegmentationType[] getAll() {
    return new PortraitSegmentationType[]{PORTRAIT_OVERLAY, PORTRAIT_COLOR};
  }
}
