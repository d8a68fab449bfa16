/*
 * Builds a fixed set of fourteen collage layouts for a canvas of the given width and height. Each
 * layout is a LayoutCell holding nine polygons, and each polygon is a PointF array of absolute
 * coordinates worked out as fractions of w and h. All the work happens in the constructor. It
 * replaces the inherited cells list, then for each layout it computes any new fractional
 * coordinates, fills a fresh list of polygons, wraps that list in a LayoutCell, sets some of the
 * cell's members on a few layouts, and appends the cell. The order of the appends sets each
 * layout's index in cells, from the interlocking 3×3 layout at index 0 to the tapering
 * three-column layout at index 13. The stored points hold only the scaled values, not the
 * fractions they came from.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Every layout is built in the constructor; the class declares no fields or methods of its own and
 * fills the inherited cells list.
 */
public class TileShapeSet extends CollageLayout {
    /**
     * w and h are used as given, with no check. A zero size puts every vertex on 0 along that
     * axis. Each int is promoted to float before it is multiplied, so with w = 600, x333 is 199.8
     * and x8325 is 499.5, and vertices are usually not whole pixels.
     */
    public TileShapeSet(int w, int h) {
        // A new list is assigned rather than added to, so the fourteen layouts below always sit at
        // indices 0 to 13, in the order they are appended.
        cells = new ArrayList<>();

        // Coordinates as fractions of the width and height
        float x0 = w * 0.0f;
        float y0 = 0.0f * h;
        // The first layout's grid lines sit at 0.333 and 0.666 of each side, so its columns are
        // 0.333, 0.333 and 0.334 wide; with w = 1000 that is 333, 333 and 334 pixels.
        float x333 = w * 0.333f;
        float y333 = 0.333f * h;
        // x1665, x4995 and x8325 are the midpoints of the three columns; each tab between
        // horizontally stacked pieces peaks at one of them.
        float x1665 = 0.1665f * w;
        // y25 and y75 lie inside the top and bottom rows, and y416 and y584 lie inside the middle
        // row, so a tab tip at one of these pushes one piece across the row line into its
        // neighbour.
        float y25 = h * 0.25f;
        float x666 = w * 0.666f;
        float x4995 = w * 0.4995f;
        float y416 = h * 0.416f;
        float x100 = w * 1.0f;
        float x8325 = w * 0.8325f;
        float x416 = w * 0.416f;
        float y4995 = h * 0.4995f;
        float y666 = h * 0.666f;
        float y75 = h * 0.75f;
        float x584 = w * 0.584f;
        float y584 = 0.584f * h;
        float y100 = h * 1.0f;

        // Each PointF array is one polygon listed vertex by vertex, and the first vertex is not
        // repeated at the end.
        List<PointF[]> list = new ArrayList<>();
        // Top-left piece. Its bottom edge rises from (x333, y333) to (x1665, y25) and drops back
        // to (x0, y333), leaving a notch that the middle-left piece fills.
        list.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x333, y0),
                new PointF(x333, y333),
                new PointF(x1665, y25),
                new PointF(x0, y333)});
        // Top-middle piece. Its bottom edge dips to (x4995, y416), which is below the row line at
        // y333, so this piece reaches down into the centre piece.
        list.add(new PointF[]{
                new PointF(x333, y0),
                new PointF(x666, y0),
                new PointF(x666, y333),
                new PointF(x4995, y416),
                new PointF(x333, y333)});
        // Top-right piece mirrors the top-left one, with its notch peaking at (x8325, y25).
        list.add(new PointF[]{
                new PointF(x666, y0),
                new PointF(x100, y0),
                new PointF(x100, y333),
                new PointF(x8325, y25),
                new PointF(x666, y333)});
        // Middle-left piece, with seven vertices. It rises into the top-left notch through (x1665,
        // y25), pushes right into the centre piece at (x416, y4995), and drops into the
        // bottom-left piece at (x1665, y75). Shared vertices use the same float variables, so
        // adjoining edges meet on identical values.
        list.add(new PointF[]{
                new PointF(x0, y333),
                new PointF(x1665, y25),
                new PointF(x333, y333),
                new PointF(x416, y4995),
                new PointF(x333, y666),
                new PointF(x1665, y75),
                new PointF(x0, y666)});
        // Centre piece, with eight vertices. It is indented on all four sides, taking the tips at
        // (x4995, y416), (x584, y4995), (x4995, y584) and (x416, y4995) from its four neighbours.
        list.add(new PointF[]{
                new PointF(x333, y333),
                new PointF(x4995, y416),
                new PointF(x666, y333),
                new PointF(x584, y4995),
                new PointF(x666, y666),
                new PointF(x4995, y584),
                new PointF(x333, y666),
                new PointF(x416, y4995)});
        // Middle-right piece mirrors the middle-left one, with tabs up to (x8325, y25), down to
        // (x8325, y75) and left to (x584, y4995).
        list.add(new PointF[]{
                new PointF(x666, y333),
                new PointF(x8325, y25),
                new PointF(x100, y333),
                new PointF(x100, y666),
                new PointF(x8325, y75),
                new PointF(x666, y666),
                new PointF(x584, y4995)});
        // Bottom-left piece. Its top edge dips from y666 down to (x1665, y75), making the notch
        // that receives the middle-left piece's lower tab.
        list.add(new PointF[]{
                new PointF(x0, y666),
                new PointF(x1665, y75),
                new PointF(x333, y666),
                new PointF(x333, y100),
                new PointF(x0, y100)});
        // Bottom-middle piece. Its top edge peaks at (x4995, y584), which is above y666, so it
        // rises into the centre piece.
        list.add(new PointF[]{
                new PointF(x333, y666),
                new PointF(x4995, y584),
                new PointF(x666, y666),
                new PointF(x666, y100),
                new PointF(x333, y100)});
        // Bottom-right piece mirrors the bottom-left one, notched down to (x8325, y75).
        list.add(new PointF[]{
                new PointF(x666, y666),
                new PointF(x8325, y75),
                new PointF(x100, y666),
                new PointF(x100, y100),
                new PointF(x666, y100)});

        // This layout is appended first, at index 0. It is the only layout whose selected member
        // is set to true, and one of four (with the fourth, twelfth and thirteenth) whose visible
        // member is set to false.
        LayoutCell jigsawCell = new LayoutCell(list);
        jigsawCell.visible = false;
        jigsawCell.selected = true;
        cells.add(jigsawCell);

        // The second layout splits each side 25/50/25 into four corner squares, four edge bands
        // and a centre half a side wide; with w = 800 the column lines fall at 200 and 600.
        float x25 = 0.25f * w;
        float x75 = w * 0.75f;

        list = new ArrayList<>();
        // Polygons follow the order top-left, top-middle, top-right, middle-left, bottom-left,
        // bottom-middle, bottom-right, middle-right, centre. The starting corner and direction
        // vary: this one starts at (x0, y25), while the next starts at (x25, y25).
        list.add(new PointF[]{
                new PointF(x0, y25),
                new PointF(x0, y0),
                new PointF(x25, y0),
                new PointF(x25, y25)});
        list.add(new PointF[]{
                new PointF(x25, y25),
                new PointF(x75, y25),
                new PointF(x75, y0),
                new PointF(x25, y0)});
        list.add(new PointF[]{
                new PointF(x75, y0),
                new PointF(x100, y0),
                new PointF(x100, y25),
                new PointF(x75, y25)});
        list.add(new PointF[]{
                new PointF(x0, y75),
                new PointF(x0, y25),
                new PointF(x25, y25),
                new PointF(x25, y75)});
        list.add(new PointF[]{
                new PointF(x0, y100),
                new PointF(x0, y75),
                new PointF(x25, y75),
                new PointF(x25, y100)});
        list.add(new PointF[]{
                new PointF(x25, y75),
                new PointF(x75, y75),
                new PointF(x75, y100),
                new PointF(x25, y100)});
        list.add(new PointF[]{
                new PointF(x75, y75),
                new PointF(x100, y75),
                new PointF(x100, y100),
                new PointF(x75, y100)});
        list.add(new PointF[]{
                new PointF(x75, y75),
                new PointF(x75, y25),
                new PointF(x100, y25),
                new PointF(x100, y75)});
        // The centre comes last, at index 8, and shares each of its corners with the edge pieces
        // around it.
        list.add(new PointF[]{
                new PointF(x75, y75),
                new PointF(x75, y25),
                new PointF(x25, y25),
                new PointF(x25, y75)});
        // Unlike the first layout, this cell is appended without changing visible, selected or
        // indexPairs.
        LayoutCell quarterGridCell = new LayoutCell(list);
        cells.add(quarterGridCell);

        // The equal-thirds layouts use 0.33333334f and 0.6666667f, the floats nearest one third
        // and two thirds. With w = 900 their columns split at about 300 and 600, whereas x333 and
        // x666 give 299.7 and 599.4.
        float yThird = h * 0.33333334f;
        float xThird = 0.33333334f * w;
        float xTwoThirds = w * 0.6666667f;
        float yTwoThirds = 0.6666667f * h;

        list = new ArrayList<>();
        // The third layout is a plain 3×3 grid, in the same polygon order as the second layout,
        // with the centre last.
        list.add(new PointF[]{
                new PointF(x0, yThird),
                new PointF(x0, y0),
                new PointF(xThird, y0),
                new PointF(xThird, yThird)});
        list.add(new PointF[]{
                new PointF(xThird, yThird),
                new PointF(xTwoThirds, yThird),
                new PointF(xTwoThirds, y0),
                new PointF(xThird, y0)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, y0),
                new PointF(x100, y0),
                new PointF(x100, yThird),
                new PointF(xTwoThirds, yThird)});
        list.add(new PointF[]{
                new PointF(x0, yTwoThirds),
                new PointF(x0, yThird),
                new PointF(xThird, yThird),
                new PointF(xThird, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(x0, y100),
                new PointF(x0, yTwoThirds),
                new PointF(xThird, yTwoThirds),
                new PointF(xThird, y100)});
        list.add(new PointF[]{
                new PointF(xThird, yTwoThirds),
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(xTwoThirds, y100),
                new PointF(xThird, y100)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(x100, yTwoThirds),
                new PointF(x100, y100),
                new PointF(xTwoThirds, y100)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(xTwoThirds, yThird),
                new PointF(x100, yThird),
                new PointF(x100, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(xTwoThirds, yThird),
                new PointF(xThird, yThird),
                new PointF(xThird, yTwoThirds)});
        LayoutCell thirdsGridCell = new LayoutCell(list);
        cells.add(thirdsGridCell);

        // The fourth layout repeats the third layout's nine polygons vertex for vertex, each as a
        // new array; only the members set after construction tell the two cells apart.
        list = new ArrayList<>();
        list.add(new PointF[]{
                new PointF(x0, yThird),
                new PointF(x0, y0),
                new PointF(xThird, y0),
                new PointF(xThird, yThird)});
        list.add(new PointF[]{
                new PointF(xThird, yThird),
                new PointF(xTwoThirds, yThird),
                new PointF(xTwoThirds, y0),
                new PointF(xThird, y0)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, y0),
                new PointF(x100, y0),
                new PointF(x100, yThird),
                new PointF(xTwoThirds, yThird)});
        list.add(new PointF[]{
                new PointF(x0, yTwoThirds),
                new PointF(x0, yThird),
                new PointF(xThird, yThird),
                new PointF(xThird, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(x0, y100),
                new PointF(x0, yTwoThirds),
                new PointF(xThird, yTwoThirds),
                new PointF(xThird, y100)});
        list.add(new PointF[]{
                new PointF(xThird, yTwoThirds),
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(xTwoThirds, y100),
                new PointF(xThird, y100)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(x100, yTwoThirds),
                new PointF(x100, y100),
                new PointF(xTwoThirds, y100)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(xTwoThirds, yThird),
                new PointF(x100, yThird),
                new PointF(x100, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(xTwoThirds, yThird),
                new PointF(xThird, yThird),
                new PointF(xThird, yTwoThirds)});
        LayoutCell linkedThirdsCell = new LayoutCell(list);
        // One IndexPair is added per polygon, each built from the polygon's index (0 to 8,
        // ascending) and the value 0, before the cell's visible member is set to false.
        linkedThirdsCell.indexPairs.add(new IndexPair(0, 0));
        linkedThirdsCell.indexPairs.add(new IndexPair(1, 0));
        linkedThirdsCell.indexPairs.add(new IndexPair(2, 0));
        linkedThirdsCell.indexPairs.add(new IndexPair(3, 0));
        linkedThirdsCell.indexPairs.add(new IndexPair(4, 0));
        linkedThirdsCell.indexPairs.add(new IndexPair(5, 0));
        linkedThirdsCell.indexPairs.add(new IndexPair(6, 0));
        linkedThirdsCell.indexPairs.add(new IndexPair(7, 0));
        linkedThirdsCell.indexPairs.add(new IndexPair(8, 0));
        linkedThirdsCell.visible = false;
        cells.add(linkedThirdsCell);

        // x50 and y50 are first used in the fifth layout. It has three quarter-height rows of two
        // half-width pieces, then a bottom quarter row cut into thirds, giving 2 + 2 + 2 + 3 = 9
        // polygons.
        float x50 = w * 0.5f;
        float y50 = 0.5f * h;

        list = new ArrayList<>();
        list.add(new PointF[]{
                new PointF(x0, y25),
                new PointF(x0, y0),
                new PointF(x50, y0),
                new PointF(x50, y25)});
        list.add(new PointF[]{
                new PointF(x50, y0),
                new PointF(x100, y0),
                new PointF(x100, y25),
                new PointF(x50, y25)});
        list.add(new PointF[]{
                new PointF(x0, y50),
                new PointF(x0, y25),
                new PointF(x50, y25),
                new PointF(x50, y50)});
        list.add(new PointF[]{
                new PointF(x50, y50),
                new PointF(x50, y25),
                new PointF(x100, y25),
                new PointF(x100, y50)});
        list.add(new PointF[]{
                new PointF(x0, y75),
                new PointF(x0, y50),
                new PointF(x50, y50),
                new PointF(x50, y75)});
        list.add(new PointF[]{
                new PointF(x50, y75),
                new PointF(x50, y50),
                new PointF(x100, y50),
                new PointF(x100, y75)});
        // The bottom row switches to the thirds values, so its lines at xThird and xTwoThirds do
        // not line up with the x50 line in the rows above.
        list.add(new PointF[]{
                new PointF(x0, y100),
                new PointF(x0, y75),
                new PointF(xThird, y75),
                new PointF(xThird, y100)});
        list.add(new PointF[]{
                new PointF(xThird, y100),
                new PointF(xTwoThirds, y100),
                new PointF(xTwoThirds, y75),
                new PointF(xThird, y75)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, y100),
                new PointF(xTwoThirds, y75),
                new PointF(x100, y75),
                new PointF(x100, y100)});
        LayoutCell halvesCell = new LayoutCell(list);
        cells.add(halvesCell);

        // The sixth layout places four two-piece strips around a central square that runs from x25
        // to x75 and y25 to y75. The left strip splits at y375, the top strip at x625, the right
        // strip at y625 and the bottom strip at x375. With w = h = 400, the top strip spans x 100
        // to 400 and y 0 to 100.
        float y375 = h * 0.375f;
        float x375 = w * 0.375f;
        float x625 = w * 0.625f;
        float y625 = 0.625f * h;

        list = new ArrayList<>();
        list.add(new PointF[]{
                new PointF(x0, y375),
                new PointF(x0, y0),
                new PointF(x25, y0),
                new PointF(x25, y375)});
        list.add(new PointF[]{
                new PointF(x0, y75),
                new PointF(x0, y375),
                new PointF(x25, y375),
                new PointF(x25, y75)});
        list.add(new PointF[]{
                new PointF(x0, y100),
                new PointF(x0, y75),
                new PointF(x375, y75),
                new PointF(x375, y100)});
        list.add(new PointF[]{
                new PointF(x25, y25),
                new PointF(x625, y25),
                new PointF(x625, y0),
                new PointF(x25, y0)});
        list.add(new PointF[]{
                new PointF(x625, y25),
                new PointF(x100, y25),
                new PointF(x100, y0),
                new PointF(x625, y0)});
        list.add(new PointF[]{
                new PointF(x375, y75),
                new PointF(x75, y75),
                new PointF(x75, y100),
                new PointF(x375, y100)});
        // The central square is the seventh polygon here, at index 6, so index 8 is the lower
        // piece of the right strip.
        list.add(new PointF[]{
                new PointF(x25, y75),
                new PointF(x25, y25),
                new PointF(x75, y25),
                new PointF(x75, y75)});
        list.add(new PointF[]{
                new PointF(x100, y25),
                new PointF(x75, y25),
                new PointF(x75, y625),
                new PointF(x100, y625)});
        list.add(new PointF[]{
                new PointF(x75, y100),
                new PointF(x100, y100),
                new PointF(x100, y625),
                new PointF(x75, y625)});
        LayoutCell pinwheelCell = new LayoutCell(list);
        cells.add(pinwheelCell);

        // The seventh layout has a left column from x0 to x25 that spans yThird to the bottom, a
        // top row cut at xThird, and two lower rows cut at x50 and x75. The top row's split
        // therefore does not line up with the columns beneath it.
        list = new ArrayList<>();
        list.add(new PointF[]{
                new PointF(x0, y100),
                new PointF(x0, yThird),
                new PointF(x25, yThird),
                new PointF(x25, y100)});
        list.add(new PointF[]{
                new PointF(x0, yThird),
                new PointF(x0, y0),
                new PointF(xThird, y0),
                new PointF(xThird, yThird)});
        list.add(new PointF[]{
                new PointF(xThird, yThird),
                new PointF(x100, yThird),
                new PointF(x100, y0),
                new PointF(xThird, y0)});
        list.add(new PointF[]{
                new PointF(x25, yThird),
                new PointF(x50, yThird),
                new PointF(x50, yTwoThirds),
                new PointF(x25, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(x50, yTwoThirds),
                new PointF(x50, yThird),
                new PointF(x75, yThird),
                new PointF(x75, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(x75, yTwoThirds),
                new PointF(x75, yThird),
                new PointF(x100, yThird),
                new PointF(x100, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(x25, y100),
                new PointF(x50, y100),
                new PointF(x50, yTwoThirds),
                new PointF(x25, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(x50, y100),
                new PointF(x75, y100),
                new PointF(x75, yTwoThirds),
                new PointF(x50, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(x75, y100),
                new PointF(x100, y100),
                new PointF(x100, yTwoThirds),
                new PointF(x75, yTwoThirds)});
        LayoutCell offsetRowsCell = new LayoutCell(list);
        cells.add(offsetRowsCell);

        // The eighth layout has two quarter-height rows cut into thirds. The lower half holds one
        // piece two thirds wide and a right column split at y75.
        list = new ArrayList<>();
        list.add(new PointF[]{
                new PointF(x0, y25),
                new PointF(x0, y0),
                new PointF(xThird, y0),
                new PointF(xThird, y25)});
        list.add(new PointF[]{
                new PointF(xThird, y0),
                new PointF(xTwoThirds, y0),
                new PointF(xTwoThirds, y25),
                new PointF(xThird, y25)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, y25),
                new PointF(xTwoThirds, y0),
                new PointF(x100, y0),
                new PointF(x100, y25)});
        list.add(new PointF[]{
                new PointF(x0, y50),
                new PointF(x0, y25),
                new PointF(xThird, y25),
                new PointF(xThird, y50)});
        list.add(new PointF[]{
                new PointF(xThird, y50),
                new PointF(xTwoThirds, y50),
                new PointF(xTwoThirds, y25),
                new PointF(xThird, y25)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, y50),
                new PointF(x100, y50),
                new PointF(x100, y25),
                new PointF(xTwoThirds, y25)});
        list.add(new PointF[]{
                new PointF(x0, y100),
                new PointF(x0, y50),
                new PointF(xTwoThirds, y50),
                new PointF(xTwoThirds, y100)});
        list.add(new PointF[]{
                new PointF(x100, y50),
                new PointF(xTwoThirds, y50),
                new PointF(xTwoThirds, y75),
                new PointF(x100, y75)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, y100),
                new PointF(xTwoThirds, y75),
                new PointF(x100, y75),
                new PointF(x100, y100)});
        LayoutCell stepsCell = new LayoutCell(list);
        cells.add(stepsCell);

        // The ninth layout uses fifths of the width: a full-height column from x0 to x20, plus
        // eight pieces in the remaining four columns, four above y50 and four below. With w = 1000
        // the lines fall at 200, 400, about 600 and 800.
        float x20 = 0.2f * w;
        float x40 = 0.4f * w;
        float x60 = w * 0.59999996f;
        float x80 = w * 0.8f;

        list = new ArrayList<>();
        list.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x0, y100),
                new PointF(x20, y100),
                new PointF(x20, y0)});
        list.add(new PointF[]{
                new PointF(x40, y0),
                new PointF(x20, y0),
                new PointF(x20, y50),
                new PointF(x40, y50)});
        list.add(new PointF[]{
                new PointF(x60, y0),
                new PointF(x40, y0),
                new PointF(x40, y50),
                new PointF(x60, y50)});
        list.add(new PointF[]{
                new PointF(x80, y0),
                new PointF(x60, y0),
                new PointF(x60, y50),
                new PointF(x80, y50)});
        list.add(new PointF[]{
                new PointF(x80, y0),
                new PointF(x100, y0),
                new PointF(x100, y50),
                new PointF(x80, y50)});
        list.add(new PointF[]{
                new PointF(x20, y100),
                new PointF(x40, y100),
                new PointF(x40, y50),
                new PointF(x20, y50)});
        list.add(new PointF[]{
                new PointF(x40, y100),
                new PointF(x60, y100),
                new PointF(x60, y50),
                new PointF(x40, y50)});
        list.add(new PointF[]{
                new PointF(x60, y100),
                new PointF(x80, y100),
                new PointF(x80, y50),
                new PointF(x60, y50)});
        list.add(new PointF[]{
                new PointF(x80, y100),
                new PointF(x100, y100),
                new PointF(x100, y50),
                new PointF(x80, y50)});
        LayoutCell fifthsCell = new LayoutCell(list);
        cells.add(fifthsCell);

        // The tenth layout splits its rows at yThird and yTwoThirds: quarters on top, halves in
        // the middle and thirds at the bottom, giving 4 + 2 + 3 polygons.
        list = new ArrayList<>();
        list.add(new PointF[]{
                new PointF(x0, yThird),
                new PointF(x0, y0),
                new PointF(x25, y0),
                new PointF(x25, yThird)});
        list.add(new PointF[]{
                new PointF(x25, yThird),
                new PointF(x50, yThird),
                new PointF(x50, y0),
                new PointF(x25, y0)});
        list.add(new PointF[]{
                new PointF(x50, yThird),
                new PointF(x75, yThird),
                new PointF(x75, y0),
                new PointF(x50, y0)});
        list.add(new PointF[]{
                new PointF(x75, yThird),
                new PointF(x100, yThird),
                new PointF(x100, y0),
                new PointF(x75, y0)});
        list.add(new PointF[]{
                new PointF(x0, yTwoThirds),
                new PointF(x0, yThird),
                new PointF(x50, yThird),
                new PointF(x50, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(x50, yTwoThirds),
                new PointF(x100, yTwoThirds),
                new PointF(x100, yThird),
                new PointF(x50, yThird)});
        list.add(new PointF[]{
                new PointF(x0, y100),
                new PointF(x0, yTwoThirds),
                new PointF(xThird, yTwoThirds),
                new PointF(xThird, y100)});
        list.add(new PointF[]{
                new PointF(xThird, y100),
                new PointF(xTwoThirds, y100),
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(xThird, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, y100),
                new PointF(x100, y100),
                new PointF(x100, yTwoThirds),
                new PointF(xTwoThirds, yTwoThirds)});
        LayoutCell mixedRowsCell = new LayoutCell(list);
        cells.add(mixedRowsCell);

        // The eleventh layout keeps quarters on top but swaps the lower rows, with thirds in the
        // middle and halves at the bottom.
        list = new ArrayList<>();
        list.add(new PointF[]{
                new PointF(x0, yThird),
                new PointF(x0, y0),
                new PointF(x25, y0),
                new PointF(x25, yThird)});
        list.add(new PointF[]{
                new PointF(x25, yThird),
                new PointF(x50, yThird),
                new PointF(x50, y0),
                new PointF(x25, y0)});
        list.add(new PointF[]{
                new PointF(x50, yThird),
                new PointF(x75, yThird),
                new PointF(x75, y0),
                new PointF(x50, y0)});
        list.add(new PointF[]{
                new PointF(x75, yThird),
                new PointF(x100, yThird),
                new PointF(x100, y0),
                new PointF(x75, y0)});
        list.add(new PointF[]{
                new PointF(x0, yTwoThirds),
                new PointF(x0, yThird),
                new PointF(xThird, yThird),
                new PointF(xThird, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(xThird, yTwoThirds),
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(xTwoThirds, yThird),
                new PointF(xThird, yThird)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(x100, yTwoThirds),
                new PointF(x100, yThird),
                new PointF(xTwoThirds, yThird)});
        list.add(new PointF[]{
                new PointF(x0, y100),
                new PointF(x0, yTwoThirds),
                new PointF(x50, yTwoThirds),
                new PointF(x50, y100)});
        list.add(new PointF[]{
                new PointF(x50, y100),
                new PointF(x100, y100),
                new PointF(x100, yTwoThirds),
                new PointF(x50, yTwoThirds)});
        LayoutCell mixedRowsAltCell = new LayoutCell(list);
        cells.add(mixedRowsAltCell);

        // The twelfth layout puts the central third-sized square first, at index 0. Eight pieces
        // ring it, cut by lines from each canvas corner to the nearest corner of the square and by
        // the x50 and y50 midlines.
        list = new ArrayList<>();
        list.add(new PointF[]{
                new PointF(xThird, yThird),
                new PointF(xTwoThirds, yThird),
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(xThird, yTwoThirds)});
        // The ring runs clockwise from this top-left piece: top-right, right upper, right lower,
        // bottom right, bottom left, left lower and left upper, ending at index 8. For example,
        // this piece's inner edge slants from (x0, y0) to (xThird, yThird).
        list.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x50, y0),
                new PointF(x50, yThird),
                new PointF(xThird, yThird)});
        list.add(new PointF[]{
                new PointF(x50, y0),
                new PointF(x100, y0),
                new PointF(xTwoThirds, yThird),
                new PointF(x50, yThird)});
        list.add(new PointF[]{
                new PointF(x100, y0),
                new PointF(x100, y50),
                new PointF(xTwoThirds, y50),
                new PointF(xTwoThirds, yThird)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, y50),
                new PointF(x100, y50),
                new PointF(x100, y100),
                new PointF(xTwoThirds, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(x100, y100),
                new PointF(x50, y100),
                new PointF(x50, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(x50, yTwoThirds),
                new PointF(x50, y100),
                new PointF(x0, y100),
                new PointF(xThird, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(x0, y100),
                new PointF(x0, y50),
                new PointF(xThird, y50),
                new PointF(xThird, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(x0, y50),
                new PointF(x0, y0),
                new PointF(xThird, yThird),
                new PointF(xThird, y50)});
        LayoutCell frameCell = new LayoutCell(list);
        frameCell.visible = false;
        cells.add(frameCell);

        // The thirteenth layout's fractions come in x/y pairs with the same value. Each low value
        // has a partner close to one minus it, for example 0.40826446f and 0.59173554f, so the
        // outline is close to mirror-symmetric about both centre lines.
        float x2727 = 0.27272728f * w;
        float x4041 = 0.40413222f * w;
        float y2752 = h * 0.27520663f;
        float x2736 = w * 0.27355373f;
        float y4083 = h * 0.40826446f;
        float y2727 = h * 0.27272728f;
        float x7273 = 0.72727275f * w;
        float x5917 = w * 0.59173554f;
        float y2736 = h * 0.27355373f;
        float y7273 = 0.72727275f * h;
        float x7264 = w * 0.7264463f;
        float y5917 = h * 0.59173554f;
        float x7248 = w * 0.7247934f;
        float y4041 = h * 0.40413222f;
        float x5959 = w * 0.59586775f;
        float y7248 = h * 0.7247934f;
        float x4083 = 0.40826446f * w;
        float y7264 = 0.7264463f * h;
        float x2752 = 0.27520663f * w;
        float y5959 = h * 0.59586775f;

        list = new ArrayList<>();
        // Corner pieces are pentagons. They reach x2727 or x7273 along the horizontal edges and
        // y2727 or y7273 along the vertical edges; this one meets the central octagon at (x4041,
        // y2752) and (x2736, y4083).
        list.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x2727, y0),
                new PointF(x4041, y2752),
                new PointF(x2736, y4083),
                new PointF(x0, y2727)});
        // Edge pieces are quadrilaterals between two corner pieces, with one octagon side as their
        // inner edge. With w = 1100 this top piece spans x 300 to 800 along the canvas edge.
        list.add(new PointF[]{
                new PointF(x2727, y0),
                new PointF(x7273, y0),
                new PointF(x5917, y2736),
                new PointF(x4041, y2752)});
        list.add(new PointF[]{
                new PointF(x7273, y0),
                new PointF(x100, y0),
                new PointF(x100, y2727),
                new PointF(x7273, h * 0.4090909f),
                new PointF(x5917, y2736)});
        // The right edge piece runs between y2727 and y7273 on the canvas edge, and its inner side
        // goes from (x7264, y5917) to (x7248, y4041).
        list.add(new PointF[]{
                new PointF(x100, y2727),
                new PointF(x100, y7273),
                new PointF(x7264, y5917),
                new PointF(x7248, y4041)});
        list.add(new PointF[]{
                new PointF(x7264, y5917),
                new PointF(x100, y7273),
                new PointF(x100, y100),
                new PointF(x7273, y100),
                new PointF(x5959, y7248)});
        list.add(new PointF[]{
                new PointF(x5959, y7248),
                new PointF(x7273, y100),
                new PointF(x2727, y100),
                new PointF(x4083, y7264)});
        list.add(new PointF[]{
                new PointF(x4083, y7264),
                new PointF(x2727, y100),
                new PointF(x0, y100),
                new PointF(x0, y7273),
                new PointF(x2752, y5959)});
        list.add(new PointF[]{
                new PointF(x0, y2727),
                new PointF(x2736, y4083),
                new PointF(x2752, y5959),
                new PointF(x0, y7273)});
        // The central octagon is last, at index 8, with its eight vertices in order around the
        // centre. Each vertex is also a vertex of at least one ring piece.
        list.add(new PointF[]{
                new PointF(x2736, y4083),
                new PointF(x4041, y2752),
                new PointF(x5917, y2736),
                new PointF(x7248, y4041),
                new PointF(x7264, y5917),
                new PointF(x5959, y7248),
                new PointF(x4083, y7264),
                new PointF(x2752, y5959)});
        LayoutCell octagonCell = new LayoutCell(list);
        octagonCell.visible = false;
        cells.add(octagonCell);

        // The last layout has three rows split at yThird and yTwoThirds, with two slanted lines
        // dividing every row into left, middle and right pieces. The left line passes x1667, x25,
        // xThird and x4167 at y0, yThird, yTwoThirds and y100, a straight line moving one twelfth
        // of w per third of h; with w = 1200 that is 200, 300, 400 and 500. The right line mirrors
        // it.
        float x1667 = w * 0.16666667f;
        float x4167 = 0.41666666f * w;
        float x8333 = 0.8333333f * w;
        float x5833 = 0.5833333f * w;

        list = new ArrayList<>();
        // Polygons go down the left column first, then down the right column, then down the middle
        // band at indices 6 to 8.
        list.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x1667, y0),
                new PointF(x25, yThird),
                new PointF(x0, yThird)});
        list.add(new PointF[]{
                new PointF(x0, yThird),
                new PointF(x25, yThird),
                new PointF(xThird, yTwoThirds),
                new PointF(x0, yTwoThirds)});
        list.add(new PointF[]{
                new PointF(x0, yTwoThirds),
                new PointF(xThird, yTwoThirds),
                new PointF(x4167, y100),
                new PointF(x0, y100)});
        list.add(new PointF[]{
                new PointF(x8333, y0),
                new PointF(x100, y0),
                new PointF(x100, yThird),
                new PointF(x75, yThird)});
        list.add(new PointF[]{
                new PointF(x100, yThird),
                new PointF(x100, yTwoThirds),
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(x75, yThird)});
        list.add(new PointF[]{
                new PointF(x100, yTwoThirds),
                new PointF(x100, y100),
                new PointF(x5833, y100),
                new PointF(xTwoThirds, yTwoThirds)});
        // Middle pieces are trapezoids that narrow downwards, from two thirds of w at the top edge
        // to one sixth at the bottom; this top one spans x1667 to x8333 above and x25 to x75
        // below.
        list.add(new PointF[]{
                new PointF(x8333, y0),
                new PointF(x75, yThird),
                new PointF(x25, yThird),
                new PointF(x1667, y0)});
        list.add(new PointF[]{
                new PointF(x75, yThird),
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(xThird, yTwoThirds),
                new PointF(x25, yThird)});
        list.add(new PointF[]{
                new PointF(xTwoThirds, yTwoThirds),
                new PointF(x5833, y100),
                new PointF(x4167, y100),
                new PointF(xThird, yTwoThirds)});
        LayoutCell fanCell = new LayoutCell(list);
        // Appended last, at index 13.
        cells.add(fanCell);
    }
}
