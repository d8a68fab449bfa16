/*
 * Builds lists of color item view states, one item per entry of a palette read from the shared
 * SketchColorPalettes instance, each item created with its boolean flag set to false. Each getter
 * allocates a new ArrayList on every call, so a caller can add, remove or reorder entries without
 * touching any other caller's list.
 */
package com.elvalia.imagesketchlib.editview;

import com.elvalia.imagesketchlib.colorview.SketchColorData;
import com.elvalia.imagesketchlib.colorview.SketchColorItemViewState;

import app.sketch2.SketchColorPalettes;

import java.util.ArrayList;

public final class SketchColorItemFactory {

    /**
     * Shared singleton; the class keeps no state of its own, so one instance serves every caller.
     */
    public static final SketchColorItemFactory INSTANCE = new SketchColorItemFactory();

    public final ArrayList<SketchColorItemViewState> getSingleColorItems() {

        ArrayList<SketchColorItemViewState> arrayList = new ArrayList<>();

        for (SketchColorData sketchColorData : SketchColorPalettes.instance.getSingleColors()) {
            arrayList.add(new SketchColorItemViewState(sketchColorData, false));
        }

        return arrayList;
    }

    public final ArrayList<SketchColorItemViewState> getDoubleColorItems() {

        ArrayList<SketchColorItemViewState> arrayList = new ArrayList<>();

        // The double-color items come from getMixedColors, while getDoubleColors feeds the
        // single-gradient list below, so the palettes and item kinds are not paired by name.
        for (SketchColorData sketchColorData : SketchColorPalettes.instance.getMixedColors()) {
            arrayList.add(new SketchColorItemViewState(sketchColorData, false));
        }

        return arrayList;
    }

    public final ArrayList<SketchColorItemViewState> getSingleGradientColorItems() {

        ArrayList<SketchColorItemViewState> arrayList = new ArrayList<>();

        for (SketchColorData sketchColorData : SketchColorPalettes.instance.getDoubleColors()) {
            arrayList.add(new SketchColorItemViewState(sketchColorData, false));
        }

        return arrayList;
    }

    public final ArrayList<SketchColorItemViewState> getTopGradientColorItems() {

        ArrayList<SketchColorItemViewState> arrayList = new ArrayList<>();

        // Top-gradient items are built from the reversed single-color palette.
        for (SketchColorData sketchColorData : SketchColorPalettes.instance.getReversedSingleColors()) {
            arrayList.add(new SketchColorItemViewState(sketchColorData, false));
        }

        return arrayList;
    }

}
