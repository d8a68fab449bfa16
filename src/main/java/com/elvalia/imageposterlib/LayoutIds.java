// Layout ids that the poster bindings, mapper and views inflate.
package com.elvalia.imageposterlib;

/**
 * These fields are R.layout ids; renaming a layout file breaks compilation here.
 */
public final class LayoutIds {
    public static final int fragment_image_poster = R.layout.fragment_image_poster;
    public static final int item_poster_image = R.layout.item_poster_image;
    public static final int poster_layout_item_selection = R.layout.poster_layout_item_selection;
}
