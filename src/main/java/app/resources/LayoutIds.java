package app.resources;

/** Layout ids of the mirror screen, read from the generated R. */
public final class LayoutIds {
    /**
     * With no import, R resolves to app.resources.R. The mirror and pop-art layouts are both read
     * from it.
     */
    public static final int fragment_image_mirror = R.layout.fragment_image_mirror;
    public static final int item_mirror_preview = R.layout.item_mirror_preview;
    public static final int view_mirror_list_view = R.layout.view_mirror_list_view;
    public static final int activity_pop_art = R.layout.activity_pop_art;
    public static final int fragment_pop_art = R.layout.fragment_pop_art;
    public static final int item_filter = R.layout.item_filter;
}
