/*
 * Two list types, and getAll returns a new array with TWO_D first.
 */
package com.elvalia.imagemirrorlib.ui.mirrorlist;

public enum MirrorListType {
    TWO_D,
    THREE_D;

    public static final MirrorListType[] getAll() {
        return new MirrorListType[]{TWO_D, THREE_D};
    }

}
