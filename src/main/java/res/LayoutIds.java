package res;

/**
 * Layouts that the gallery adapter inflates.
 */
public final class LayoutIds {
    public static final int grid_item = photoapp.R.layout.grid_item;
}
