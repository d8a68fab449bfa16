/*
 * Builds a fixed palette of PortraitColor entries once, when the class initializes, and hands out
 * that one list two ways: directly through the static field colors and through getColors() on the
 * shared instance. Each entry pairs two PortraitGradient values, and each gradient is made from a
 * list of hex color strings plus one integer argument. The entries keep the order they are written
 * in, because arrayListOf appends its arguments in sequence. Nothing in the class adds, removes or
 * reorders entries afterwards, so the written order is what every reader sees unless a caller
 * changes the list.
 */
package com.elvalia.portraitlib.view.portrait.selection.color;

import com.elvalia.portraitlib.view.portrait.japper.PortraitColor;
import com.elvalia.portraitlib.view.portrait.japper.PortraitGradient;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Declares no constructor, so Java supplies a public no-argument one, and any number of instances
 * can be made. None of them holds state of its own, and every one returns the same static list
 * from getColors(). Because the class is final, the palette cannot be changed by subclassing. What
 * readers receive changes only if the list built below is edited or the list is changed at run
 * time.
 */
public final class PortraitColorPalette {

    /**
     * Static fields are initialized in the order they are written, so this instance is created
     * while colors is still null. The implicit constructor does nothing, so that has no effect
     * now, but a constructor or instance initializer that read colors would see null at this
     * point. Moving this declaration below colors would let construction see the filled list.
     * Readers reach the palette through instance.getColors() or through colors directly, and both
     * give the same object.
     */
    public final static PortraitColorPalette instance = new PortraitColorPalette();


    /**
     * arrayListOf returns a java.util.ArrayList holding its arguments in the given order, so the
     * first entry written is at index 0, and inserting an entry mid-list shifts the index of every
     * later one. Each gradient takes two or three hex strings and an integer, and the two
     * gradients of one entry may take different integers: for example, (#ffffff, #ffffff) with 0
     * is paired with (#fffbd5, #b20a2c) with 45. Duplicates and mirrored pairs are kept as
     * separate entries, such as #ffffff with #d22ffa and later #d22ffa with #ffffff.
     */
    public static final ArrayList<PortraitColor> colors = CollectionsKt.arrayListOf(
            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#8af4f7", "#7b64f2", "#d628f3"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#76e9d6", "#9faee6"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffce9f", "#ff849c"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#EC5252", "#EC5252"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#C84646", "#C84646"), 0)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ECE452", "#ECE452"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#C0B943", "#C0B943"), 0)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#C352EC", "#C352EC"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#A144C3", "#A144C3"), 0)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#EC52D7", "#EC52D7"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#A43695", "#A43695"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffba00", "#fd644f"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#d3fbfb", "#fbdd97"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#71bfbc", "#216383"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#e4eeff", "#f1e8ec"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#000000", "#000000"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#fffbd5", "#b20a2c"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#feb982", "#fe6de6"), 90)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#9df3f0", "#4bcec6"), 0)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffd2ff", "#f1cfcd"), 90)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#6bead5", "#8d89e7"), 225)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#FFFFFF", "#FFFFFF"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#D1D1D1", "#D1D1D1"), 0)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#fa72c1", "#7530e3"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#12d6df", "#f70fff"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#c2e9fb", "#a1c4fd"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#43ea80", "#38f8d4"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#9afcc2", "#f5f588"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#dbddd7", "#cf436b", "#1f1828"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#00f2fe"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#428cdf", "#428cdf"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#f7f976", "#fba980"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ff633b", "#ff633b"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffe8ce", "#f4916e"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#dd6666", "#dd6666"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#e9a5a5", "#b8c1c0", "#65c0e0"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffee00", "#ffee00"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#e8dce9", "#fbcdf1"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#b77ae4", "#b77ae4"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#747b82", "#1e2225"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#19fff4", "#aeffae"), 45)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#fdfbfb", "#ebedee"), 45),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffd900", "#ffd900"), 45)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#2196F3", "#2196F3"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#1B7CC8", "#1B7CC8"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#FF5722", "#FF5722"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#BE441D", "#BE441D"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#E91E63", "#E91E63"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#CC1855", "#CC1855"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#542EFF", "#542EFF"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#381BB7", "#381BB7"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#5AF894", "#5AF894"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#42B96E", "#42B96E"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#282828", "#282828"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#191818", "#191818"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#797979", "#797979"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#585858", "#585858"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#f26c4f", "#f26c4f"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#BE5139", "#BE5139"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#f68e56", "#f68e56"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#B0643B", "#B0643B"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#fbaf5d", "#fbaf5d"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#BA8348", "#BA8348"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#fff568", "#fff568"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#B2AB4F", "#B2AB4F"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#acd373", "#acd373"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#738E4B", "#738E4B"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#7cc576", "#7cc576"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#629E5D", "#629E5D"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#3cb878", "#3cb878"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#30905E", "#30905E"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#1cbbb4", "#1cbbb4"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#148782", "#148782"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#5674b9", "#5674b9"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#3C5286", "#3C5286"), 0)
            ),


