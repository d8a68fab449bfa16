/*
 * Three constants for an outline view's mode: none, main or edit.
 */
package com.elvalia.segmentationuilib.views.outline.data;

public enum OutlineViewType {
    NONE,
    MAIN,
    EDIT
}
