/*
 * Pairs each feature constant with a fixed link string, set once in the constructor and read back
 * through getUri. On each call getAll builds a new array of every constant, in declaration order.
 * The last path segment of each link equals the key held by the same-named DeepLinkType constant.
 * The three segmentation links carry DeepLinkSegmentationType keys as their tab value.
 */
package com.elvalia.deeplinklib;

public enum DeepLinks {

    /**
     * SPIRAL, BACKGROUND and MOTION share one path and differ only in the tab query value, so all
     * three fall under DeepLinkType.SEGMENTATION rather than a type of their own.
     */
    SPIRAL("https://app.example/segmentation?tab=spiral"),
    BACKGROUND("https://app.example/segmentation?tab=background"),
    /**
     * Only this link carries a second query parameter, hasMotion=true.
     */
    MOTION("https://app.example/segmentation?tab=motion&hasMotion=true"),
    DRIP("https://app.example/drip"),
    LIGHT_FX("https://app.example/fx"),
    FILTER("https://app.example/filter"),
    PORTRAIT("https://app.example/portrait"),
    COLLAGE("https://app.example/collage"),
    EDIT("https://app.example/edit"),
    SHAPE("https://app.example/shape"),
    MIRROR("https://app.example/mirror"),
    SKETCH("https://app.example/sketch"),
    STICKER("https://app.example/sticker"),
    TEXT("https://app.example/text"),
    CROP("https://app.example/crop"),
    CONTRAST("https://app.example/contrast"),
    MAGIC("https://app.example/magic"),
    PIP("https://app.example/pip"),
    DOUBLE_EXPOSURE("https://app.example/double_exposure"),
    SCRAP_BOOK("https://app.example/scrap_book"),
    COLLAGE_BLUR("https://app.example/collage_blur"),
    SQUARE("https://app.example/square"),
    FIT("https://app.example/fit"),
    TRANSFORM("https://app.example/transform"),
    POP_ART("https://app.example/pop_art"),
    POSTER("https://app.example/poster"),
    DUOTONE("https://app.example/duotone"),
    SUBSCRIPTION("https://app.example/subscription"),
    MAKE_UP("https://app.example/make_up"),
    FACE_CAMERA("https://app.example/face_camera"),
    CAMERA("https://app.example/camera");

    /**
     * Final and assigned only by the constructor, so a constant's link never changes after class
     * load.
     */
    private final String uri;

    DeepLinks(String uri) {
        this.uri = uri;
    }

    public static final DeepLinks[] getAll() {
        return new DeepLinks[]{SPIRAL, BACKGROUND, MOTION, DRIP, LIGHT_FX, FILTER, PORTRAIT, COLLAGE, EDIT, SHAPE, MIRROR, SKETCH, STICKER, TEXT, CROP, CONTRAST, MAGIC, PIP, DOUBLE_EXPOSURE, SCRAP_BOOK, COLLAGE_BLUR, SQUARE, FIT, TRANSFORM, POP_ART, POSTER, DUOTONE, SUBSCRIPTION, MAKE_UP, FACE_CAMERA, CAMERA};
    }

    public final String getUri() {
        return uri;
    }
}
