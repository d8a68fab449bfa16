/*
 * Three plain constants, NONE, ASSET and REMOTE, with no attached data.
 */
package com.elvalia.filterdatalib.japper.model;

public enum Origin {
    NONE,
    ASSET,
    REMOTE
}
