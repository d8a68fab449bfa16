/*
 * Selects between the two slider start-point modes, DEFAULT and CENTER.
 */
package com.elvalia.imagesketchlib.slider;

public enum StartPointSliderMode {
    DEFAULT,
    CENTER
}
