/*
 * Builds four fixed palettes of SketchColorData once, in the static initializer, and hands them
 * out through getters on the shared instance. Each entry fills the constructor's four slots in one
 * of four shapes, and the SketchColorType chooses the shape. The slots are two hex colour strings,
 * a list of hex strings and the type. The getters return the static lists themselves, so every
 * caller shares them and a change made through one caller is seen by all.
 */
package app.sketch2;

import com.elvalia.imagesketchlib.colorview.SketchColorData;
import com.elvalia.imagesketchlib.colorview.SketchColorType;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SketchColorPalettes {

    /**
     * Created while the class initializes, before the static block assigns the lists. This is
     * harmless because the getters read the static fields only when called, after initialization
     * has finished.
     */
    public static final SketchColorPalettes instance = new SketchColorPalettes();

    /**
     * Holds 37 entries: one plain colour, five gradients, then 31 plain colours.
     */
    public static final ArrayList<SketchColorData> singleColors;

    /**
     * Holds 30 plain colours: the entries of singleColors from #606060 to the end, in reverse
     * order. The first entry of singleColors, its gradients and #a2a2a2 are not included.
     */
    public static final ArrayList<SketchColorData> reversedSingleColors;

    /**
     * Holds ten two-colour entries of type COLOR_DOUBLE.
     */
    public static final ArrayList<SketchColorData> doubleColors;

    /**
     * Holds 18 entries in three shapes: 5 plain, 5 top-gradient and 8 two-colour.
     */
    public static final ArrayList<SketchColorData> mixedColors;

    /**
     * Each getter returns the shared static list, not a copy.
     */
    public final ArrayList<SketchColorData> getMixedColors() {
        return mixedColors;
    }

    public final ArrayList<SketchColorData> getSingleColors() {
        return singleColors;
    }

    public final ArrayList<SketchColorData> getDoubleColors() {
        return doubleColors;
    }

    public final ArrayList<SketchColorData> getReversedSingleColors() {
        return reversedSingleColors;
    }

    static {
        // These local aliases for the enum constants keep the entry lists short; single is reused
        // again by mixedColors.
        SketchColorType single = SketchColorType.COLOR_SINGLE;
        SketchColorType singleGradient = SketchColorType.COLOR_SINGLE_GRADIENT;
        // A plain entry sets only the first string and COLOR_SINGLE. A gradient entry leaves both
        // strings null and sets the list of hex strings with COLOR_SINGLE_GRADIENT; the first four
        // lists have five strings and the fifth has four. arrayListOf keeps the given order, so
        // list index equals the position written here.
        singleColors = CollectionsKt.arrayListOf(new SketchColorData[]{
                new SketchColorData("#ffffff", null, null, single),
                new SketchColorData(null, null,
                        CollectionsKt.arrayListOf(new String[]{"#FAEFA5", "#E6C58F", "#FAB37D", "#E09082", "#FF9BEE"}),
                        singleGradient),
                new SketchColorData(null, null,
                        CollectionsKt.arrayListOf(new String[]{"#A4FDE5", "#94E3B7", "#AFFABB", "#9FE394", "#D0FDA4"}),
                        singleGradient),
                new SketchColorData(null, null,
                        CollectionsKt.arrayListOf(new String[]{"#818EFD", "#749DE3", "#8CD2FA", "#74D7E3", "#81FDE7"}),
                        singleGradient),
                new SketchColorData(null, null,
                        CollectionsKt.arrayListOf(new String[]{"#FD839D", "#E376C4", "#ED8EFA", "#B976E3", "#AC83FD"}),
                        singleGradient),
                new SketchColorData(null, null,
                        CollectionsKt.arrayListOf(new String[]{"#fdbf9c", "#d6f9d1", "#a7dbf7", "#e9a8f3"}),
                        singleGradient),
                new SketchColorData("#a2a2a2", null, null, single),
                new SketchColorData("#606060", null, null, single),
                new SketchColorData("#000000", null, null, single),
                new SketchColorData("#e4b6f4", null, null, single),
                new SketchColorData("#eba6c2", null, null, single),
                new SketchColorData("#a3e3ec", null, null, single),
                new SketchColorData("#a3e6b1", null, null, single),
                new SketchColorData("#ffd95e", null, null, single),
                new SketchColorData("#edb05f", null, null, single),
                new SketchColorData("#e37372", null, null, single),
                new SketchColorData("#b491e1", null, null, single),
                new SketchColorData("#f49ccc", null, null, single),
                new SketchColorData("#5ecfed", null, null, single),
                new SketchColorData("#b9d05c", null, null, single),
                new SketchColorData("#ffe268", null, null, single),
                new SketchColorData("#f3ab49", null, null, single),
                new SketchColorData("#e96d6d", null, null, single),
                new SketchColorData("#c870eb", null, null, single),
                new SketchColorData("#ff99c1", null, null, single),
                new SketchColorData("#99ebff", null, null, single),
                new SketchColorData("#d2e82d", null, null, single),
                new SketchColorData("#fff035", null, null, single),
                new SketchColorData("#ffb758", null, null, single),
                new SketchColorData("#ff6565", null, null, single),
                new SketchColorData("#a76fec", null, null, single),
                new SketchColorData("#f961b4", null, null, single),
                new SketchColorData("#00c7fe", null, null, single),
                new SketchColorData("#b8da2e", null, null, single),
                new SketchColorData("#ffe303", null, null, single),
                new SketchColorData("#fe9f1f", null, null, single),
                new SketchColorData("#fe5454", null, null, single)});
        // The list is built from new objects rather than by reversing singleColors, so an entry
        // changed in one list must also be changed by hand in the other. The first item here
        // matches the last item of singleColors, and the last item here matches the 8th item of
        // singleColors.
        reversedSingleColors = CollectionsKt.arrayListOf(new SketchColorData[]{
                new SketchColorData("#fe5454", null, null, single),
                new SketchColorData("#fe9f1f", null, null, single),
                new SketchColorData("#ffe303", null, null, single),
                new SketchColorData("#b8da2e", null, null, single),
                new SketchColorData("#00c7fe", null, null, single),
                new SketchColorData("#f961b4", null, null, single),
                new SketchColorData("#a76fec", null, null, single),
                new SketchColorData("#ff6565", null, null, single),
                new SketchColorData("#ffb758", null, null, single),
                new SketchColorData("#fff035", null, null, single),
                new SketchColorData("#d2e82d", null, null, single),
                new SketchColorData("#99ebff", null, null, single),
                new SketchColorData("#ff99c1", null, null, single),
                new SketchColorData("#c870eb", null, null, single),
                new SketchColorData("#e96d6d", null, null, single),
                new SketchColorData("#f3ab49", null, null, single),
                new SketchColorData("#ffe268", null, null, single),
                new SketchColorData("#b9d05c", null, null, single),
                new SketchColorData("#5ecfed", null, null, single),
                new SketchColorData("#f49ccc", null, null, single),
                new SketchColorData("#b491e1", null, null, single),
                new SketchColorData("#e37372", null, null, single),
                new SketchColorData("#edb05f", null, null, single),
                new SketchColorData("#ffd95e", null, null, single),
                new SketchColorData("#a3e6b1", null, null, single),
                new SketchColorData("#a3e3ec", null, null, single),
                new SketchColorData("#eba6c2", null, null, single),
                new SketchColorData("#e4b6f4", null, null, single),
                new SketchColorData("#000000", null, null, single),
                new SketchColorData("#606060", null, null, single)});
        // Declared only after the two single lists, since only doubleColors and mixedColors use
        // this type.
        SketchColorType doubleType = SketchColorType.COLOR_DOUBLE;
        // In the two-colour shape, both strings are set and the list is null; callers see the
        // pairs in exactly this order.
        doubleColors = CollectionsKt.arrayListOf(new SketchColorData[]{
                new SketchColorData("#00FFFF", "#FF00FF", null, doubleType),
                new SketchColorData("#FF0000", "#0000FF", null, doubleType),
                new SketchColorData("#FFFF00", "#00FFFF", null, doubleType),
                new SketchColorData("#FF00FF", "#FFFF00", null, doubleType),
                new SketchColorData("#00FF00", "#0000FF", null, doubleType),
                new SketchColorData("#FE0000", "#00FFFF", null, doubleType),
                new SketchColorData("#FFBC07", "#47E645", null, doubleType),
                new SketchColorData("#00FF72", "#CA3DFF", null, doubleType),
                new SketchColorData("#8000AD", "#EE961A", null, doubleType),
                new SketchColorData("#9F114B", "#3A93CD", null, doubleType)});
        // This type marks entries that carry one hex string plus a gradient list; only mixedColors
        // uses it.
        SketchColorType topGradient = SketchColorType.COLOR_ONLY_TOP_GRADIENT;
        // The order is five plain entries, five top-gradient entries, then eight two-colour
        // entries. The five gradient lists repeat those of singleColors in the same order, each
        // now paired with a first string. A change to one gradient's strings must therefore be
        // made in both lists.
        mixedColors = CollectionsKt.arrayListOf(new SketchColorData[]{
                new SketchColorData("#000000", null, null, single),
                new SketchColorData("#404040", null, null, single),
                new SketchColorData("#808080", null, null, single),
                new SketchColorData("#ff99c1", null, null, single),
                new SketchColorData("#ebc428", null, null, single),
                new SketchColorData("#000000", null,
                        CollectionsKt.arrayListOf(new String[]{"#FAEFA5", "#E6C58F", "#FAB37D", "#E09082", "#FF9BEE"}),
                        topGradient),
                new SketchColorData("#888888", null,
                        CollectionsKt.arrayListOf(new String[]{"#A4FDE5", "#94E3B7", "#AFFABB", "#9FE394", "#D0FDA4"}),
                        topGradient),
                new SketchColorData("#0000FF", null,
                        CollectionsKt.arrayListOf(new String[]{"#818EFD", "#749DE3", "#8CD2FA", "#74D7E3", "#81FDE7"}),
                        topGradient),
                new SketchColorData("#000000", null,
                        CollectionsKt.arrayListOf(new String[]{"#FD839D", "#E376C4", "#ED8EFA", "#B976E3", "#AC83FD"}),
                        topGradient),
                new SketchColorData("#012729", null,
                        CollectionsKt.arrayListOf(new String[]{"#fdbf9c", "#d6f9d1", "#a7dbf7", "#e9a8f3"}),
                        topGradient),
                new SketchColorData("#ca97e6", "#0b4447", null, doubleType),
                new SketchColorData("#f9dfe6", "#b1a3d4", null, doubleType),
                new SketchColorData("#ffffff", "#0000FF", null, doubleType),
                new SketchColorData("#e4b6f4", "#9F114B", null, doubleType),
                new SketchColorData("#87bde6", "#606060", null, doubleType),
                new SketchColorData("#000000", "#FE0000", null, doubleType),
                new SketchColorData("#000000", "#00FFFF", null, doubleType),
                new SketchColorData("#000000", "#FFBC07", null, doubleType)});
    }
}
