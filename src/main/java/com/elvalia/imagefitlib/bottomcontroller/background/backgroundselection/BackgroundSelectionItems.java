/*
 * Provides a fixed list of five background choices, built once when the class loads and handed out
 * through the singleton INSTANCE. Each entry pairs a background model with a drawable, a string
 * resource and a false flag. The models come from the blur, single-color, color palette, gradient
 * palette and texture sources.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection;

import com.elvalia.imagefitlib.DrawableResources;
import com.elvalia.imagefitlib.StringResources;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorPalette;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientPalette;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.singlecolor.SingleColorModel;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.TextureModels;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class BackgroundSelectionItems {

    public final static BackgroundSelectionItems INSTANCE = new BackgroundSelectionItems();
    /**
     * Ids 0 to 4 match the list positions, so the entry with id 2, the default palette color, sits
     * at index 2. Building the list calls the palette and texture getters during static
     * initialization, so those classes initialize first.
     */
    public final static ArrayList<BackgroundListItemViewState> items = CollectionsKt.arrayListOf(new BackgroundListItemViewState(0, new BlurModel(),
            DrawableResources.background_gray, StringResources.rb_blur, false)
            , new BackgroundListItemViewState(1, new SingleColorModel("#FFFFFF") , DrawableResources.ic_white, StringResources.color_white, false)
            , new BackgroundListItemViewState(2, ColorPalette.INSTANCE.getDefaultColor() , DrawableResources.ic_color_palette, StringResources.segmentationlib_color, false)
            , new BackgroundListItemViewState(3, GradientPalette.INSTANCE.getDefaultGradient() , DrawableResources.ic_background_gradient, StringResources.fit_lib_gradient, false)
           ,new BackgroundListItemViewState(4, TextureModels.INSTANCE.getModels() ,DrawableResources.pattern_icon_08 , StringResources.effect_lib_texture, false));

    /**
     * Returns the shared static list itself, so an add or remove by one caller is seen by every
     * other caller.
     */
    public final ArrayList<BackgroundListItemViewState> getItems() {
        return items;
    }
}
