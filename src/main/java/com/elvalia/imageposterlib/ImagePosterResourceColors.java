// Colour ids that the poster bindings read.
package com.elvalia.imageposterlib;

/**
 * The fields hold R ids, not colour values; resolve them with a Context.
 */
public final class ImagePosterResourceColors {
    public static final int colorWhite = R.color.colorWhite;
    public static final int white = R.color.white;
}
