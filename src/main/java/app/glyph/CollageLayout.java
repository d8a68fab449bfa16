/*
 * Picks and builds a collage layout from an integer index. create maps indices 1 to 15 to one
 * subtype each, or, when lowTier is set, hands off to createVariant. createVariant builds a plain
 * instance holding one cell taken from a LayoutVariants. createVariant also writes the static
 * scale, so after a low-tier call scale holds whatever that call set, while the full path leaves
 * it untouched. cellIdTable holds drawable resource ids, statically imported from the collage
 * library, in fifteen rows of differing lengths.
 */
package app.glyph;

import static com.elvalia.collagelib.DrawableResources.*;

import java.util.ArrayList;
import java.util.List;

public class CollageLayout {

    /**
     * Shared by every instance and overwritten by createVariant for indices 1 to 9; it starts at 1
     * and otherwise keeps its last value, so it reflects the latest low-tier call, not necessarily
     * the layout being drawn.
     */
    public static float scale = 1;

    /**
     * Null on an instance until assigned; createVariant gives it a fresh list, while on the other
     * path filling it is left to the constructed subtype.
     */
    public List<LayoutCell> cells;
    // Drawable ids, one row per layout group
    public static int[][] cellIdTable = new int[][] {
            {collage_1_0,collage_1_8,collage_1_10,collage_1_62,collage_1_28,collage_1_2,collage_1_7,collage_1_12,collage_1_4,collage_1_1,collage_1_13,collage_1_3,collage_1_5,collage_1_6,collage_1_9,collage_1_11,collage_1_14,collage_1_15,collage_1_16,collage_1_17,collage_1_18,collage_1_19,collage_1_20,collage_1_21,collage_1_22,collage_1_23,collage_1_24,collage_1_25,collage_1_26,collage_1_27,collage_1_29,collage_1_30,collage_1_31,collage_1_32,collage_1_33,collage_1_34,collage_1_35,collage_1_36,collage_1_37,collage_1_38,collage_1_39,collage_1_40,collage_1_41,collage_1_42,collage_1_43,collage_1_44,collage_1_45,collage_1_46,collage_1_47,collage_1_48,collage_1_49,collage_1_50,collage_1_51,collage_1_52,collage_1_53,collage_1_54,collage_1_55,collage_1_56,collage_1_57,collage_1_58,collage_1_59,collage_1_60,collage_1_61,collage_1_63,collage_1_64,collage_1_65,collage_1_66,collage_1_67,collage_1_68,collage_1_69,collage_1_70},
            {collage_2_0,collage_2_1,collage_2_25,collage_2_24,collage_2_2,collage_2_3,collage_2_4,collage_2_5,collage_2_6,collage_2_7,collage_2_8,collage_2_9,collage_2_10,collage_2_11,collage_2_12,collage_2_13,collage_2_14,collage_2_15,collage_2_16,collage_2_17,collage_2_18,collage_2_19,collage_2_20,collage_2_21,collage_2_22,collage_2_23,collage_2_26,collage_2_27,collage_2_28,collage_2_29,collage_2_30},
            {collage_3_4,collage_3_53,collage_3_50,collage_3_3,collage_3_51,collage_3_52,collage_3_6,collage_3_1,collage_3_2,collage_3_49,collage_3_48,collage_3_8,collage_3_0,collage_3_9,collage_3_10,collage_3_11,collage_3_12,collage_3_13,collage_3_14,collage_3_15,collage_3_16,collage_3_17,collage_3_18,collage_3_19,collage_3_20,collage_3_21,collage_3_22,collage_3_23,collage_3_24,collage_3_25,collage_3_26,collage_3_27,collage_3_28,collage_3_29,collage_3_30,collage_3_31,collage_3_32,collage_3_33,collage_3_34,collage_3_35,collage_3_36,collage_3_37,collage_3_38,collage_3_39,collage_3_40,collage_3_41,collage_3_42,collage_3_43,collage_3_5,collage_3_44,collage_3_45,collage_3_46,collage_3_47,collage_3_7},
            {collage_4_0,collage_4_36,collage_4_34,collage_4_35,collage_4_29,collage_4_30,collage_4_31,collage_4_32,collage_4_33,collage_4_1,collage_4_2,collage_4_3,collage_4_4,collage_4_5,collage_4_6,collage_4_7,collage_4_8,collage_4_9,collage_4_10,collage_4_11,collage_4_12,collage_4_13,collage_4_14,collage_4_15,collage_4_16,collage_4_17,collage_4_18,collage_4_19,collage_4_20,collage_4_21,collage_4_22,collage_4_23,collage_4_24,collage_4_25,collage_4_26,collage_4_27,collage_4_28},
            {collage_5_0,collage_5_1,collage_5_5,collage_5_34,collage_5_6,collage_5_33,collage_5_7,collage_5_32,collage_5_3,collage_5_31,collage_5_35,collage_5_36,collage_5_21,collage_5_22,collage_5_23,collage_5_24,collage_5_25,collage_5_2,collage_5_4,collage_5_8,collage_5_9,collage_5_10,collage_5_11,collage_5_12,collage_5_13,collage_5_14,collage_5_15,collage_5_16,collage_5_17,collage_5_18,collage_5_19,collage_5_20,collage_5_26,collage_5_27,collage_5_28,collage_5_29,collage_5_30},
            {collage_6_13,collage_6_14,collage_6_15,collage_6_16,collage_6_0,collage_6_1,collage_6_2,collage_6_3,collage_6_4,collage_6_5,collage_6_6,collage_6_7,collage_6_8,collage_6_9,collage_6_10,collage_6_11,collage_6_12},
            {collage_7_12,collage_7_11,collage_7_0,collage_7_1,collage_7_2,collage_7_3,collage_7_4,collage_7_5,collage_7_6,collage_7_7,collage_7_8,collage_7_10},
            {collage_8_0,collage_8_1,collage_8_2,collage_8_3,collage_8_4,collage_8_5,collage_8_6,collage_8_7,collage_8_8,collage_8_9,collage_8_10,collage_8_11,collage_8_12,collage_8_13,collage_8_14,collage_8_15,collage_8_16},
            {collage_9_13,collage_9_0,collage_9_1,collage_9_12,collage_9_2,collage_9_3,collage_9_4,collage_9_5,collage_9_6,collage_9_7,collage_9_8,collage_9_9,collage_9_10,collage_9_11},
            {collage_10_5,collage_10_9,collage_10_6,collage_10_7,collage_10_8,collage_10_0,collage_10_1,collage_10_2,collage_10_3,collage_10_4},
            {collage_11_5,collage_11_7,collage_11_8,collage_11_9,collage_11_10,collage_11_11,collage_11_12,collage_11_0,collage_11_1,collage_11_2,collage_11_3,collage_11_4,collage_11_6},
            {collage_12_0,collage_12_5,collage_12_6,collage_12_7,collage_12_8,collage_12_1,collage_12_2,collage_12_3,collage_12_4},
            {collage_13_2,collage_13_9,collage_13_5,collage_13_6,collage_13_7,collage_13_8,collage_13_0,collage_13_1,collage_13_3,collage_13_4},
            {collage_14_7,collage_14_8,collage_14_9,collage_14_10,collage_14_11,collage_14_12,collage_14_0,collage_14_1,collage_14_2,collage_14_3,collage_14_4,collage_14_5,collage_14_6},
            {collage_15_7,collage_15_8,collage_15_0,collage_15_1,collage_15_2,collage_15_3,collage_15_4,collage_15_5,collage_15_6,collage_15_9}
    };

