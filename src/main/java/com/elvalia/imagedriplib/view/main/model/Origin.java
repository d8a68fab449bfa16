package com.elvalia.imagedriplib.view.main.model;

/**
 * Origin of drip items. Can be none, asset or remote.
 */
public enum Origin {
    /**
     * NONE is declared first, so its ordinal() is zero.
     */
    NONE,
    ASSET,
    REMOTE
}
