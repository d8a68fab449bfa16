/*
 * Gives the collage code the app R's layout ids under its own names, for example fragment_collage
 * for CollageFragment.
 */
package com.elvalia.collagelib;

import com.elvalia.photocollageeditor.R;

/**
 * Layouts of the collage module.
 */
public final class CollageLayouts {
    public static final int activity_collage = R.layout.activity_collage;
    public static final int fragment_collage = R.layout.fragment_collage;
    public static final int recycler_view_item = R.layout.recycler_view_item;
}
