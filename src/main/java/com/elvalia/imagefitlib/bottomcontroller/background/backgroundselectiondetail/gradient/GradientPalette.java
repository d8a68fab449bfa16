/*
 * Defines twenty-four two-color gradients and a default, each a GradientModel built from a
 * GradientDrawable orientation, two colors and a label. The colors are parsed from hex strings
 * with Color.parseColor while the class initializes, so the whole table exists before any getter
 * runs. The background selection list takes its gradient entry from getDefaultGradient.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public final class GradientPalette {

    public final static GradientPalette INSTANCE = new GradientPalette();
    /**
     * Each label is its position plus one, so index 0 is "G1" and index 23 is "G24".
     * Color.parseColor turns "#e5f7a3" into the opaque ARGB int 0xFFE5F7A3. A malformed string
     * would throw IllegalArgumentException during static initialization and leave the class
     * unusable. The orientations used are TOP_BOTTOM, LEFT_RIGHT, TL_BR and TR_BL.
     */
    public final static GradientModel[] gradients = new GradientModel[]{
            new GradientModel(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#e5f7a3"), Color.parseColor("#7bf7f7"), "G1")
            , new GradientModel(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#87b8d9"), Color.parseColor("#f0cbed"), "G2")
            , new GradientModel(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#6bead5"), Color.parseColor("#8d89e7"), "G3")
            , new GradientModel(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#ffd2ff"), Color.parseColor("#f1cfcd"), "G4")
            , new GradientModel(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#9df3f0"), Color.parseColor("#4bcec6"), "G5")
            , new GradientModel(GradientDrawable.Orientation.TL_BR, Color.parseColor("#feb982"), Color.parseColor("#fe6de6"), "G6")
            , new GradientModel(GradientDrawable.Orientation.TL_BR, Color.parseColor("#ceffbd"), Color.parseColor("#ffaebd"), "G7")
            , new GradientModel(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#ff7694"), Color.parseColor("#ff9a8c"), "G8")
            , new GradientModel(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#fe7194"), Color.parseColor("#ffd241"), "G9")
            , new GradientModel(GradientDrawable.Orientation.TL_BR, Color.parseColor("#16b3bc"), Color.parseColor("#cef284"), "G10")
            , new GradientModel(GradientDrawable.Orientation.TL_BR, Color.parseColor("#1ac7e7"), Color.parseColor("#3949d2"), "G11")
            , new GradientModel(GradientDrawable.Orientation.TL_BR, Color.parseColor("#ffa242"), Color.parseColor("#ff4c83"), "G12")
            , new GradientModel(GradientDrawable.Orientation.TL_BR, Color.parseColor("#fec311"), Color.parseColor("#ff18c0"), "G13")
            , new GradientModel(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#31dbff"), Color.parseColor("#ff6153"), "G14")
            , new GradientModel(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#42c24b"), Color.parseColor("#003d8d"), "G15")
            , new GradientModel(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#0049bc"), Color.parseColor("#f85d63"), "G16")
            , new GradientModel(GradientDrawable.Orientation.TR_BL, Color.parseColor("#4a23f8"), Color.parseColor("#9cefe7"), "G17")
            , new GradientModel(GradientDrawable.Orientation.TR_BL, Color.parseColor("#6c86ff"), Color.parseColor("#d699d2"), "G18")
            , new GradientModel(GradientDrawable.Orientation.TR_BL, Color.parseColor("#de3def"), Color.parseColor("#d2b8d3"), "G19")
            , new GradientModel(GradientDrawable.Orientation.TL_BR, Color.parseColor("#4cd28d"), Color.parseColor("#ff56d0"), "G20")
            , new GradientModel(GradientDrawable.Orientation.TL_BR, Color.parseColor("#4ad18c"), Color.parseColor("#c973b0"), "G21")
            , new GradientModel(GradientDrawable.Orientation.TL_BR, Color.parseColor("#8a78ee"), Color.parseColor("#f4f6b4"), "G22")
            , new GradientModel(GradientDrawable.Orientation.TL_BR, Color.parseColor("#6350f9"), Color.parseColor("#91d5c8"), "G23")
            , new GradientModel(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#6bced4"), Color.parseColor("#ffaa69"), "G24")


    };
    /**
     * Built with the same orientation, colors and label as "G1" but as a separate object, so it is
     * not the same reference as gradients[0].
     */
    public final static GradientModel defaultGradient = new GradientModel(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#e5f7a3"), Color.parseColor("#7bf7f7"), "G1");

    /**
     * Returns the static array itself; writing an element through it changes the palette for every
     * caller.
     */
    public final GradientModel[] getGradients() {
        return gradients;
    }

    /**
     * Returns the shared default; each call gives the same object.
     */
    public final GradientModel getDefaultGradient() {
        return defaultGradient;
    }
}
