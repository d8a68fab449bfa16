/*
 * Two frame states; getAll returns a fresh array listing both.
 */
package com.elvalia.gif;

enum FrameState {

  INITIALIZE, UPDATE;

  public static FrameState[] getAll() {
    return new FrameState[]{
        INITIALIZE, UPDATE
    };
  }
}
