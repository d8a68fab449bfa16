package com.elvalia.imagedriplib.view.drip.japper;

/**
 * Drip item view type.
 */
public enum DripItemType {

    /**
     * Declaration order sets ordinal(), so reordering changes any stored or compared ordinals.
     */
    START,
    CENTER,
    END
}
