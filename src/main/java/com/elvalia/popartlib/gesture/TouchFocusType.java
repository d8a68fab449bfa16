/*
 * One touch-focus mode; getAll returns a new one-element array on each call.
 */
package com.elvalia.popartlib.gesture;

public enum TouchFocusType {
  DEFAULT;

  public static final TouchFocusType[] getAll() {
    return new TouchFocusType[]{DEFAULT};
  }
}
