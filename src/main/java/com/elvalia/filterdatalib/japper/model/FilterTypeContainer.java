/*
 * Four plain constants with no fields and no serialized names.
 */
package com.elvalia.filterdatalib.japper.model;

public enum FilterTypeContainer {
    FILTER,
    GLITCH,
    OVERLAY,
    ADJUST
}
