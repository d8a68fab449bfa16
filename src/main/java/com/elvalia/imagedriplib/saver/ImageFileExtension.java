/*
 * Pairs each supported image format with its dot-prefixed file suffix; getAll returns a new array
 * of PNG then JPG on every call.
 */
package com.elvalia.imagedriplib.saver;

public enum ImageFileExtension {

    PNG(".png"),
    JPG(".jpg");

    public static final ImageFileExtension[] getAll() {
        return new ImageFileExtension[]{PNG, JPG};
    }

    private final String extensionName;

    ImageFileExtension(String extensionName) {
        this.extensionName = extensionName;
    }

    public final String getExtensionName() {
        return this.extensionName;
    }
}