    /**
     * Low-tier requests skip the per-index subtypes entirely; otherwise i selects one of fifteen
     * constructors, each given the same width and height.
     */
    public static CollageLayout create(int i, int w, int h, boolean lowTier) {
        if(lowTier) {
            return createVariant(i, w, h);
        }
        if (i == 1) {
            return new CellLayout(w, h);
        } else if (i == 2) {
            return new PieceLayout(w, h);
        } else if (i == 3) {
            return new TileFrames(w, h);
        } else if (i == 4) {
            return new GlyphSheet(w, h);
        } else if (i == 5) {
            return new KeyboardLayout(w, h);
        } else if (i == 6) {
            return new CategorySelectionState(w, h);
        } else if (i == 7) {
            return new DigitFont(w, h);
        } else if (i == 8) {
            return new MosaicPattern(w, h);
        } else if (i == 9) {
            return new TileShapeSet(w, h);
        } else if (i == 10) {
            return new TileGridLayout(w, h);
        } else if (i == 11) {
            return new ShapeLayout(w, h);
        } else if (i == 12) {
            return new PuzzleLayout(w, h);
        } else if (i == 13) {
            return new MosaicTileSet(w, h);
        } else if (i == 14) {
            return new PixelFont(w, h);
        } else if (i == 15) {
            return new BlockFont(w, h);
        }
        // Reached for any i outside 1 to 15 when lowTier is false, so callers of the full path
        // must handle null; the low-tier path never returns null.
        return null;
    }

