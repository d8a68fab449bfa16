/*
 * Supplies ordered tab lists for the progress controller, each tab pairing an icon resource, a
 * label resource and the ProgressControlMode that the tab selects. Every call builds new tab
 * objects in a new mutable ArrayList through Kotlin's arrayListOf, so callers never share a list.
 * The horizontal, vertical and opacity tabs appear in all three sets, and opacity is always the
 * last tab.
 */
package com.elvalia.imagesketchlib.progresscontroller;

import com.elvalia.imagesketchlib.DrawableResources;
import com.elvalia.imagesketchlib.StringResources;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ProgressControlItemFactory {

    /**
     * Stateless singleton shared by all callers.
     */
    public static final ProgressControlItemFactory INSTANCE = new ProgressControlItemFactory();

    /**
     * Returns four tabs in order: thickness, horizontal, vertical, opacity; this set has no
     * BLACK_WHITE tab.
     */
    public final ArrayList<ProgressControllerTabItem> getDefaultProgressItems() {
        // Labels reuse the shared collage and hdr string resources, so editing those strings
        // changes the text on these tabs as well.
        return CollectionsKt.arrayListOf(new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_thickness,
                        StringResources.sketch_lib_tab_item_thickness,
                        ProgressControlMode.THICKNESS
                ),
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_horizontal,
                        StringResources.collage_lib_context_button_horizontal,
                        ProgressControlMode.HORIZONTAL
                ),
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_vertical,
                        StringResources.collage_lib_context_button_vertical,
                        ProgressControlMode.VERTICAL
                ),
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_opacity,
                        StringResources.hdr_fx_opacity,
                        ProgressControlMode.OPACITY
                )
        );
    }

    /**
     * Returns five tabs: the default set with a BLACK_WHITE tab inserted before opacity, so index
     * 3 is black-and-white and index 4 is opacity, against index 3 being opacity in the default
     * set.
     */
    public final ArrayList<ProgressControllerTabItem> getBlackWhiteProgressItems() {
        return CollectionsKt.arrayListOf(
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_thickness,
                        StringResources.sketch_lib_tab_item_thickness,
                        ProgressControlMode.THICKNESS
                ),
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_horizontal,
                        StringResources.collage_lib_context_button_horizontal,
                        ProgressControlMode.HORIZONTAL
                ),
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_vertical,
                        StringResources.collage_lib_context_button_vertical,
                        ProgressControlMode.VERTICAL
                ),
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_black_white,
                        StringResources.progress_controller_tab_black_and_white,
                        ProgressControlMode.BLACK_WHITE
                ),
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_opacity,
                        StringResources.hdr_fx_opacity,
                        ProgressControlMode.OPACITY
                )
        );
    }

    /**
     * Returns five tabs laid out like the black-and-white set, except that the first tab is
     * GLITCH_HORIZONTAL instead of THICKNESS, so no tab here selects THICKNESS.
     */
    public final ArrayList<ProgressControllerTabItem> getGlitchProgressItems() {
        // Code that maps a tab position to a control must treat index 0 as GLITCH_HORIZONTAL for
        // this set rather than THICKNESS.
        return CollectionsKt.arrayListOf(
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_glitch,
                        StringResources.sketch_lib_tab_item_glitch,
                        ProgressControlMode.GLITCH_HORIZONTAL
                ),
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_horizontal,
                        StringResources.collage_lib_context_button_horizontal,
                        ProgressControlMode.HORIZONTAL
                ),
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_vertical,
                        StringResources.collage_lib_context_button_vertical,
                        ProgressControlMode.VERTICAL
                ),
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_black_white,
                        StringResources.progress_controller_tab_black_and_white,
                        ProgressControlMode.BLACK_WHITE
                ),
                new ProgressControllerTabItem(
                        DrawableResources.ic_sketch_opacity,
                        StringResources.hdr_fx_opacity,
                        ProgressControlMode.OPACITY
                )
        );
    }

}
