package com.elvalia.imagefxlib;

/**
 * Defaults of the fx item cells: the cell size in pixels and the dimension resource of its corner
 * radius.
 */
public final class ViewDefaults {

    /**
     * This is raw pixels, so no density scaling is applied.
     */
    public static final int backgroundSizeItem = 160;

    /**
     * This is a resource id; resolve it through Resources before using it as a size.
     */
    public static final int backgroundItemRadius = R.dimen.fx_item_radius;
}
