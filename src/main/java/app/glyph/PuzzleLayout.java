/*
 * Builds nine fixed collage templates for a canvas of the given pixel size, each made of twelve
 * four-cornered cells whose corners are fractions of the width and height. The constructor first
 * computes each boundary coordinate once as a named float. Then, for each template, it fills a
 * list of PointF quads, wraps that list in a LayoutCell and appends it to the inherited cells
 * list, so the templates sit at indices 0 to 8 in construction order. Most templates are grids of
 * rectangles, while templates 4 and 5 use slanted shared edges. The coordinates are fixed when the
 * constructor runs, so a different canvas size needs a new instance.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields or methods of its own; its only job is to fill the cells list it inherits
 * from CollageLayout.
 */
public class PuzzleLayout extends CollageLayout {
    /**
     * width and height are the pixel size of the target area, and every corner scales with them,
     * so on an 800 x 1200 canvas the left quarter column spans x 0 to 200. A zero size puts every
     * corner on the origin, and nothing here rejects it.
     */
    public PuzzleLayout(int width, int height) {
        // Assigning a fresh list means cells ends up holding exactly the nine entries added below,
        // in order from layout 0 to layout 8.
        this.cells = new ArrayList();
        new ArrayList<>();
        // Holds the quads of the template being built. It is handed to a LayoutCell and then
        // replaced by a new list before the next template starts, so a list passed to one
        // LayoutCell is never added to afterwards.
        List<PointF[]> lines = new ArrayList();

        // Converting once lets every position below be a float multiply, which matches the float
        // fields of PointF.
        float w = (float) width;
        float h = (float) height;

        // Column boundaries as fractions of the width; for width 800, W03125 is 250, W04375 is 350
        // and W06875 is 550. The 0.0f and 1.0f factors give the canvas edges the same form as the
        // inner seams.
        final float W0 = 0.0f * w, W025 = 0.25f * w, W05 = 0.5f * w, W075 = 0.75f * w, W10 = 1.0f * w;
        final float W03125 = 0.3125f * w, W0375 = 0.375f * w, W04375 = 0.4375f * w, W0625 = 0.625f * w;
        final float W06875 = 0.6875f * w, W08125 = 0.8125f * w;
        // Row boundaries as fractions of the height. Thirds and sixths come from float literals,
        // so for height 1200, H033 is 400, H041 is 500 and H058 is 700, up to float rounding. Each
        // value is computed once and reused, so cells that share an edge get identical coordinates
        // and no hairline gaps or overlaps appear between them.
        final float H0 = 0.0f * h, H033 = 0.33333334f * h, H066 = 0.6666667f * h, H10 = 1.0f * h;
        final float H016 = 0.16666667f * h, H025 = 0.25f * h, H041 = 0.41666666f * h, H05 = 0.5f * h;
        final float H058 = 0.5833333f * h, H06875 = 0.6875f * h, H075 = 0.75f * h, H083 = 0.8333333f * h;

        // Each entry holds the four corners of one cell.

        // layout 0
        lines.add(new PointF[]{new PointF(W0, H0), new PointF(W025, H0), new PointF(W025, H033), new PointF(W0, H033)});
        // Together with the entry above, these quads make layout 0 a plain grid of four
        // quarter-width columns and three third-height rows. They are listed row by row from the
        // top-left, each going top-left, top-right, bottom-right, bottom-left.
        lines.add(new PointF[]{new PointF(W025, H0), new PointF(W05, H0), new PointF(W05, H033), new PointF(W025, H033)});
        lines.add(new PointF[]{new PointF(W05, H0), new PointF(W075, H0), new PointF(W075, H033), new PointF(W05, H033)});
        lines.add(new PointF[]{new PointF(W075, H0), new PointF(W10, H0), new PointF(W10, H033), new PointF(W075, H033)});
        lines.add(new PointF[]{new PointF(W0, H033), new PointF(W025, H033), new PointF(W025, H066), new PointF(W0, H066)});
        lines.add(new PointF[]{new PointF(W025, H033), new PointF(W05, H033), new PointF(W05, H066), new PointF(W025, H066)});
        lines.add(new PointF[]{new PointF(W05, H033), new PointF(W075, H033), new PointF(W075, H066), new PointF(W05, H066)});
        lines.add(new PointF[]{new PointF(W075, H033), new PointF(W10, H033), new PointF(W10, H066), new PointF(W075, H066)});
        lines.add(new PointF[]{new PointF(W0, H066), new PointF(W025, H066), new PointF(W025, H10), new PointF(W0, H10)});
        lines.add(new PointF[]{new PointF(W025, H066), new PointF(W05, H066), new PointF(W05, H10), new PointF(W025, H10)});
        lines.add(new PointF[]{new PointF(W05, H066), new PointF(W075, H066), new PointF(W075, H10), new PointF(W05, H10)});
        lines.add(new PointF[]{new PointF(W075, H066), new PointF(W10, H066), new PointF(W10, H10), new PointF(W075, H10)});
        // One LayoutCell is built from all twelve quads, so each element of cells is a whole
        // template rather than a single cell.
        cells.add(new LayoutCell(lines));

        // layout 1
        lines = new ArrayList();
        // Layout 1 keeps the top and bottom rows of layout 0 but turns the middle into two
        // half-width rows, split at mid-height; with height 1200 each of those rows is 200 pixels
        // tall.
        lines.add(new PointF[]{new PointF(W0, H0), new PointF(W025, H0), new PointF(W025, H033), new PointF(W0, H033)});
        lines.add(new PointF[]{new PointF(W025, H0), new PointF(W05, H0), new PointF(W05, H033), new PointF(W025, H033)});
        lines.add(new PointF[]{new PointF(W05, H0), new PointF(W075, H0), new PointF(W075, H033), new PointF(W05, H033)});
        lines.add(new PointF[]{new PointF(W075, H0), new PointF(W10, H0), new PointF(W10, H033), new PointF(W075, H033)});
        // These four quads share the vertical seam at W05, so the middle band has two columns
        // instead of four.
        lines.add(new PointF[]{new PointF(W0, H033), new PointF(W05, H033), new PointF(W05, H05), new PointF(W0, H05)});
        lines.add(new PointF[]{new PointF(W05, H033), new PointF(W10, H033), new PointF(W10, H05), new PointF(W05, H05)});
        lines.add(new PointF[]{new PointF(W0, H05), new PointF(W05, H05), new PointF(W05, H066), new PointF(W0, H066)});
        lines.add(new PointF[]{new PointF(W05, H05), new PointF(W10, H05), new PointF(W10, H066), new PointF(W05, H066)});
        lines.add(new PointF[]{new PointF(W0, H066), new PointF(W025, H066), new PointF(W025, H10), new PointF(W0, H10)});
        lines.add(new PointF[]{new PointF(W025, H066), new PointF(W05, H066), new PointF(W05, H10), new PointF(W025, H10)});
        lines.add(new PointF[]{new PointF(W05, H066), new PointF(W075, H066), new PointF(W075, H10), new PointF(W05, H10)});
        lines.add(new PointF[]{new PointF(W075, H066), new PointF(W10, H066), new PointF(W10, H10), new PointF(W075, H10)});
        cells.add(new LayoutCell(lines));

        // layout 2
        lines = new ArrayList();
        // Layout 2 cuts the top-left half-width block at one sixth of the height into two stacked
        // cells, and cuts the bottom-right half-width block at five sixths; the other cells follow
        // the quarter-column grid.
        lines.add(new PointF[]{new PointF(W0, H0), new PointF(W05, H0), new PointF(W05, H016), new PointF(W0, H016)});
        // This quad starts at its top-right corner and winds clockwise, so index 0 of a quad is
        // not always its top-left corner.
        lines.add(new PointF[]{new PointF(W05, H016), new PointF(W05, H033), new PointF(W0, H033), new PointF(W0, H016)});
        lines.add(new PointF[]{new PointF(W05, H0), new PointF(W075, H0), new PointF(W075, H033), new PointF(W05, H033)});
        lines.add(new PointF[]{new PointF(W075, H0), new PointF(W10, H0), new PointF(W10, H033), new PointF(W075, H033)});
        lines.add(new PointF[]{new PointF(W0, H033), new PointF(W025, H033), new PointF(W025, H066), new PointF(W0, H066)});
        lines.add(new PointF[]{new PointF(W025, H033), new PointF(W05, H033), new PointF(W05, H066), new PointF(W025, H066)});
        lines.add(new PointF[]{new PointF(W05, H033), new PointF(W075, H033), new PointF(W075, H066), new PointF(W05, H066)});
        lines.add(new PointF[]{new PointF(W075, H033), new PointF(W10, H033), new PointF(W10, H066), new PointF(W075, H066)});
        lines.add(new PointF[]{new PointF(W0, H066), new PointF(W025, H066), new PointF(W025, H10), new PointF(W0, H10)});
        lines.add(new PointF[]{new PointF(W025, H066), new PointF(W05, H066), new PointF(W05, H10), new PointF(W025, H10)});
        // For height 1200 these two bottom-right cells span y 800 to 1000 and 1000 to 1200.
        lines.add(new PointF[]{new PointF(W05, H066), new PointF(W10, H066), new PointF(W10, H083), new PointF(W05, H083)});
        lines.add(new PointF[]{new PointF(W05, H083), new PointF(W10, H083), new PointF(W10, H10), new PointF(W05, H10)});
        cells.add(new LayoutCell(lines));

        // layout 3
        lines = new ArrayList();
        // Layout 3 uses uneven columns. The top band, from 0 to H025, is cut at W04375 and W075,
        // so for width 800 its cells are 350, 250 and 200 pixels wide.
        lines.add(new PointF[]{new PointF(W0, H0), new PointF(W04375, H0), new PointF(W04375, H025), new PointF(W0, H025)});
        lines.add(new PointF[]{new PointF(W04375, H0), new PointF(W075, H0), new PointF(W075, H025), new PointF(W04375, H025)});
        lines.add(new PointF[]{new PointF(W075, H0), new PointF(W10, H0), new PointF(W10, H025), new PointF(W075, H025)});

        // The right column, from W0625 to the edge, holds two stacked cells and then a bottom band
        // split at W08125, which for width 800 is 500 to 650 and 650 to 800.
        lines.add(new PointF[]{new PointF(W0625, H025), new PointF(W10, H025), new PointF(W10, H05), new PointF(W0625, H05)});
        lines.add(new PointF[]{new PointF(W0625, H05), new PointF(W10, H05), new PointF(W10, H075), new PointF(W0625, H075)});
        lines.add(new PointF[]{new PointF(W0625, H075), new PointF(W08125, H075), new PointF(W08125, H10), new PointF(W0625, H10)});
        lines.add(new PointF[]{new PointF(W08125, H075), new PointF(W10, H075), new PointF(W10, H10), new PointF(W08125, H10)});

        // Below the top band, the left column from 0 to W03125 holds three equal cells, each a
        // quarter of the height.
        lines.add(new PointF[]{new PointF(W0, H025), new PointF(W03125, H025), new PointF(W03125, H05), new PointF(W0, H05)});
        lines.add(new PointF[]{new PointF(W0, H05), new PointF(W03125, H05), new PointF(W03125, H075), new PointF(W0, H075)});
        lines.add(new PointF[]{new PointF(W0, H075), new PointF(W03125, H075), new PointF(W03125, H10), new PointF(W0, H10)});

        // The middle column between W03125 and W0625 is split at H06875, giving cells 525 and 375
        // pixels tall for height 1200.
        lines.add(new PointF[]{new PointF(W03125, H025), new PointF(W0625, H025), new PointF(W0625, H06875), new PointF(W03125, H06875)});
        lines.add(new PointF[]{new PointF(W03125, H06875), new PointF(W0625, H06875), new PointF(W0625, H10), new PointF(W03125, H10)});
        cells.add(new LayoutCell(lines));

        // layout 4
        lines = new ArrayList();
        // Layout 4 has zigzag seams. On a 800 x 1200 canvas, the left seam passes x 300, 250, 200,
        // 250 and 300 at y 0, 300, 600, 900 and 1200, and the right seam mirrors it through W0625,
        // W06875 and W075. Its quads are trapezoids, so their top and bottom widths differ.
        lines.add(new PointF[]{new PointF(W0, H0), new PointF(W0375, H0), new PointF(W03125, H025), new PointF(W0, H025)});
        lines.add(new PointF[]{new PointF(W0375, H0), new PointF(W0625, H0), new PointF(W06875, H025), new PointF(W03125, H025)});
        lines.add(new PointF[]{new PointF(W0625, H0), new PointF(W10, H0), new PointF(W10, H025), new PointF(W06875, H025)});
        lines.add(new PointF[]{new PointF(W0, H025), new PointF(W03125, H025), new PointF(W025, H05), new PointF(W0, H05)});
        // For width 800 this centre cell is 300 pixels wide at its top edge and 400 at its bottom
        // edge.
        lines.add(new PointF[]{new PointF(W03125, H025), new PointF(W06875, H025), new PointF(W075, H05), new PointF(W025, H05)});
        lines.add(new PointF[]{new PointF(W06875, H025), new PointF(W10, H025), new PointF(W10, H05), new PointF(W075, H05)});
        lines.add(new PointF[]{new PointF(W0, H05), new PointF(W025, H05), new PointF(W03125, H075), new PointF(W0, H075)});
        lines.add(new PointF[]{new PointF(W0, H075), new PointF(W03125, H075), new PointF(W0375, H10), new PointF(W0, H10)});
        lines.add(new PointF[]{new PointF(W075, H05), new PointF(W10, H05), new PointF(W10, H075), new PointF(W06875, H075)});
        lines.add(new PointF[]{new PointF(W06875, H075), new PointF(W10, H075), new PointF(W10, H10), new PointF(W0625, H10)});
        // This bottom-centre quad starts at its bottom-right corner. It and the next quad come
        // after the side cells, so the list order here does not follow screen position.
        lines.add(new PointF[]{new PointF(W0625, H10), new PointF(W0375, H10), new PointF(W03125, H075), new PointF(W06875, H075)});
        lines.add(new PointF[]{new PointF(W025, H05), new PointF(W075, H05), new PointF(W06875, H075), new PointF(W03125, H075)});
        cells.add(new LayoutCell(lines));

        // layout 5
        lines = new ArrayList();
        // Layout 5 has kinked row seams. The outer edges break at H025 and H075, the W025 seam
        // breaks at H033 and H066, and the W05 seam breaks at H041 and H058. For height 1200 that
        // is y 300, 400 and 500, so this quad's lower edge slopes down from the left edge to W025.
        lines.add(new PointF[]{new PointF(W0, H025), new PointF(W0, H0), new PointF(W025, H0), new PointF(W025, H033)});
        lines.add(new PointF[]{new PointF(W025, H0), new PointF(W05, H0), new PointF(W05, H041), new PointF(W025, H033)});
        lines.add(new PointF[]{new PointF(W05, H0), new PointF(W075, H0), new PointF(W075, H033), new PointF(W05, H041)});
        lines.add(new PointF[]{new PointF(W075, H0), new PointF(W10, H0), new PointF(W10, H025), new PointF(W075, H033)});
        lines.add(new PointF[]{new PointF(W0, H025), new PointF(W025, H033), new PointF(W025, H066), new PointF(W0, H075)});
        lines.add(new PointF[]{new PointF(W0, H075), new PointF(W025, H066), new PointF(W025, H10), new PointF(W0, H10)});
        // The centre-left pair meets along a slanted seam, from (400, 700) to (200, 800) on an 800
        // x 1200 canvas.
        lines.add(new PointF[]{new PointF(W05, H041), new PointF(W05, H058), new PointF(W025, H066), new PointF(W025, H033)});
        lines.add(new PointF[]{new PointF(W05, H058), new PointF(W05, H10), new PointF(W025, H10), new PointF(W025, H066)});
        lines.add(new PointF[]{new PointF(W05, H041), new PointF(W075, H033), new PointF(W075, H066), new PointF(W05, H058)});
        lines.add(new PointF[]{new PointF(W075, H066), new PointF(W075, H10), new PointF(W05, H10), new PointF(W05, H058)});
        // The right column mirrors the left one, breaking at H025 and H075 on the outer edge and
        // at H033 and H066 on the W075 seam.
        lines.add(new PointF[]{new PointF(W075, H033), new PointF(W10, H025), new PointF(W10, H075), new PointF(W075, H066)});
        lines.add(new PointF[]{new PointF(W075, H066), new PointF(W10, H075), new PointF(W10, H10), new PointF(W075, H10)});
        cells.add(new LayoutCell(lines));

        // layout 6
        lines = new ArrayList();
        // Layout 6 rings a centre block with smaller cells. It has four cells across the top and
        // four across the bottom, a tall cell down each side from H025 to H075, and a half-width
        // centre split at H05 into two cells.
        lines.add(new PointF[]{new PointF(W0, H0), new PointF(W025, H0), new PointF(W025, H025), new PointF(W0, H025)});
        lines.add(new PointF[]{new PointF(W025, H0), new PointF(W05, H0), new PointF(W05, H025), new PointF(W025, H025)});
        lines.add(new PointF[]{new PointF(W05, H0), new PointF(W075, H0), new PointF(W075, H025), new PointF(W05, H025)});
        lines.add(new PointF[]{new PointF(W075, H0), new PointF(W10, H0), new PointF(W10, H025), new PointF(W075, H025)});
        lines.add(new PointF[]{new PointF(W0, H025), new PointF(W025, H025), new PointF(W025, H075), new PointF(W0, H075)});
        lines.add(new PointF[]{new PointF(W025, H025), new PointF(W075, H025), new PointF(W075, H05), new PointF(W025, H05)});
        lines.add(new PointF[]{new PointF(W025, H05), new PointF(W075, H05), new PointF(W075, H075), new PointF(W025, H075)});
        lines.add(new PointF[]{new PointF(W075, H025), new PointF(W10, H025), new PointF(W10, H075), new PointF(W075, H075)});
        lines.add(new PointF[]{new PointF(W0, H075), new PointF(W025, H075), new PointF(W025, H10), new PointF(W0, H10)});
        lines.add(new PointF[]{new PointF(W025, H075), new PointF(W05, H075), new PointF(W05, H10), new PointF(W025, H10)});
        lines.add(new PointF[]{new PointF(W05, H075), new PointF(W075, H075), new PointF(W075, H10), new PointF(W05, H10)});
        lines.add(new PointF[]{new PointF(W075, H075), new PointF(W10, H075), new PointF(W10, H10), new PointF(W075, H10)});
        cells.add(new LayoutCell(lines));

        // layout 7
        lines = new ArrayList();
        // Layout 7 is a grid of three columns and four rows, with the middle column twice as wide
        // as the outer ones; for width 800 the columns are 200, 400 and 200 pixels.
        lines.add(new PointF[]{new PointF(W0, H0), new PointF(W025, H0), new PointF(W025, H025), new PointF(W0, H025)});
        lines.add(new PointF[]{new PointF(W025, H0), new PointF(W075, H0), new PointF(W075, H025), new PointF(W025, H025)});
        lines.add(new PointF[]{new PointF(W075, H0), new PointF(W10, H0), new PointF(W10, H025), new PointF(W075, H025)});
        lines.add(new PointF[]{new PointF(W0, H025), new PointF(W025, H025), new PointF(W025, H05), new PointF(W0, H05)});
        lines.add(new PointF[]{new PointF(W025, H025), new PointF(W075, H025), new PointF(W075, H05), new PointF(W025, H05)});
        lines.add(new PointF[]{new PointF(W075, H025), new PointF(W10, H025), new PointF(W10, H05), new PointF(W075, H05)});
        lines.add(new PointF[]{new PointF(W0, H05), new PointF(W025, H05), new PointF(W025, H075), new PointF(W0, H075)});
        lines.add(new PointF[]{new PointF(W025, H05), new PointF(W075, H05), new PointF(W075, H075), new PointF(W025, H075)});
        lines.add(new PointF[]{new PointF(W075, H05), new PointF(W10, H05), new PointF(W10, H075), new PointF(W075, H075)});
        lines.add(new PointF[]{new PointF(W0, H075), new PointF(W025, H075), new PointF(W025, H10), new PointF(W0, H10)});
        lines.add(new PointF[]{new PointF(W025, H075), new PointF(W075, H075), new PointF(W075, H10), new PointF(W025, H10)});
        lines.add(new PointF[]{new PointF(W075, H075), new PointF(W10, H075), new PointF(W10, H10), new PointF(W075, H10)});
        cells.add(new LayoutCell(lines));

        // layout 8
        lines = new ArrayList();
        // Layout 8 opens like layout 2, with a top-left half block cut at H016. Its middle band's
        // right half, however, becomes two stacked cells split at H05. Its bottom band swaps
        // sides, with the half-width block split at H083 on the left and two quarter columns on
        // the right.
        lines.add(new PointF[]{new PointF(W0, H0), new PointF(W05, H0), new PointF(W05, H016), new PointF(W0, H016)});
        lines.add(new PointF[]{new PointF(W0, H016), new PointF(W05, H016), new PointF(W05, H033), new PointF(W0, H033)});
        lines.add(new PointF[]{new PointF(W05, H0), new PointF(W075, H0), new PointF(W075, H033), new PointF(W05, H033)});
        lines.add(new PointF[]{new PointF(W075, H0), new PointF(W10, H0), new PointF(W10, H033), new PointF(W075, H033)});
        lines.add(new PointF[]{new PointF(W0, H033), new PointF(W025, H033), new PointF(W025, H066), new PointF(W0, H066)});
        lines.add(new PointF[]{new PointF(W025, H033), new PointF(W05, H033), new PointF(W05, H066), new PointF(W025, H066)});
        lines.add(new PointF[]{new PointF(W05, H033), new PointF(W10, H033), new PointF(W10, H05), new PointF(W05, H05)});
        lines.add(new PointF[]{new PointF(W05, H05), new PointF(W10, H05), new PointF(W10, H066), new PointF(W05, H066)});
        lines.add(new PointF[]{new PointF(W0, H066), new PointF(W05, H066), new PointF(W05, H083), new PointF(W0, H083)});
        lines.add(new PointF[]{new PointF(W0, H083), new PointF(W05, H083), new PointF(W05, H10), new PointF(W0, H10)});
        lines.add(new PointF[]{new PointF(W05, H066), new PointF(W075, H066), new PointF(W075, H10), new PointF(W05, H10)});
        lines.add(new PointF[]{new PointF(W075, H066), new PointF(W10, H066), new PointF(W10, H10), new PointF(W075, H10)});
        // Added last, so this template is at index 8 of cells.
        cells.add(new LayoutCell(lines));
    }
}
