/*
 * Three constants for the kind of outline data change.
 */
package com.elvalia.segmentationuilib.views.outline.data;

public enum OutlineDataChangeType {
    UPDATE,
    SELECT,
    DELETE
}
