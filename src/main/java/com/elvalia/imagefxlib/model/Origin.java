/*
 * Lists three origin values, NONE, ASSET and REMOTE, carrying no extra data.
 */
package com.elvalia.imagefxlib.model;

public enum Origin {
    NONE,
    ASSET,
    REMOTE
}
