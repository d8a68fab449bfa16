/*
 * Slid-in and slid-out states; getAll builds a new array holding both on each call.
 */
package com.elvalia.portraitlib;

public enum ViewSlideState {
  SLIDED_IN,
  SLIDED_OUT;

  public static final ViewSlideState[] getAll() {
    return new ViewSlideState[]{SLIDED_IN, SLIDED_OUT};
  }
}
