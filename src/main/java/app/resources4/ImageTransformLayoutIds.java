package app.resources4;

/** Layout id of the transform screen, read from the generated R. */
public final class ImageTransformLayoutIds {
    /**
     * R is fully qualified here because this package imports no R.
     */
    public static final int fragment_transform = com.elvalia.photocollageeditor.R.layout.fragment_transform;
}
