/*
 * Two constants marking whether a view is faded in or out.
 */
package com.elvalia.segmentationuilib;

public enum ViewFadeState {
    FADED_IN,
    FADED_OUT
}
