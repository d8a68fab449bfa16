/*
 * Holds a static, ordered list of hex color models and a separate white default, both created once
 * at class load and exposed through getters on the singleton INSTANCE. The background selection
 * list uses the default for its color entry.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ColorPalette {

    public static final ColorPalette INSTANCE = new ColorPalette();
    public final static ArrayList<ColorModel> colors = CollectionsKt.arrayListOf(new ColorModel("#FFFFFF")
            ,new ColorModel("#5D6D7E") , new ColorModel("#212F3D"), new ColorModel("#17202A")
            , new ColorModel("#000000") , new ColorModel("#FADBD8"), new ColorModel("#F1948A") , new ColorModel("#E74C3C"), new ColorModel("#A93226") , new ColorModel("#B03A2E")  , new ColorModel("#FF0000")
            , new ColorModel("#F9E79F") , new ColorModel("#F4D03F") ,new ColorModel("#B7950B") ,  new ColorModel("#FDFEFE") , new ColorModel("#ECF0F1") , new ColorModel("#B3B6B7")
            , new ColorModel("#E8DAEF") , new ColorModel("#BB8FCE") , new ColorModel("#5B2C6F") , new ColorModel("#F9E79F") , new ColorModel("#F4D03F")
            ,new ColorModel("#F1C40F") , new ColorModel("#ABEBC6") , new ColorModel("#58D68D") , new ColorModel("#239B56") , new ColorModel("#AED6F1")
            ,new ColorModel("#3498DB") , new ColorModel("#21618C") , new ColorModel("#85929E") , new ColorModel("#34495E") , new ColorModel("#212F3D")
            ,new ColorModel("#1C2833") , new ColorModel("#17202A") , new ColorModel("#A04000") , new ColorModel("#873600") , new ColorModel("#6E2C00"));
    /**
     * This is a distinct object from the list's first entry, although both hold "#FFFFFF", so an
     * identity (==) check against that entry is false.
     */
    public final static ColorModel defaultColor = new ColorModel("#FFFFFF");

    /**
     * Hands out the shared mutable list, not a copy.
     */
    public final ArrayList<ColorModel> getColors() {
        return colors;
    }

    public final ColorModel getDefaultColor() {
        return defaultColor;
    }

}
