/*
 * Builds ten alternative tilings of a width-by-height canvas, each a LayoutCell wrapping ten
 * four-corner PointF rectangles. Every corner is a fixed fraction of width or height, multiplied
 * out once in the constructor, so the stored coordinates are absolute and a different canvas size
 * needs a new instance. For each layout, the local list named cells is filled, wrapped in a
 * LayoutCell and appended to the inherited this.cells field. The local is then replaced by a fresh
 * list for the next layout, so this.cells index 0 to 9 matches the numbered markers. Only the
 * layout at index 1 also receives Anchor items and has its visible flag set to false.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/*
 * Ten layouts of ten tiles each, scaled to the given width and height.
 */
public class TileGridLayout extends CollageLayout {

    /**
     * Width and height are ints, and each product such as 0.25f * width promotes them to float. So
     * a 1080 by 1920 canvas gives corners like 270 and 960 with no integer truncation. Nothing is
     * validated: with width 0 every x collapses to 0 and every tile has zero area, and negative
     * values mirror the tiles across the origin.
     */
    public TileGridLayout(final int width, final int height) {
        // CollageLayout's no-argument constructor runs first; any value it leaves in this.cells is
        // replaced on the next line.
        super();
        // this.cells is the field inherited from CollageLayout. It is not the local list of the
        // same name declared two lines down: that local shadows the field, so the field can only
        // be reached through this. The field ends up holding ten LayoutCell entries in marker
        // order.
        this.cells = new ArrayList<>();
        final List<int[]> order = new ArrayList<>();
        // Buffer for the polygons of the layout currently being built. It is reassigned to a new
        // ArrayList before each later layout rather than cleared, so each LayoutCell constructor
        // receives a different list object and later adds never reach a list already passed in.
        List<PointF[]> cells = new ArrayList<>();

        //0
        cells.add(
                new PointF[]{
                        new PointF(0 * width, 0 * height),
                        new PointF(0.5f * width, 0 * height),
                        new PointF(0.5f * width, 0.25f * height),
                        new PointF(0, 0.25f * height)
                });
        // Layout 0 is four horizontal bands of quarter height. The top and bottom bands split into
        // two halves, and the two middle bands into a quarter, a half and a quarter of the width,
        // giving 2 + 3 + 3 + 2 = 10 tiles. This is the right half of the top band, x 0.5w..w by y
        // 0..0.25h; on 1080 by 1920 that is 540..1080 by 0..480.
        cells.add(
                new PointF[]{
                        new PointF(0.5f * width, 0 * height),
                        new PointF(1f * width, 0 * height),
                        new PointF(1f * width, 0.25f * height),
                        new PointF(0.5f * width, 0.25f * height)
                });
        // Corners are listed clockwise on screen, where y grows downward: top-left, top-right,
        // bottom-right, bottom-left. Some tiles in later layouts start at the top-right corner
        // instead, but the direction stays clockwise. This tile is the left quarter of the second
        // band, 0..0.25w by 0.25h..0.5h.
        cells.add(
                new PointF[]{
                        new PointF(0, 0.25f * height),
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0.25f * width, 0.5f * height),
                        new PointF(0, 0.5f * height)
                });
        // Middle of the second band, half the width wide. Neighbouring tiles write shared edges
        // with the same literal, so 0.25f * width here and in the tile before it yield the same
        // float, and the tiles meet without a gap or overlap.
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0.75f * width, 0.25f * height),
                        new PointF(0.75f * width, 0.5f * height),
                        new PointF(0.25f * width, 0.5f * height)
                });
        // Right quarter of the second band; its x range 0.75w..w mirrors the left quarter, so the
        // band is symmetric.
        cells.add(
                new PointF[]{
                        new PointF(0.75f * width, 0.25f * height),
                        new PointF(1f * width, 0.25f * height),
                        new PointF(1f * width, 0.5f * height),
                        new PointF(0.75f * width, 0.5f * height)
                });
        // The third band repeats the second band's quarter, half, quarter split one row lower, at
        // 0.5h..0.75h; on a 1920-high canvas that is 960..1440.
        cells.add(
                new PointF[]{
                        new PointF(0, 0.5f * height),
                        new PointF(0.25f * width, 0.5f * height),
                        new PointF(0.25f * width, 0.75f * height),
                        new PointF(0, 0.75f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0.5f * height),
                        new PointF(0.75f * width, 0.5f * height),
                        new PointF(0.75f * width, 0.75f * height),
                        new PointF(0.25f * width, 0.75f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.75f * width, 0.5f * height),
                        new PointF(1f * width, 0.5f * height),
                        new PointF(1f * width, 0.75f * height),
                        new PointF(0.75f * width, 0.75f * height)
                });
        // Bottom band, left half. Here 0 * width is an int product, 0, widened to float, so it
        // equals the bare 0 used elsewhere.
        cells.add(
                new PointF[]{
                        new PointF(0 * width, 0.75f * height),
                        new PointF(0.5f * width, 0.75f * height),
                        new PointF(0.5f * width, 1f * height),
                        new PointF(0 * width, 1f * height)
                });
        // Last tile of layout 0. The areas sum to 2 × 0.125 + 2 × (0.0625 + 0.125 + 0.0625) + 2 ×
        // 0.125 = 1, so the canvas is covered exactly once.
        cells.add(
                new PointF[]{
                        new PointF(0.5f * width, 0.75f * height),
                        new PointF(1f * width, 0.75f * height),
                        new PointF(1f * width, 1f * height),
                        new PointF(0.5f * width, 1f * height)
                });
        // The ten polygons go to LayoutCell in the order added; layout 0 adds no Anchor items and
        // does not touch visible.
        LayoutCell cell = new LayoutCell(cells);
        // Appended first, so it sits at index 0 of this.cells.
        this.cells.add(cell);

        //1
        cells = new ArrayList<>();
        // Layout 1 keeps the left half as two quadrants: this one covers 0..0.5w by 0..0.5h, and
        // the next covers 0..0.5w by 0.5h..h.
        cells.add(
                new PointF[]{
                        new PointF(0, 0),
                        new PointF(0.5f * width, 0),
                        new PointF(0.5f * width, 0.5f * height),
                        new PointF(0, 0.5f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0, 0.5f * height),
                        new PointF(.5f * width, .5f * height),
                        new PointF(.5f * width, 1f * height),
                        new PointF(0, 1f * height)
                });
        // The right half is a grid of quarter-width, quarter-height tiles, two columns by four
        // rows, listed column by column. The column at 0.5w..0.75w goes first, top to bottom, then
        // the column at 0.75w..w. This tile is the first column's top cell.
        cells.add(
                new PointF[]{
                        new PointF(.5f * width, 0),
                        new PointF(.75f * width, 0),
                        new PointF(.75f * width, .25f * height),
                        new PointF(.5f * width, .25f * height)
                });
        // This corner list starts at the top-right, (0.75w, 0.25h), and still runs clockwise:
        // down, left, then up to the top-left. Tiles 4, 5 and 7 of this layout start the same way.
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, .25f * height),
                        new PointF(.75f * width, .5f * height),
                        new PointF(.5f * width, .5f * height),
                        new PointF(.5f * width, .25f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, .5f * height),
                        new PointF(.75f * width, .75f * height),
                        new PointF(.5f * width, .75f * height),
                        new PointF(.5f * width, .5f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, .75f * height),
                        new PointF(.75f * width, 1f * height),
                        new PointF(.5f * width, 1f * height),
                        new PointF(.5f * width, .75f * height)
                });
        // The second column begins here at index 6; on 1080 by 1920 this tile spans x 810..1080
        // and y 0..480.
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, 0),
                        new PointF(1f * width, 0),
                        new PointF(1f * width, .25f * height),
                        new PointF(.75f * width, .25f * height)
                });
        // Also starts at the top-right corner, (w, 0.25h), before going down and left.
        cells.add(
                new PointF[]{
                        new PointF(1f * width, .25f * height),
                        new PointF(1f * width, .5f * height),
                        new PointF(.75f * width, .5f * height),
                        new PointF(.75f * width, .25f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, .5f * height),
                        new PointF(1f * width, .5f * height),
                        new PointF(1f * width, .75f * height),
                        new PointF(.75f * width, .75f * height)
                });
        // Last of the eight small tiles. The areas add up to 2 × 0.25 + 8 × 0.0625 = 1.
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, .75f * height),
                        new PointF(1f * width, .75f * height),
                        new PointF(1f * width, 1f * height),
                        new PointF(.75f * width, 1f * height)
                });

        // Built like the other layouts, but its public items list and visible flag are then set
        // after construction.
        cell = new LayoutCell(cells);
        // One Anchor per polygon. The first argument runs 0 to 9 in the same order the polygons
        // were added, and the second argument is always 0.
        cell.items.add(new Anchor(0,0));
        cell.items.add(new Anchor(1,0));
        cell.items.add(new Anchor(2,0));
        cell.items.add(new Anchor(3,0));
        cell.items.add(new Anchor(4,0));
        cell.items.add(new Anchor(5,0));
        cell.items.add(new Anchor(6,0));
        cell.items.add(new Anchor(7,0));
        cell.items.add(new Anchor(8,0));
        cell.items.add(new Anchor(9,0));
        // Of the ten LayoutCell objects built here, this is the only one whose visible flag is
        // assigned.
        cell.visible=false;
        // Stored at index 1 of this.cells.
        this.cells.add(cell);

        //2
        cells = new ArrayList<>();
        // Layout 2 has top and bottom bands of quarter height, each split into two halves, around
        // a middle band from 0.25h to 0.75h.
        cells.add(
                new PointF[]{
                        new PointF(0, 0),
                        new PointF(0.5f * width, 0),
                        new PointF(0.5f * width, 0.25f * height),
                        new PointF(0f, 0.25f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.5f * width, 0),
                        new PointF(1f * width, 0),
                        new PointF(1f * width, 0.25f * height),
                        new PointF(0.5f * width, 0.25f * height)
                });
        // Tall strip on the left edge, a quarter wide and half the height (0.25h..0.75h); the tile
        // at index 7 is its mirror on the right edge.
        cells.add(
                new PointF[]{
                        new PointF(0f, 0.25f * height),
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0.25f * width, 0.75f * height),
                        new PointF(0f, 0.75f * height)
                });
        // The centre of the middle band, 0.25w..0.75w, is a 2 by 2 block of quarter squares, added
        // top-left, bottom-left, top-right, bottom-right.
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0.5f * width, 0.25f * height),
                        new PointF(0.5f * width, 0.5f * height),
                        new PointF(0.25f * width, 0.5f * height)
                });
        // Starts at its top-right corner (0.5w, 0.5h) rather than the top-left, still clockwise.
        cells.add(
                new PointF[]{
                        new PointF(0.5f * width, 0.5f * height),
                        new PointF(0.5f * width, 0.75f * height),
                        new PointF(0.25f * width, 0.75f * height),
                        new PointF(0.25f * width, 0.5f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.5f * width, 0.25f * height),
                        new PointF(0.75f * width, 0.25f * height),
                        new PointF(0.75f * width, 0.5f * height),
                        new PointF(0.5f * width, 0.5f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.5f * width, 0.5f * height),
                        new PointF(0.75f * width, 0.5f * height),
                        new PointF(0.75f * width, 0.75f * height),
                        new PointF(0.5f * width, 0.75f * height)
                });
        // Right edge strip, 0.75w..w by 0.25h..0.75h; on 1080 by 1920 that is 810..1080 by
        // 480..1440.
        cells.add(
                new PointF[]{
                        new PointF(0.75f * width, 0.25f * height),
                        new PointF(1f * width, 0.25f * height),
                        new PointF(1f * width, 0.75f * height),
                        new PointF(0.75f * width, 0.75f * height)
                });
        // The bottom band repeats the top band's two halves at 0.75h..h.
        cells.add(
                new PointF[]{
                        new PointF(0, 0.75f * height),
                        new PointF(0.5f * width, 0.75f * height),
                        new PointF(0.5f * width, 1f * height),
                        new PointF(0, 1f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.5f * width, 0.75f * height),
                        new PointF(1f * width, 0.75f * height),
                        new PointF(1f * width, 1f * height),
                        new PointF(0.5f * width, 1f * height)
                });
        // Layout 2 gets no anchors and is stored at index 2.
        cell = new LayoutCell(cells);
        this.cells.add(cell);

        //3
        cells = new ArrayList<>();
        // Layout 3 uses four bands of quarter height with uneven splits: the top band at 0.25w,
        // the two middle bands at 0.25w and 0.6666667w, and the bottom band at 0.6666667w only.
        // Tile 0 is the small top-left square, 0..0.25w by 0..0.25h.
        cells.add(
                new PointF[]{
                        new PointF(0, 0),
                        new PointF(0.25f * width, 0),
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0f, 0.25f * height)
                });
        // Remainder of the top band, three quarters of the width: 270..1080 on a 1080-wide canvas.
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0),
                        new PointF(1f * width, 0),
                        new PointF(1f * width, 0.25f * height),
                        new PointF(0.25f * width, 0.25f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0f, 0.25f * height),
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0.25f * width, 0.5f * height),
                        new PointF(0, 0.5f * height)
                });
        // 0.6666667f is the float literal for about two thirds, and 0.6666667f * 1080 comes to
        // about 720. So this middle tile spans roughly 270..720 and its right neighbour 720..1080.
        // Both tiles compute the same product, so their shared edge is the same float.
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0.6666667f * width, 0.25f * height),
                        new PointF(0.6666667f * width, 0.5f * height),
                        new PointF(0.25f * width, 0.5f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.6666667f * width, 0.25f * height),
                        new PointF(1f * width, 0.25f * height),
                        new PointF(1f * width, 0.5f * height),
                        new PointF(0.6666667f * width, 0.5f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0f, 0.5f * height),
                        new PointF(0.25f * width, 0.5f * height),
                        new PointF(0.25f * width, 0.75f * height),
                        new PointF(0, 0.75f * height)
                });
        // The third band repeats the second band's splits at 0.5h..0.75h.
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0.5f * height),
                        new PointF(0.6666667f * width, 0.5f * height),
                        new PointF(0.6666667f * width, 0.75f * height),
                        new PointF(0.25f * width, 0.75f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.6666667f * width, 0.5f * height),
                        new PointF(1f * width, 0.5f * height),
                        new PointF(1f * width, 0.75f * height),
                        new PointF(0.6666667f * width, 0.75f * height)
                });
        // Two tiles come from this statement's line: this bottom-left one, 0..0.6666667w wide,
        // and, after the closing parenthesis on the same line, the bottom-right one from
        // 0.6666667w to w.
        cells.add(
                new PointF[]{
                        new PointF(0, 0.75f * height),
                        new PointF(0.6666667f * width, 0.75f * height),
                        new PointF(0.6666667f * width, 1f * height),
                        new PointF(0, 1f * height)
                });   cells.add(
                new PointF[]{
                        new PointF(0.6666667f * width, 0.75f * height),
                        new PointF(1f * width, 0.75f * height),
                        new PointF(1f * width, 1f * height),
                        new PointF(0.6666667f * width, 1f * height)
                });
        // Layout 3 has no anchors and goes to index 3.
        cell = new LayoutCell(cells);
        this.cells.add(cell);

        //4
        cells = new ArrayList<>();
        // Layout 4 mirrors its top and bottom bands: the top band is a 0.25w square then a 0.75w
        // strip, and the bottom band is a 0.75w strip then a 0.25w square. The middle band,
        // 0.25h..0.75h, holds two stacked squares at each side and two tall strips in the centre.
        cells.add(
                new PointF[]{
                        new PointF(0, 0),
                        new PointF(0.25f * width, 0),
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0, 0.25f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0),
                        new PointF(1f * width, 0),
                        new PointF(1f * width, 0.25f * height),
                        new PointF(0.25f * width, 0.25f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0, 0.25f * height),
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0.25f * width, 0.5f * height),
                        new PointF(0, 0.5f * height)
                });
        // Second small square on the left, 0.5h..0.75h, listed from its top-right corner.
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0.5f * height),
                        new PointF(0.25f * width, 0.75f * height),
                        new PointF(0, 0.75f * height),
                        new PointF(0, 0.5f * height)
                });
        // The centre strips are a quarter wide and half high: 0.25w..0.5w here and 0.5w..0.75w
        // next, 270..540 and 540..810 on a 1080-wide canvas.
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0.5f * width, 0.25f * height),
                        new PointF(0.5f * width, 0.75f * height),
                        new PointF(0.25f * width, 0.75f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.5f * width, 0.25f * height),
                        new PointF(0.75f * width, 0.25f * height),
                        new PointF(0.75f * width, 0.75f * height),
                        new PointF(0.5f * width, 0.75f * height)
                });
        // Upper square of the right pair; the lower one follows, again starting from its top-right
        // corner (w, 0.5h).
        cells.add(
                new PointF[]{
                        new PointF(0.75f * width, 0.25f * height),
                        new PointF(1f * width, 0.25f * height),
                        new PointF(1f * width, 0.5f * height),
                        new PointF(0.75f * width, 0.5f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(1f * width, 0.5f * height),
                        new PointF(1f * width, 0.75f * height),
                        new PointF(0.75f * width, 0.75f * height),
                        new PointF(0.75f * width, 0.5f * height)
                });
        // As in layout 3, this statement's line also adds the final tile: the bottom-left strip
        // 0..0.75w here, then the bottom-right square 0.75w..w.
        cells.add(
                new PointF[]{
                        new PointF(0, 0.75f * height),
                        new PointF(0.75f * width, 0.75f * height),
                        new PointF(0.75f * width, 1f * height),
                        new PointF(0, 1f * height)
                });   cells.add(
                new PointF[]{
                        new PointF(0.75f * width, 0.75f * height),
                        new PointF(1f * width, 0.75f * height),
                        new PointF(1f * width, 1f * height),
                        new PointF(0.75f * width, 1f * height)
                });
        // Layout 4 has no anchors and goes to index 4.
        cell = new LayoutCell(cells);
        this.cells.add(cell);

        //5
        cells = new ArrayList<>();
        // Layout 5 puts a quarter square in each corner and half-width strips between them along
        // the top and bottom. Half-height strips run along the left and right, and the centre,
        // 0.25w..0.75w by 0.25h..0.75h, is split into upper and lower halves.
        cells.add(
                new PointF[]{
                        new PointF(0, 0),
                        new PointF(0.25f * width, 0),
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0, 0.25f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0),
                        new PointF(0.75f * width, 0),
                        new PointF(0.75f * width, 0.25f * height),
                        new PointF(0.25f * width, 0.25f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.75f * width, 0),
                        new PointF(1f * width, 0),
                        new PointF(1f * width, 0.25f * height),
                        new PointF(0.75f * width, 0.25f * height)
                });
        // After the three top tiles, tiles are added by their starting row: the left strip, the
        // upper centre half, the right strip, then the lower centre half, which starts lower at
        // 0.5h.
        cells.add(
                new PointF[]{
                        new PointF(0, 0.25f * height),
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0.25f * width, 0.75f * height),
                        new PointF(0, 0.75f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0.25f * height),
                        new PointF(0.75f * width, 0.25f * height),
                        new PointF(0.75f * width, 0.5f * height),
                        new PointF(0.25f * width, 0.5f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.75f * width, 0.25f * height),
                        new PointF(1f * width, 0.25f * height),
                        new PointF(1f * width, 0.75f * height),
                        new PointF(0.75f * width, 0.75f * height)
                });
        // Lower centre half, 0.5h..0.75h; together with the tile at index 4 it fills the centre.
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0.5f * height),
                        new PointF(0.75f * width, 0.5f * height),
                        new PointF(0.75f * width, 0.75f * height),
                        new PointF(0.25f * width, 0.75f * height)
                });
        // The bottom row repeats the top row's quarter, half and quarter widths at 0.75h..h.
        cells.add(
                new PointF[]{
                        new PointF(0, 0.75f * height),
                        new PointF(0.25f * width, 0.75f * height),
                        new PointF(0.25f * width, 1f * height),
                        new PointF(0, 1f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0.75f * height),
                        new PointF(0.75f * width, 0.75f * height),
                        new PointF(0.75f * width, 1f * height),
                        new PointF(0.25f * width, 1f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.75f * width, 0.75f * height),
                        new PointF(1f * width, 0.75f * height),
                        new PointF(1f * width, 1f * height),
                        new PointF(0.75f * width, 1f * height)
                });

        // Layout 5 has no anchors and goes to index 5.
        cell = new LayoutCell(cells);
        this.cells.add(cell);

        //6
        cells = new ArrayList<>();
        // Layout 6 switches to three bands, each a third of the height, with 0.33333334f and
        // 0.6666667f as the y breaks; on a 1920-high canvas these are about 640 and 1280. The
        // outer bands split into a quarter, a half and a quarter of the width, and the middle band
        // into four equal quarters, giving 3 + 4 + 3 tiles.
        cells.add(
                new PointF[]{
                        new PointF(0, 0),
                        new PointF(0.25f * width, 0),
                        new PointF(0.25f * width, 0.33333334f * height),
                        new PointF(0, 0.33333334f * height)
                });
        // 0.33333334f and .33333334f are the same float literal written two ways, so edges shared
        // with the tile before still line up.
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0),
                        new PointF(0.75f * width, 0),
                        new PointF(0.75f * width, .33333334f * height),
                        new PointF(0.25f * width, .33333334f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.75f * width, 0),
                        new PointF(1f * width, 0),
                        new PointF(1f * width, .33333334f * height),
                        new PointF(.75f * width, .33333334f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0, .33333334f * height),
                        new PointF(.25f * width, .33333334f * height),
                        new PointF(.25f * width, .6666667f * height),
                        new PointF(0, .6666667f * height)
                });
        // Second of the four middle-band quarters, 0.25w..0.5w; the next covers 0.5w..0.75w.
        cells.add(
                new PointF[]{
                        new PointF(.25f * width, .33333334f * height),
                        new PointF(.5f * width, .33333334f * height),
                        new PointF(.5f * width, .6666667f * height),
                        new PointF(.25f * width, .6666667f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.5f * width, .33333334f * height),
                        new PointF(.75f * width, .33333334f * height),
                        new PointF(.75f * width, .6666667f * height),
                        new PointF(.5f * width, .6666667f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, .33333334f * height),
                        new PointF(1f * width, .33333334f * height),
                        new PointF(1f * width, .6666667f * height),
                        new PointF(.75f * width, .6666667f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0, .6666667f * height),
                        new PointF(.25f * width, .6666667f * height),
                        new PointF(.25f * width, 1f * height),
                        new PointF(0, 1f * height)
                });
        // Bottom band centre, half the width, about 1280..1920 high on a 1920-high canvas.
        cells.add(
                new PointF[]{
                        new PointF(.25f * width, .6666667f * height),
                        new PointF(.75f * width, .6666667f * height),
                        new PointF(.75f * width, 1f * height),
                        new PointF(.25f * width, 1f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, .6666667f * height),
                        new PointF(1f * width, .6666667f * height),
                        new PointF(1f * width, 1f * height),
                        new PointF(.75f * width, 1f * height)
                });
        // Layout 6 has no anchors and goes to index 6.
        cell = new LayoutCell(cells);
        this.cells.add(cell);

        //7
        cells = new ArrayList<>();
        // Layout 7 splits the top half into two quadrants: this one 0..0.5w by 0..0.5h, the next
        // 0.5w..w.
        cells.add(
                new PointF[]{
                        new PointF(0, 0),
                        new PointF(0.5f * width, 0),
                        new PointF(0.5f * width, 0.5f * height),
                        new PointF(0, 0.5f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.5f * width, 0),
                        new PointF(1f * width, 0),
                        new PointF(1f * width, 0.5f * height),
                        new PointF(0.5f * width, 0.5f * height)
                });
        // The bottom half is a 4 by 2 grid of quarter squares, added left to right along the
        // 0.5h..0.75h row and then along the 0.75h..h row.
        cells.add(
                new PointF[]{
                        new PointF(0f, 0.5f * height),
                        new PointF(0.25f * width, 0.5f * height),
                        new PointF(0.25f * width, 0.75f * height),
                        new PointF(0f, 0.75f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0.5f * height),
                        new PointF(0.5f * width, 0.5f * height),
                        new PointF(0.5f * width, 0.75f * height),
                        new PointF(0.25f * width, 0.75f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.5f * width, 0.5f * height),
                        new PointF(0.75f * width, 0.5f * height),
                        new PointF(0.75f * width, 0.75f * height),
                        new PointF(0.5f * width, 0.75f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.75f * width, 0.5f * height),
                        new PointF(1f * width, 0.5f * height),
                        new PointF(1f * width, 0.75f * height),
                        new PointF(0.75f * width, 0.75f * height)
                });
        // The second row of the grid starts here at index 6.
        cells.add(
                new PointF[]{
                        new PointF(0f, 0.75f * height),
                        new PointF(0.25f * width, 0.75f * height),
                        new PointF(0.25f * width, 1f * height),
                        new PointF(0f, 1f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.25f * width, 0.75f * height),
                        new PointF(0.5f * width, 0.75f * height),
                        new PointF(0.5f * width, 1f * height),
                        new PointF(0.25f * width, 1f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.5f * width, 0.75f * height),
                        new PointF(0.75f * width, 0.75f * height),
                        new PointF(0.75f * width, 1f * height),
                        new PointF(0.5f * width, 1f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.75f * width, 0.75f * height),
                        new PointF(1f * width, 0.75f * height),
                        new PointF(1f * width, 1f * height),
                        new PointF(0.75f * width, 1f * height)
                });
        // Layout 7 has no anchors and goes to index 7.
        cell = new LayoutCell(cells);
        this.cells.add(cell);

        //8
        cells = new ArrayList<>();
        // Layout 8 starts from a 3 by 3 grid of thirds. In the top two rows the left two columns
        // merge into wide tiles, this one 0..0.6666667w by 0..0.33333334h. Several right and
        // bottom cells are halved at 0.8333333.
        cells.add(
                new PointF[]{
                        new PointF(0, 0),
                        new PointF(0.6666667f * width, 0),
                        new PointF(0.6666667f * width, 0.33333334f * height),
                        new PointF(0, 0.33333334f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0, .33333334f * height),
                        new PointF(0.6666667f * width, .33333334f * height),
                        new PointF(0.6666667f * width, 0.6666667f * height),
                        new PointF(0, 0.6666667f * height)
                });
        // 0.8333333f, about five sixths, is the midpoint between 0.6666667 and 1. It halves the
        // bottom-left cell into two rows, about 1280..1600 and 1600..1920 on a 1920-high canvas.
        cells.add(
                new PointF[]{
                        new PointF(0, 0.6666667f * height),
                        new PointF(0.33333334f * width, 0.6666667f * height),
                        new PointF(0.33333334f * width, .8333333f * height),
                        new PointF(0f, .8333333f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0f, .8333333f * height),
                        new PointF(0.33333334f * width, .8333333f * height),
                        new PointF(0.33333334f * width, 1f * height),
                        new PointF(0, 1f * height)
                });
        // Bottom-middle cell kept whole, 0.33333334w..0.6666667w by 0.6666667h..h.
        cells.add(
                new PointF[]{
                        new PointF(.33333334f * width, .6666667f * height),
                        new PointF(0.6666667f * width, .6666667f * height),
                        new PointF(0.6666667f * width, 1f * height),
                        new PointF(.33333334f * width, 1f * height)
                });
        // The right column follows. Its top cell is whole, its middle cell is split at 0.8333333w
        // into left and right halves, and its bottom cell is split at 0.8333333h into upper and
        // lower halves.
        cells.add(
                new PointF[]{
                        new PointF(0.6666667f * width, 0f),
                        new PointF(1f * width, 0f),
                        new PointF(1f * width, .33333334f * height),
                        new PointF(0.6666667f * width, .33333334f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.6666667f * width, .33333334f * height),
                        new PointF(.8333333f * width, .33333334f * height),
                        new PointF(.8333333f * width, .6666667f * height),
                        new PointF(0.6666667f * width, .6666667f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.8333333f * width, .33333334f * height),
                        new PointF(1f * width, .33333334f * height),
                        new PointF(1f * width, .6666667f * height),
                        new PointF(.8333333f * width, .6666667f * height)
                });
        // Upper half of the bottom-right cell, 0.6666667h..0.8333333h; the last tile takes
        // 0.8333333h..h.
        cells.add(
                new PointF[]{
                        new PointF(0.6666667f * width, .6666667f * height),
                        new PointF(1f * width, .6666667f * height),
                        new PointF(1f * width, .8333333f * height),
                        new PointF(0.6666667f * width, .8333333f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0.6666667f * width, .8333333f * height),
                        new PointF(1f * width, .8333333f * height),
                        new PointF(1f * width, 1f * height),
                        new PointF(0.6666667f * width, 1f * height)
                });
        // Layout 8 has no anchors and goes to index 8.
        cell = new LayoutCell(cells);
        this.cells.add(cell);

        //9
        cells = new ArrayList<>();
        // Layout 9 repeats the ten rectangles of layout 1 corner for corner, including the tiles
        // that start at their top-right corner. The LayoutCell built from them gets no Anchor
        // items, and its visible flag is not set.
        cells.add(
                new PointF[]{
                        new PointF(0, 0),
                        new PointF(0.5f * width, 0),
                        new PointF(0.5f * width, 0.5f * height),
                        new PointF(0, 0.5f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(0, 0.5f * height),
                        new PointF(.5f * width, .5f * height),
                        new PointF(.5f * width, 1f * height),
                        new PointF(0, 1f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.5f * width, 0),
                        new PointF(.75f * width, 0),
                        new PointF(.75f * width, .25f * height),
                        new PointF(.5f * width, .25f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, .25f * height),
                        new PointF(.75f * width, .5f * height),
                        new PointF(.5f * width, .5f * height),
                        new PointF(.5f * width, .25f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, .5f * height),
                        new PointF(.75f * width, .75f * height),
                        new PointF(.5f * width, .75f * height),
                        new PointF(.5f * width, .5f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, .75f * height),
                        new PointF(.75f * width, 1f * height),
                        new PointF(.5f * width, 1f * height),
                        new PointF(.5f * width, .75f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, 0),
                        new PointF(1f * width, 0),
                        new PointF(1f * width, .25f * height),
                        new PointF(.75f * width, .25f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(1f * width, .25f * height),
                        new PointF(1f * width, .5f * height),
                        new PointF(.75f * width, .5f * height),
                        new PointF(.75f * width, .25f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, .5f * height),
                        new PointF(1f * width, .5f * height),
                        new PointF(1f * width, .75f * height),
                        new PointF(.75f * width, .75f * height)
                });
        cells.add(
                new PointF[]{
                        new PointF(.75f * width, .75f * height),
                        new PointF(1f * width, .75f * height),
                        new PointF(1f * width, 1f * height),
                        new PointF(.75f * width, 1f * height)
                });
        // Last entry, index 9 of this.cells.
        cell = new LayoutCell(cells);
        this.cells.add(cell);
    }
}