    // Builds a single-cell layout picked from the variant set, depending on orientation
    public static CollageLayout createVariant(int i, int w, int h) {
        // The result is a plain instance, not a subtype, carrying only the one chosen cell.
        CollageLayout ds = new CollageLayout();
        ds.cells = new ArrayList<>();

        // A full variant set is built on every call just to take one cell from it; indices used
        // below reach 11, so its cells list needs at least twelve entries or get throws
        // IndexOutOfBoundsException.
        CollageLayout normalLayout = new LayoutVariants(w,h);

        // This check is not chained to the else-if sequence below, but the indices are exclusive,
        // so at most one branch runs; index 1 is the only case scaled to 0.7.
        if (i == 1) {
            // The cell object itself is added, not a copy, so the result shares it with the
            // variant set built above.
            ds.cells.add(normalLayout.cells.get(0));
            scale = 0.7f;
        }
        if (i == 2) {
            // Only strictly taller than wide picks cell 2: w = 1080, h = 1920 gives cell 2, while
            // a square w = h = 1080 falls to cell 1.
            if(h>w) {
                ds.cells.add(normalLayout.cells.get(2));
            } else {
                ds.cells.add(normalLayout.cells.get(1));
            }
            scale = 1f;
        }
        else if (i == 3) {
            ds.cells.add(normalLayout.cells.get(3));
            scale = 0.95f;
        }
        else if (i == 4) {
            ds.cells.add(normalLayout.cells.get(4));
            scale = 1f;
        }
        else if (i == 5) {
            ds.cells.add(normalLayout.cells.get(5));
            scale = 0.95f;
        }
        else if (i == 6) {
            // Portrait picks 6 and landscape or square picks 7, so here the portrait cell has the
            // lower index, unlike the i == 2 case.
            if(h>w) {
                ds.cells.add(normalLayout.cells.get(6));
            } else {
                ds.cells.add(normalLayout.cells.get(7));
            }
            scale = 1f;
        }
        else if (i == 7) {
            // Same orientation rule: w = 1080, h = 1920 gives cell 8; equal or wider gives cell 9.
            if(h>w) {
                ds.cells.add(normalLayout.cells.get(8));
            } else {
                ds.cells.add(normalLayout.cells.get(9));
            }
            scale = 1f;
        }
        else if (i == 8) {
            ds.cells.add(normalLayout.cells.get(10));
            scale = 1f;
        }
        else if (i == 9) {
            ds.cells.add(normalLayout.cells.get(11));
            scale = 1f;
        }
        // For i outside 1 to 9 no branch runs, so cells is empty and scale keeps its previous
        // value.
        return ds;
    }
}
