/*
 * Enumerates where an item comes from: none, a bundled asset, or remote.
 */
package com.elvalia.imageposterlib.model;

public enum Origin {
    NONE,
    ASSET,
    REMOTE
}
