/*
 * Two mirror ways, and getAll returns a fresh array in declaration order.
 */
package com.elvalia.imagemirrorlib.data;

public enum MirrorWay {
    WAY_A,
    WAY_B;

    public static final MirrorWay[] getAll() {
        return new MirrorWay[]{WAY_A, WAY_B};
    }
}
