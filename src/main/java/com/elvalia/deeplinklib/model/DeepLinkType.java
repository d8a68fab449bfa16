/*
 * Gives each feature type a lowercase key string, which is the path segment used in the matching
 * DeepLinks entry. getDeepLinkTypeName returns that key. getAll returns every constant in a new
 * array, in declaration order, with UNDEFINED last.
 */
package com.elvalia.deeplinklib.model;

public enum DeepLinkType {
    /**
     * One type covers the three DeepLinks entries SPIRAL, BACKGROUND and MOTION, which share this
     * path segment.
     */
    SEGMENTATION("segmentation"),
    DRIP("drip"),
    PORTRAIT("portrait"),
    COLLAGE("collage"),
    EDIT("edit"),
    FILTER("filter"),
    SHAPE("shape"),
    MIRROR("mirror"),
    SKETCH("sketch"),
    STICKER("sticker"),
    /**
     * The key here is fx, not the lowercased constant name.
     */
    LIGHT_FX("fx"),
    CROP("crop"),
    CONTRAST("contrast"),
    MAGIC("magic"),
    PIP("pip"),
    DOUBLE_EXPOSURE("double_exposure"),
    SCRAP_BOOK("scrap_book"),
    COLLAGE_BLUR("collage_blur"),
    SQUARE("square"),
    TEXT("text"),
    FIT("fit"),
    TRANSFORM("transform"),
    POP_ART("pop_art"),
    POSTER("poster"),
    DUOTONE("duotone"),
    SUBSCRIPTION("subscription"),
    MAKE_UP("make_up"),
    FACE_CAMERA("face_camera"),
    CAMERA("camera"),
    /**
     * UNDEFINED has no same-named entry in DeepLinks.
     */
    UNDEFINED("");

    private final String deepLinkTypeName;

    DeepLinkType(String deepLinkTypeName) {
        this.deepLinkTypeName = deepLinkTypeName;
    }

    public static final DeepLinkType[] getAll() {
        return new DeepLinkType[]{SEGMENTATION, DRIP, PORTRAIT, COLLAGE, EDIT, FILTER, SHAPE, MIRROR, SKETCH, STICKER, LIGHT_FX, CROP, CONTRAST, MAGIC, PIP, DOUBLE_EXPOSURE, SCRAP_BOOK, COLLAGE_BLUR, SQUARE, TEXT, FIT, TRANSFORM, POP_ART, POSTER, DUOTONE, SUBSCRIPTION, MAKE_UP, FACE_CAMERA, CAMERA, UNDEFINED};
    }

    public final String getDeepLinkTypeName() {
        return deepLinkTypeName;
    }
}
