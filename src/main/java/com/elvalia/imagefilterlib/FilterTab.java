/*
 * Tabs of the filter screen, each holding the string resource id used as its label.
 */
package com.elvalia.imagefilterlib;

public enum FilterTab {
    OVERLAY(StringResourceIds.hdr_fx_overlay),
    FILTER(StringResourceIds.collage_lib_footer_button_filter),
    GLITCH(StringResourceIds.sketch_lib_tab_item_glitch),
    ADJUST(StringResourceIds.color_splash_coach_adjustment);

    private final int tabNameResource;

    FilterTab(int tabNameResource) {
        this.tabNameResource = tabNameResource;
    }

    public final int getTabNameResource() {
        return tabNameResource;
    }

    /**
     * Returns a fresh array on each call, in declared order, so callers may change it freely.
     */
    public static final FilterTab[] getAll() {
        return new FilterTab[]{OVERLAY, FILTER, GLITCH, ADJUST};
    }
}
