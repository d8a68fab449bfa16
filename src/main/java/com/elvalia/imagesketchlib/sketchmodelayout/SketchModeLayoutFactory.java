/*
 * Provides the ordered list of sketch modes offered for selection, each paired with its preview
 * drawable and a boolean flag. Each call returns a new list, so changes one caller makes do not
 * reach another.
 */
package com.elvalia.imagesketchlib.sketchmodelayout;

import com.elvalia.imagesketchlib.DrawableResources;
import com.elvalia.imagesketchlib.SketchMode;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SketchModeLayoutFactory {

    /**
     * Stateless singleton; it holds no fields other than itself.
     */
    public static final SketchModeLayoutFactory INSTANCE = new SketchModeLayoutFactory();

    /**
     * Returns eight entries in display order; only SKETCH_NONE, the first entry, has its flag set
     * to true, and every other mode starts with false.
     */
    public final List<SketchModeItemViewState> getSketchModes() {
        // Drawable numbers do not follow list order: SKETCH_GLOW uses sketch5 while SKETCH_BG uses
        // sketch2, so reordering entries must keep each mode with its own drawable.
        return CollectionsKt.arrayListOf(
                new SketchModeItemViewState(
                        SketchMode.SKETCH_NONE,
                        DrawableResources.sketch_none,
                        true
                ),
                new SketchModeItemViewState(
                        SketchMode.SKETCH_SINGLE,
                        DrawableResources.sketch1,
                        false
                ),
                new SketchModeItemViewState(
                        SketchMode.SKETCH_GLOW,
                        DrawableResources.sketch5,
                        false
                ),
                new SketchModeItemViewState(
                        SketchMode.SKETCH_SINGLE_BG,
                        DrawableResources.sketch7,
                        false
                ),
                new SketchModeItemViewState(
                        SketchMode.SKETCH_GLITCH,
                        DrawableResources.sketch6,
                        false
                ),
                new SketchModeItemViewState(
                        SketchMode.SKETCH_BG,
                        DrawableResources.sketch2,
                        false
                ),
                new SketchModeItemViewState(
                        SketchMode.SKETCH_DOUBLE,
                        DrawableResources.sketch3,
                        false
                ),
                new SketchModeItemViewState(
                        SketchMode.SKETCH_FLIP,
                        DrawableResources.sketch4,
                        false
                )
        );
    }

}
