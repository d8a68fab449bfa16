/*
 * Two states, slid in or slid out, with no further behavior.
 */
package com.elvalia.segmentationuilib;

public enum ViewSlideState {

  SLIDED_IN, SLIDED_OUT
}
