/*
 * Four drip sub-types, each holding a lowercase key returned by getDripTypeName. getAll lists them
 * in a new array in declaration order.
 */
package com.elvalia.deeplinklib.model.drip;

public enum DeepLinkDripType {

    OVERLAY("overlay"),

    BACKGROUND("background"),

    COLOR("color"),

    STICKER("sticker");

    private final String dripTypeName;

    DeepLinkDripType(String dripTypeName) {
        this.dripTypeName = dripTypeName;
    }

    public static final DeepLinkDripType[] getAll() {
        return new DeepLinkDripType[]{OVERLAY, BACKGROUND, COLOR, STICKER};
    }

    public final String getDripTypeName() {
        return dripTypeName;
    }
}