            //================== white

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#241868", "#241868"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#92c41b", "#92c41b"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#aa2025", "#aa2025"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#d22ffa", "#d22ffa"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#23c7e1", "#23c7e1"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#f5989d", "#f5989d"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#9d44d9", "#9d44d9"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#de137f", "#de137f"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#fac621", "#fac621"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#d22ffa", "#d22ffa"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#23c7e1", "#23c7e1"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#f5989d", "#f5989d"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#00f2fe", "#00f2fe"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#2c1e84", "#2c1e84"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#c3fa00", "#c3fa00"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#290032", "#290032"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffd900", "#ffd900"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#000000", "#000000"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#fcbcd9", "#fcbcd9"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#5a0243", "#5a0243"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#f6ff00", "#f6ff00"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#9e005d", "#9e005d"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#c1e5ec", "#c1e5ec"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#da5c93", "#da5c93"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffe7cd", "#ffe7cd"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#3ec820", "#3ec820"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#e8a4a4", "#e8a4a4"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#f6ff00", "#f6ff00"), 0)
            ),


            //lila
            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#fbcdf1", "#fbcdf1"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#a76cd9", "#a76cd9"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ff619f", "#ff619f"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#b2fffb", "#b2fffb"), 0)
            ),

            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#fe2495", "#fe2495"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#f6ff00", "#f6ff00"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffc800", "#ffc800"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#fff799", "#fff799"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#efe6dd", "#efe6dd"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#000000", "#000000"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#e6e6ea", "#e6e6ea"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#fed766", "#fed766"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#eff1f3", "#eff1f3"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#dbd3d8", "#dbd3d8"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#ebebeb", "#ebebeb"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#59c3c3", "#59c3c3"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#707070", "#707070"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffffff", "#ffffff"), 0)
            ),


            new PortraitColor(
                    new PortraitGradient(CollectionsKt.arrayListOf("#000000", "#000000"), 0),
                    new PortraitGradient(CollectionsKt.arrayListOf("#ffd900", "#ffd900"), 0)
            )

    );

    /**
     * Ignores its receiver's state and returns the shared static list itself, not a copy, so every
     * instance gives the same object that reading colors directly gives. The final modifier on the
     * field fixes only the reference: a caller that adds, removes or replaces elements changes the
     * palette for every other reader. ArrayList is unsynchronized, and its iterators throw
     * ConcurrentModificationException, on a best-effort basis, when the list is structurally
     * changed during iteration, so callers have to coordinate edits with iteration.
     */
    public final ArrayList<PortraitColor> getColors() {
        // The hex strings mix letter case, such as #FFFFFF in one entry and #ffffff in others, so
        // a plain String.equals comparison on these values treats them as different even though
        // they name the same color.
        return colors;
    }
}
