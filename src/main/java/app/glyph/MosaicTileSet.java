/*
 * Builds a fixed catalogue of ten collage layouts for a canvas of the given size and stores them
 * in order in the inherited cells list. Each layout is a LayoutCell holding thirteen four-point
 * tiles. Every corner is a fraction of width or height multiplied once at construction, so the
 * PointF values are absolute and do not follow a later size change. A layout's index and the index
 * of each tile inside it are simply the order of the add calls, so reordering an add changes what
 * that index selects. Two layouts are marked not visible, and one carries an Anchor for each of
 * its tiles.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields or methods of its own; all of its state is the cells list inherited from
 * CollageLayout, which the constructor fills.
 */
public class MosaicTileSet extends CollageLayout {

    /**
     * Each coordinate is width or height times a float fraction from 0 to 1, so for an 800 by 600
     * canvas the fraction 0.25 gives x 200 or y 150. A zero size collapses every tile onto the
     * origin, and the constructor does not check either argument.
     */
    public MosaicTileSet(int width, int height) {
        // Assigning a new list replaces whatever the field held, so the ten layouts below are its
        // only entries when this constructor ends.
        cells = new ArrayList<>();

        // Mosaic layouts

        // 0: ring of twelve quarter tiles around a centre square
        List<PointF[]> t0 = new ArrayList<>();
        // Tiles 0 to 11 walk clockwise round the border from the top-left: 0 to 3 across the top,
        // 4 to 6 down the right edge, 7 to 9 back along the bottom, and 10 and 11 up the left
        // edge. Each is a quarter of the width by a quarter of the height, so on 800 by 600 tile 0
        // spans (0,0) to (200,150). Corners run top-left, top-right, bottom-right, bottom-left.
        t0.add(new PointF[]{ new PointF(width*0.0f,height*0.0f), new PointF(width*0.25f,height*0.0f), new PointF(width*0.25f,height*0.25f), new PointF(width*0.0f,height*0.25f) });
        t0.add(new PointF[]{ new PointF(width*0.25f,height*0.0f), new PointF(width*0.5f,height*0.0f), new PointF(width*0.5f,height*0.25f), new PointF(width*0.25f,height*0.25f) });
        t0.add(new PointF[]{ new PointF(width*0.5f,height*0.0f), new PointF(width*0.75f,height*0.0f), new PointF(width*0.75f,height*0.25f), new PointF(width*0.5f,height*0.25f) });
        t0.add(new PointF[]{ new PointF(width*0.75f,height*0.0f), new PointF(width*1.0f,height*0.0f), new PointF(width*1.0f,height*0.25f), new PointF(width*0.75f,height*0.25f) });
        t0.add(new PointF[]{ new PointF(width*0.75f,height*0.25f), new PointF(width*1.0f,height*0.25f), new PointF(width*1.0f,height*0.5f), new PointF(width*0.75f,height*0.5f) });
        t0.add(new PointF[]{ new PointF(width*0.75f,height*0.5f), new PointF(width*1.0f,height*0.5f), new PointF(width*1.0f,height*0.75f), new PointF(width*0.75f,height*0.75f) });
        // Describes a square like the other ring tiles but starts at its top-right corner, (1.0,
        // 0.75); the turning direction is unchanged, so only the corner at index 0 differs.
        t0.add(new PointF[]{ new PointF(width*1.0f,height*0.75f), new PointF(width*1.0f,height*1.0f), new PointF(width*0.75f,height*1.0f), new PointF(width*0.75f,height*0.75f) });
        t0.add(new PointF[]{ new PointF(width*0.5f,height*0.75f), new PointF(width*0.75f,height*0.75f), new PointF(width*0.75f,height*1.0f), new PointF(width*0.5f,height*1.0f) });
        t0.add(new PointF[]{ new PointF(width*0.25f,height*0.75f), new PointF(width*0.5f,height*0.75f), new PointF(width*0.5f,height*1.0f), new PointF(width*0.25f,height*1.0f) });
        t0.add(new PointF[]{ new PointF(width*0.0f,height*0.75f), new PointF(width*0.25f,height*0.75f), new PointF(width*0.25f,height*1.0f), new PointF(width*0.0f,height*1.0f) });
        t0.add(new PointF[]{ new PointF(width*0.0f,height*0.5f), new PointF(width*0.25f,height*0.5f), new PointF(width*0.25f,height*0.75f), new PointF(width*0.0f,height*0.75f) });
        t0.add(new PointF[]{ new PointF(width*0.0f,height*0.25f), new PointF(width*0.25f,height*0.25f), new PointF(width*0.25f,height*0.5f), new PointF(width*0.0f,height*0.5f) });
        // Tile 12 is the centre square from 0.25 to 0.75 on both axes, a quarter of the canvas, as
        // much as four ring tiles together; on 800 by 600 it runs from (200,150) to (600,450). Its
        // edges are the ring's inner edges, so the thirteen tiles cover the canvas with no gap or
        // overlap.
        t0.add(new PointF[]{ new PointF(width*0.25f,height*0.25f), new PointF(width*0.75f,height*0.25f), new PointF(width*0.75f,height*0.75f), new PointF(width*0.25f,height*0.75f) });
        LayoutCell cell0 = new LayoutCell(t0);
        cells.add(cell0);

        // 1: same tiles as 0, with an anchor per tile
        List<PointF[]> t1 = new ArrayList<>();
        // Repeats the layout 0 coordinates with new PointF objects in a separate list, so moving a
        // point in one layout never moves the other, and any change to one layout's geometry has
        // to be made again here to keep them equal.
        t1.add(new PointF[]{ new PointF(width*0.0f,height*0.0f), new PointF(width*0.25f,height*0.0f), new PointF(width*0.25f,height*0.25f), new PointF(width*0.0f,height*0.25f) });
        t1.add(new PointF[]{ new PointF(width*0.25f,height*0.0f), new PointF(width*0.5f,height*0.0f), new PointF(width*0.5f,height*0.25f), new PointF(width*0.25f,height*0.25f) });
        t1.add(new PointF[]{ new PointF(width*0.5f,height*0.0f), new PointF(width*0.75f,height*0.0f), new PointF(width*0.75f,height*0.25f), new PointF(width*0.5f,height*0.25f) });
        t1.add(new PointF[]{ new PointF(width*0.75f,height*0.0f), new PointF(width*1.0f,height*0.0f), new PointF(width*1.0f,height*0.25f), new PointF(width*0.75f,height*0.25f) });
        t1.add(new PointF[]{ new PointF(width*0.75f,height*0.25f), new PointF(width*1.0f,height*0.25f), new PointF(width*1.0f,height*0.5f), new PointF(width*0.75f,height*0.5f) });
        t1.add(new PointF[]{ new PointF(width*0.75f,height*0.5f), new PointF(width*1.0f,height*0.5f), new PointF(width*1.0f,height*0.75f), new PointF(width*0.75f,height*0.75f) });
        t1.add(new PointF[]{ new PointF(width*1.0f,height*0.75f), new PointF(width*1.0f,height*1.0f), new PointF(width*0.75f,height*1.0f), new PointF(width*0.75f,height*0.75f) });
        t1.add(new PointF[]{ new PointF(width*0.5f,height*0.75f), new PointF(width*0.75f,height*0.75f), new PointF(width*0.75f,height*1.0f), new PointF(width*0.5f,height*1.0f) });
        t1.add(new PointF[]{ new PointF(width*0.25f,height*0.75f), new PointF(width*0.5f,height*0.75f), new PointF(width*0.5f,height*1.0f), new PointF(width*0.25f,height*1.0f) });
        t1.add(new PointF[]{ new PointF(width*0.0f,height*0.75f), new PointF(width*0.25f,height*0.75f), new PointF(width*0.25f,height*1.0f), new PointF(width*0.0f,height*1.0f) });
        t1.add(new PointF[]{ new PointF(width*0.0f,height*0.5f), new PointF(width*0.25f,height*0.5f), new PointF(width*0.25f,height*0.75f), new PointF(width*0.0f,height*0.75f) });
        t1.add(new PointF[]{ new PointF(width*0.0f,height*0.25f), new PointF(width*0.25f,height*0.25f), new PointF(width*0.25f,height*0.5f), new PointF(width*0.0f,height*0.5f) });
        t1.add(new PointF[]{ new PointF(width*0.25f,height*0.25f), new PointF(width*0.75f,height*0.25f), new PointF(width*0.75f,height*0.75f), new PointF(width*0.25f,height*0.75f) });
        LayoutCell cell1 = new LayoutCell(t1);
        // One Anchor per tile: the first argument runs 0 to 12 in the same order as the tiles in
        // t1, and the second argument is 0 for every one. The count, thirteen, matches the number
        // of tiles in t1.
        cell1.items.add(new Anchor(0,0));
        cell1.items.add(new Anchor(1,0));
        cell1.items.add(new Anchor(2,0));
        cell1.items.add(new Anchor(3,0));
        cell1.items.add(new Anchor(4,0));
        cell1.items.add(new Anchor(5,0));
        cell1.items.add(new Anchor(6,0));
        cell1.items.add(new Anchor(7,0));
        cell1.items.add(new Anchor(8,0));
        cell1.items.add(new Anchor(9,0));
        cell1.items.add(new Anchor(10,0));
        cell1.items.add(new Anchor(11,0));
        cell1.items.add(new Anchor(12,0));
        // Marked not visible but still added, so it keeps index 1 and every later layout keeps its
        // position.
        cell1.visible = false;
        cells.add(cell1);

        // 2: thirteen tiles of mixed sizes
        List<PointF[]> t2 = new ArrayList<>();
        // 0-2: Left column top-to-bottom
        t2.add(new PointF[]{ new PointF(width*0.0f,height*0.0f), new PointF(width*0.3125f,height*0.0f), new PointF(width*0.3125f,height*0.1875f), new PointF(width*0.0f,height*0.1875f) });
        // Fractions in this layout are sixteenths: 0.1875 is 3/16, 0.3125 is 5/16, 0.4375 is 7/16,
        // 0.625 is 10/16 and 0.8125 is 13/16, so with width 1600 the left column ends at x 500.
        // This tile starts at its top-right corner, with the same turning direction as its
        // neighbours.
        t2.add(new PointF[]{ new PointF(width*0.3125f,height*0.1875f), new PointF(width*0.3125f,height*0.4375f), new PointF(width*0.0f,height*0.4375f), new PointF(width*0.0f,height*0.1875f) });
        // The left column's tiles are 3, 4 and 6 sixteenths high and end at 13/16, where the
        // bottom strip begins; this one also starts top-right.
        t2.add(new PointF[]{ new PointF(width*0.3125f,height*0.4375f), new PointF(width*0.3125f,height*0.8125f), new PointF(width*0.0f,height*0.8125f), new PointF(width*0.0f,height*0.4375f) });
        // 3-4: Bottom-left pair
        t2.add(new PointF[]{ new PointF(width*0.0f,height*0.8125f), new PointF(width*0.375f,height*0.8125f), new PointF(width*0.375f,height*1.0f), new PointF(width*0.0f,height*1.0f) });
        // The bottom strip from 13/16 down is split 6, 4 and 6 sixteenths wide: tile 3, this tile,
        // and tile 12 at the end of the list. Tile 3 reaches past the left column's 5/16 edge to
        // sit under part of the middle column.
        t2.add(new PointF[]{ new PointF(width*0.375f,height*0.8125f), new PointF(width*0.625f,height*0.8125f), new PointF(width*0.625f,height*1.0f), new PointF(width*0.375f,height*1.0f) });
        // 5-7: Middle column
        t2.add(new PointF[]{ new PointF(width*0.3125f,height*0.0f), new PointF(width*0.625f,height*0.0f), new PointF(width*0.625f,height*0.25f), new PointF(width*0.3125f,height*0.25f) });
        // The middle column, 5/16 to 10/16 wide, is cut at 0.25 and 0.5 and ends at 13/16, right
        // on top of tile 4.
        t2.add(new PointF[]{ new PointF(width*0.3125f,height*0.25f), new PointF(width*0.625f,height*0.25f), new PointF(width*0.625f,height*0.5f), new PointF(width*0.3125f,height*0.5f) });
        // Starts at the top-right corner, (0.625, 0.5), like tiles 1 and 2.
        t2.add(new PointF[]{ new PointF(width*0.625f,height*0.5f), new PointF(width*0.625f,height*0.8125f), new PointF(width*0.3125f,height*0.8125f), new PointF(width*0.3125f,height*0.5f) });
        // 8-12: Right column
        t2.add(new PointF[]{ new PointF(width*0.625f,height*0.0f), new PointF(width*1.0f,height*0.0f), new PointF(width*1.0f,height*0.1875f), new PointF(width*0.625f,height*0.1875f) });
        // Tiles 9 and 10 split the band from 3/16 to 10/16 into two columns at 13/16; tile 8 above
        // and tile 11 below span the whole right column from 10/16 to 1.
        t2.add(new PointF[]{ new PointF(width*0.625f,height*0.1875f), new PointF(width*0.8125f,height*0.1875f), new PointF(width*0.8125f,height*0.625f), new PointF(width*0.625f,height*0.625f) });
        t2.add(new PointF[]{ new PointF(width*0.8125f,height*0.1875f), new PointF(width*1.0f,height*0.1875f), new PointF(width*1.0f,height*0.625f), new PointF(width*0.8125f,height*0.625f) });
        t2.add(new PointF[]{ new PointF(width*0.625f,height*0.625f), new PointF(width*1.0f,height*0.625f), new PointF(width*1.0f,height*0.8125f), new PointF(width*0.625f,height*0.8125f) });
        // Starts at its top-right corner, (1.0, 0.8125), and is the bottom-right tile of the
        // layout.
        t2.add(new PointF[]{ new PointF(width*1.0f,height*0.8125f), new PointF(width*1.0f,height*1.0f), new PointF(width*0.625f,height*1.0f), new PointF(width*0.625f,height*0.8125f) });
        LayoutCell cell2 = new LayoutCell(t2);
        cells.add(cell2);

        // 3: thirteen tiles of mixed sizes
        List<PointF[]> t3 = new ArrayList<>();
        // Fractions are eighteenths written as rounded floats: 0.22222222 is 4/18, 0.2777778 5/18,
        // 0.44444445 8/18, 0.5555556 10/18, 0.6666667 12/18, 0.7222222 13/18, 0.7777778 14/18 and
        // 0.8333333 15/18. Tiles sharing an edge repeat the identical literal, so both get exactly
        // the same coordinate even though the product may differ from the exact fraction in its
        // last bits.
        t3.add(new PointF[]{ new PointF(width*0.0f,height*0.0f), new PointF(width*0.2777778f,height*0.0f), new PointF(width*0.2777778f,height*0.22222222f), new PointF(width*0.0f,height*0.22222222f) });
        t3.add(new PointF[]{ new PointF(width*0.0f,height*0.22222222f), new PointF(width*0.2777778f,height*0.22222222f), new PointF(width*0.2777778f,height*0.44444445f), new PointF(width*0.0f,height*0.44444445f) });
        // Tiles 0 to 2 and 4 to 7 fill the left half up to x 0.5; this one is the tall tile beside
        // tiles 0 and 1, spanning 5/18 to 9/18 across and 0 to 8/18 down.
        t3.add(new PointF[]{ new PointF(width*0.2777778f,height*0.0f), new PointF(width*0.5f,height*0.0f), new PointF(width*0.5f,height*0.44444445f), new PointF(width*0.2777778f,height*0.44444445f) });
        // The only tile in the right half among the first eight: it spans x 0.5 to 1 across the
        // top band down to 5/18, above tiles 8 to 12.
        t3.add(new PointF[]{ new PointF(width*0.5f,height*0.0f), new PointF(width*1.0f,height*0.0f), new PointF(width*1.0f,height*0.2777778f), new PointF(width*0.5f,height*0.2777778f) });
        t3.add(new PointF[]{ new PointF(width*0.0f,height*0.44444445f), new PointF(width*0.5f,height*0.44444445f), new PointF(width*0.5f,height*0.6666667f), new PointF(width*0.0f,height*0.6666667f) });
        t3.add(new PointF[]{ new PointF(width*0.0f,height*0.6666667f), new PointF(width*0.2777778f,height*0.6666667f), new PointF(width*0.2777778f,height*0.8333333f), new PointF(width*0.0f,height*0.8333333f) });
        t3.add(new PointF[]{ new PointF(width*0.2777778f,height*0.6666667f), new PointF(width*0.5f,height*0.6666667f), new PointF(width*0.5f,height*0.8333333f), new PointF(width*0.2777778f,height*0.8333333f) });
        t3.add(new PointF[]{ new PointF(width*0.0f,height*0.8333333f), new PointF(width*0.5f,height*0.8333333f), new PointF(width*0.5f,height*1.0f), new PointF(width*0.0f,height*1.0f) });
        // Below tile 3, tiles 8 and 9 split the band from 5/18 to 10/18 at x 13/18. Tile 10 spans
        // the whole half from 10/18 to 14/18, and tiles 11 and 12 split the bottom again at 13/18.
        t3.add(new PointF[]{ new PointF(width*0.5f,height*0.2777778f), new PointF(width*0.7222222f,height*0.2777778f), new PointF(width*0.7222222f,height*0.5555556f), new PointF(width*0.5f,height*0.5555556f) });
        t3.add(new PointF[]{ new PointF(width*0.7222222f,height*0.2777778f), new PointF(width*1.0f,height*0.2777778f), new PointF(width*1.0f,height*0.5555556f), new PointF(width*0.7222222f,height*0.5555556f) });
        t3.add(new PointF[]{ new PointF(width*0.5f,height*0.5555556f), new PointF(width*1.0f,height*0.5555556f), new PointF(width*1.0f,height*0.7777778f), new PointF(width*0.5f,height*0.7777778f) });
        t3.add(new PointF[]{ new PointF(width*0.5f,height*0.7777778f), new PointF(width*0.7222222f,height*0.7777778f), new PointF(width*0.7222222f,height*1.0f), new PointF(width*0.5f,height*1.0f) });
        t3.add(new PointF[]{ new PointF(width*0.7222222f,height*0.7777778f), new PointF(width*1.0f,height*0.7777778f), new PointF(width*1.0f,height*1.0f), new PointF(width*0.7222222f,height*1.0f) });
        LayoutCell cell3 = new LayoutCell(t3);
        cells.add(cell3);

        // 4: thirteen tiles of mixed sizes
        List<PointF[]> t4 = new ArrayList<>();
        // Uses the same eighteenths as layout 3, plus 0.33333334 for 6/18. In the top band, tiles
        // 0 and 1 split the left half at 5/18, tiles 2 and 3 stack between 0.5 and 14/18, and tile
        // 4 takes the rest.
        t4.add(new PointF[]{ new PointF(width*0.0f,height*0.0f), new PointF(width*0.2777778f,height*0.0f), new PointF(width*0.2777778f,height*0.33333334f), new PointF(width*0.0f,height*0.33333334f) });
        t4.add(new PointF[]{ new PointF(width*0.2777778f,height*0.0f), new PointF(width*0.5f,height*0.0f), new PointF(width*0.5f,height*0.33333334f), new PointF(width*0.2777778f,height*0.33333334f) });
        t4.add(new PointF[]{ new PointF(width*0.5f,height*0.0f), new PointF(width*0.7777778f,height*0.0f), new PointF(width*0.7777778f,height*0.22222222f), new PointF(width*0.5f,height*0.22222222f) });
        // The thinnest tile of the layout, 2/18 high, from 4/18 to 6/18; with height 900 it runs
        // from about y 200 to y 300.
        t4.add(new PointF[]{ new PointF(width*0.5f,height*0.22222222f), new PointF(width*0.7777778f,height*0.22222222f), new PointF(width*0.7777778f,height*0.33333334f), new PointF(width*0.5f,height*0.33333334f) });
        t4.add(new PointF[]{ new PointF(width*0.7777778f,height*0.0f), new PointF(width*1.0f,height*0.0f), new PointF(width*1.0f,height*0.33333334f), new PointF(width*0.7777778f,height*0.33333334f) });
        // Below the band, tiles 5 and 6 split the span from 0 to 8/18 at 4/18, and tile 7 covers
        // both from 2/3 down.
        t4.add(new PointF[]{ new PointF(width*0.0f,height*0.33333334f), new PointF(width*0.22222222f,height*0.33333334f), new PointF(width*0.22222222f,height*0.6666667f), new PointF(width*0.0f,height*0.6666667f) });
        t4.add(new PointF[]{ new PointF(width*0.22222222f,height*0.33333334f), new PointF(width*0.44444445f,height*0.33333334f), new PointF(width*0.44444445f,height*0.6666667f), new PointF(width*0.22222222f,height*0.6666667f) });
        t4.add(new PointF[]{ new PointF(width*0.0f,height*0.6666667f), new PointF(width*0.44444445f,height*0.6666667f), new PointF(width*0.44444445f,height*1.0f), new PointF(width*0.0f,height*1.0f) });
        // The column from 8/18 to 12/18 is cut at 13/18, a height that matches no cut in the
        // columns on either side.
        t4.add(new PointF[]{ new PointF(width*0.44444445f,height*0.33333334f), new PointF(width*0.6666667f,height*0.33333334f), new PointF(width*0.6666667f,height*0.7222222f), new PointF(width*0.44444445f,height*0.7222222f) });
        t4.add(new PointF[]{ new PointF(width*0.44444445f,height*0.7222222f), new PointF(width*0.6666667f,height*0.7222222f), new PointF(width*0.6666667f,height*1.0f), new PointF(width*0.44444445f,height*1.0f) });
        // The right column from 12/18 to 1 is three tiles of 4/18 each, cut at 10/18 and 14/18.
        t4.add(new PointF[]{ new PointF(width*0.6666667f,height*0.33333334f), new PointF(width*1.0f,height*0.33333334f), new PointF(width*1.0f,height*0.5555556f), new PointF(width*0.6666667f,height*0.5555556f) });
        t4.add(new PointF[]{ new PointF(width*0.6666667f,height*0.5555556f), new PointF(width*1.0f,height*0.5555556f), new PointF(width*1.0f,height*0.7777778f), new PointF(width*0.6666667f,height*0.7777778f) });
        t4.add(new PointF[]{ new PointF(width*0.6666667f,height*0.7777778f), new PointF(width*1.0f,height*0.7777778f), new PointF(width*1.0f,height*1.0f), new PointF(width*0.6666667f,height*1.0f) });
        LayoutCell cell4 = new LayoutCell(t4);
        cells.add(cell4);

        // 5: thirteen tiles of mixed sizes
        List<PointF[]> t5 = new ArrayList<>();
        // 0-3: top row
        t5.add(new PointF[]{ new PointF(width*0.0f,height*0.0f), new PointF(width*0.2777778f,height*0.0f), new PointF(width*0.2777778f,height*0.2777778f), new PointF(width*0.0f,height*0.2777778f) });
        // The top row is three tiles 5/18 wide and a narrower last one, all 5/18 high; 0.5555556
        // is 10/18 and 0.8333333 is 15/18.
        t5.add(new PointF[]{ new PointF(width*0.2777778f,height*0.0f), new PointF(width*0.5555556f,height*0.0f), new PointF(width*0.5555556f,height*0.2777778f), new PointF(width*0.2777778f,height*0.2777778f) });
        t5.add(new PointF[]{ new PointF(width*0.5555556f,height*0.0f), new PointF(width*0.8333333f,height*0.0f), new PointF(width*0.8333333f,height*0.2777778f), new PointF(width*0.5555556f,height*0.2777778f) });
        // Runs from 15/18 to the right edge, so with width 1800 it spans x 1500 to 1800, against
        // 500 for each of its neighbours.
        t5.add(new PointF[]{ new PointF(width*0.8333333f,height*0.0f), new PointF(width*1.0f,height*0.0f), new PointF(width*1.0f,height*0.2777778f), new PointF(width*0.8333333f,height*0.2777778f) });
        // 4-7: left column
        t5.add(new PointF[]{ new PointF(width*0.0f,height*0.2777778f), new PointF(width*0.33333334f,height*0.2777778f), new PointF(width*0.33333334f,height*0.5f), new PointF(width*0.0f,height*0.5f) });
        // The left column is a third of the width; tiles 4 and 5 are each 4/18 high, from 5/18 to
        // 9/18 and from 9/18 to 13/18.
        t5.add(new PointF[]{ new PointF(width*0.0f,height*0.5f), new PointF(width*0.33333334f,height*0.5f), new PointF(width*0.33333334f,height*0.7222222f), new PointF(width*0.0f,height*0.7222222f) });
        // Tiles 6 and 7 halve the bottom of the left column at 0.16666667, a sixth of the width,
        // and both run from 13/18 to the bottom edge.
        t5.add(new PointF[]{ new PointF(width*0.0f,height*0.7222222f), new PointF(width*0.16666667f,height*0.7222222f), new PointF(width*0.16666667f,height*1.0f), new PointF(width*0.0f,height*1.0f) });
        t5.add(new PointF[]{ new PointF(width*0.16666667f,height*0.7222222f), new PointF(width*0.33333334f,height*0.7222222f), new PointF(width*0.33333334f,height*1.0f), new PointF(width*0.16666667f,height*1.0f) });
        // 8-10: middle column
        t5.add(new PointF[]{ new PointF(width*0.33333334f,height*0.2777778f), new PointF(width*0.7222222f,height*0.2777778f), new PointF(width*0.7222222f,height*0.5555556f), new PointF(width*0.33333334f,height*0.5555556f) });
        // The middle column from 1/3 to 13/18 is cut at 10/18 and 14/18, while the right column
        // beside it is cut only at 10/18, so tile 12 spans 10/18 to the bottom.
        t5.add(new PointF[]{ new PointF(width*0.33333334f,height*0.5555556f), new PointF(width*0.7222222f,height*0.5555556f), new PointF(width*0.7222222f,height*0.7777778f), new PointF(width*0.33333334f,height*0.7777778f) });
        t5.add(new PointF[]{ new PointF(width*0.33333334f,height*0.7777778f), new PointF(width*0.7222222f,height*0.7777778f), new PointF(width*0.7222222f,height*1.0f), new PointF(width*0.33333334f,height*1.0f) });
        // 11-12: right column
        t5.add(new PointF[]{ new PointF(width*0.7222222f,height*0.2777778f), new PointF(width*1.0f,height*0.2777778f), new PointF(width*1.0f,height*0.5555556f), new PointF(width*0.7222222f,height*0.5555556f) });
        t5.add(new PointF[]{ new PointF(width*0.7222222f,height*0.5555556f), new PointF(width*1.0f,height*0.5555556f), new PointF(width*1.0f,height*1.0f), new PointF(width*0.7222222f,height*1.0f) });
        LayoutCell cell5 = new LayoutCell(t5);
        cells.add(cell5);

        // 6: thirteen slanted tiles
        List<PointF[]> t6 = new ArrayList<>();
        // Tiles here are general quadrilaterals, not rectangles, with fractions in tenths and
        // twentieths. Corners inside the canvas are shared by several tiles but written out again
        // in each: (0.4, 0.25) belongs to tiles 0, 1, 4 and 5, so moving it means editing all
        // four, or the tiles will overlap or leave a gap. On a 1000 by 1000 canvas that corner is
        // (400, 250).
        t6.add(new PointF[]{ new PointF(width*0.0f,height*0.0f), new PointF(width*0.3f,height*0.0f), new PointF(width*0.4f,height*0.25f), new PointF(width*0.0f,height*0.25f) });
        // Its corner (0.75, 0.2) is likewise shared by tiles 1, 2, 3 and 4.
        t6.add(new PointF[]{ new PointF(width*0.3f,height*0.0f), new PointF(width*0.65f,height*0.0f), new PointF(width*0.75f,height*0.2f), new PointF(width*0.4f,height*0.25f) });
        t6.add(new PointF[]{ new PointF(width*0.65f,height*0.0f), new PointF(width*1.0f,height*0.0f), new PointF(width*1.0f,height*0.25f), new PointF(width*0.75f,height*0.2f) });
        t6.add(new PointF[]{ new PointF(width*0.75f,height*0.2f), new PointF(width*1.0f,height*0.25f), new PointF(width*1.0f,height*0.5f), new PointF(width*0.7f,height*0.45f) });
        // The central quad; each of its corners is also a corner of three other tiles: (0.4, 0.25)
        // with 0, 1 and 5; (0.75, 0.2) with 1, 2 and 3; (0.7, 0.45) with 3, 7 and 8; and (0.35,
        // 0.55) with 5, 6 and 7.
        t6.add(new PointF[]{ new PointF(width*0.4f,height*0.25f), new PointF(width*0.75f,height*0.2f), new PointF(width*0.7f,height*0.45f), new PointF(width*0.35f,height*0.55f) });
        t6.add(new PointF[]{ new PointF(width*0.0f,height*0.25f), new PointF(width*0.4f,height*0.25f), new PointF(width*0.35f,height*0.55f), new PointF(width*0.0f,height*0.5f) });
        t6.add(new PointF[]{ new PointF(width*0.0f,height*0.5f), new PointF(width*0.35f,height*0.55f), new PointF(width*0.4f,height*0.75f), new PointF(width*0.0f,height*0.8f) });
        t6.add(new PointF[]{ new PointF(width*0.35f,height*0.55f), new PointF(width*0.7f,height*0.45f), new PointF(width*0.7f,height*0.75f), new PointF(width*0.4f,height*0.75f) });
        // Its lower edge runs from (1.0, 0.6) to (0.7, 0.75) with slope -0.5, and (0.8, 0.7) lies
        // on it, since 0.75 - 0.5 × 0.1 = 0.7. So tiles 9 and 10 meet this tile along one straight
        // line, and scaling by width and height keeps the three points in line.
        t6.add(new PointF[]{ new PointF(width*0.7f,height*0.45f), new PointF(width*1.0f,height*0.5f), new PointF(width*1.0f,height*0.6f), new PointF(width*0.7f,height*0.75f) });
        // Tiles 9 and 10 share the slanted edge from (0.8, 0.7) to (0.9, 1.0).
        t6.add(new PointF[]{ new PointF(width*0.7f,height*0.75f), new PointF(width*0.8f,height*0.7f), new PointF(width*0.9f,height*1.0f), new PointF(width*0.6f,height*1.0f) });
        t6.add(new PointF[]{ new PointF(width*0.8f,height*0.7f), new PointF(width*1.0f,height*0.6f), new PointF(width*1.0f,height*1.0f), new PointF(width*0.9f,height*1.0f) });
        // (0.4, 0.75) is shared by tiles 6, 7, 11 and 12, and (0.35, 1.0) closes both 11 and 12 on
        // the bottom edge.
        t6.add(new PointF[]{ new PointF(width*0.0f,height*0.8f), new PointF(width*0.4f,height*0.75f), new PointF(width*0.35f,height*1.0f), new PointF(width*0.0f,height*1.0f) });
        t6.add(new PointF[]{ new PointF(width*0.4f,height*0.75f), new PointF(width*0.7f,height*0.75f), new PointF(width*0.6f,height*1.0f), new PointF(width*0.35f,height*1.0f) });
        LayoutCell cell6 = new LayoutCell(t6);
        // Kept in the list but marked not visible, like layout 1, so layouts 7 to 9 keep their
        // indexes.
        cell6.visible = false;
        cells.add(cell6);

        // 7: thirteen tiles of mixed sizes
        List<PointF[]> t7 = new ArrayList<>();
        // Starts at the bottom-left corner, (0, 0.3), and goes up to the top-left; the turning
        // direction matches the other tiles, and only the first corner differs.
        t7.add(new PointF[]{ new PointF(width*0.0f,height*0.3f), new PointF(width*0.0f,height*0.0f), new PointF(width*0.25f,height*0.0f), new PointF(width*0.25f,height*0.3f) });
        t7.add(new PointF[]{ new PointF(width*0.25f,height*0.0f), new PointF(width*0.5f,height*0.0f), new PointF(width*0.5f,height*0.3f), new PointF(width*0.25f,height*0.3f) });
        t7.add(new PointF[]{ new PointF(width*0.5f,height*0.0f), new PointF(width*0.75f,height*0.0f), new PointF(width*0.75f,height*0.3f), new PointF(width*0.5f,height*0.3f) });
        // This tile ends at 0.25 while tiles 0 to 2 end at 0.3, so the right column (tiles 3 to 6,
        // x 0.75 to 1) has its own cuts at 0.25, 0.6 and 0.85.
        t7.add(new PointF[]{ new PointF(width*0.75f,height*0.0f), new PointF(width*1.0f,height*0.0f), new PointF(width*1.0f,height*0.25f), new PointF(width*0.75f,height*0.25f) });
        // Starts at its top-right corner, as does the next tile.
        t7.add(new PointF[]{ new PointF(width*1.0f,height*0.25f), new PointF(width*1.0f,height*0.6f), new PointF(width*0.75f,height*0.6f), new PointF(width*0.75f,height*0.25f) });
        t7.add(new PointF[]{ new PointF(width*1.0f,height*0.6f), new PointF(width*1.0f,height*0.85f), new PointF(width*0.75f,height*0.85f), new PointF(width*0.75f,height*0.6f) });
        t7.add(new PointF[]{ new PointF(width*0.75f,height*0.85f), new PointF(width*1.0f,height*0.85f), new PointF(width*1.0f,height*1.0f), new PointF(width*0.75f,height*1.0f) });
        // The left block, 0 to 0.4 wide, is cut at 0.55 into tiles 7 and 8; the middle block from
        // 0.4 to 0.75 is cut at 0.5 into tiles 9 and 10, and both blocks go down to 0.8.
        t7.add(new PointF[]{ new PointF(width*0.0f,height*0.3f), new PointF(width*0.4f,height*0.3f), new PointF(width*0.4f,height*0.55f), new PointF(width*0.0f,height*0.55f) });
        t7.add(new PointF[]{ new PointF(width*0.4f,height*0.55f), new PointF(width*0.4f,height*0.8f), new PointF(width*0.0f,height*0.8f), new PointF(width*0.0f,height*0.55f) });
        t7.add(new PointF[]{ new PointF(width*0.4f,height*0.3f), new PointF(width*0.75f,height*0.3f), new PointF(width*0.75f,height*0.5f), new PointF(width*0.4f,height*0.5f) });
        t7.add(new PointF[]{ new PointF(width*0.4f,height*0.5f), new PointF(width*0.75f,height*0.5f), new PointF(width*0.75f,height*0.8f), new PointF(width*0.4f,height*0.8f) });
        // The bottom strip from 0.8 is listed right tile first: tile 11 spans 0.3 to 0.75 and tile
        // 12 spans 0 to 0.3, so index 11 is not the leftmost.
        t7.add(new PointF[]{ new PointF(width*0.3f,height*0.8f), new PointF(width*0.75f,height*0.8f), new PointF(width*0.75f,height*1.0f), new PointF(width*0.3f,height*1.0f) });
        t7.add(new PointF[]{ new PointF(width*0.0f,height*0.8f), new PointF(width*0.3f,height*0.8f), new PointF(width*0.3f,height*1.0f), new PointF(width*0.0f,height*1.0f) });
        LayoutCell cell7 = new LayoutCell(t7);
        cells.add(cell7);

        // 8: four rows of 3, 3, 3 and 4 tiles
        List<PointF[]> t8 = new ArrayList<>();
        // Row 1 (0-2)
        t8.add(new PointF[]{ new PointF(width*0.0f,height*0.0f), new PointF(width*0.23076923f,height*0.0f), new PointF(width*0.23076923f,height*0.23076923f), new PointF(width*0.0f,height*0.23076923f) });
        // Fractions are thirteenths: 0.23076923 is 3/13, 0.30769232 4/13, 0.46153846 6/13,
        // 0.53846157 7/13, 0.61538464 8/13, 0.6923077 9/13 and 0.7692308 10/13. Rows are 3, 3, 4
        // and 3 thirteenths high, and row 1 is split 3, 5 and 5 wide.
        t8.add(new PointF[]{ new PointF(width*0.23076923f,height*0.0f), new PointF(width*0.61538464f,height*0.0f), new PointF(width*0.61538464f,height*0.23076923f), new PointF(width*0.23076923f,height*0.23076923f) });
        t8.add(new PointF[]{ new PointF(width*0.61538464f,height*0.0f), new PointF(width*1.0f,height*0.0f), new PointF(width*1.0f,height*0.23076923f), new PointF(width*0.61538464f,height*0.23076923f) });
        // Row 2 (3-5)
        t8.add(new PointF[]{ new PointF(width*0.0f,height*0.23076923f), new PointF(width*0.30769232f,height*0.23076923f), new PointF(width*0.30769232f,height*0.46153846f), new PointF(width*0.0f,height*0.46153846f) });
        // Row 2 is split 4, 5 and 4, so its cuts sit one thirteenth to the right of those in rows
        // 1 and 3 and never line up with them.
        t8.add(new PointF[]{ new PointF(width*0.30769232f,height*0.23076923f), new PointF(width*0.6923077f,height*0.23076923f), new PointF(width*0.6923077f,height*0.46153846f), new PointF(width*0.30769232f,height*0.46153846f) });
        t8.add(new PointF[]{ new PointF(width*0.6923077f,height*0.23076923f), new PointF(width*1.0f,height*0.23076923f), new PointF(width*1.0f,height*0.46153846f), new PointF(width*0.6923077f,height*0.46153846f) });
        // Row 3 (6-8)
        t8.add(new PointF[]{ new PointF(width*0.0f,height*0.46153846f), new PointF(width*0.23076923f,height*0.46153846f), new PointF(width*0.23076923f,height*0.7692308f), new PointF(width*0.0f,height*0.7692308f) });
        t8.add(new PointF[]{ new PointF(width*0.23076923f,height*0.46153846f), new PointF(width*0.61538464f,height*0.46153846f), new PointF(width*0.61538464f,height*0.7692308f), new PointF(width*0.23076923f,height*0.7692308f) });
        t8.add(new PointF[]{ new PointF(width*0.61538464f,height*0.46153846f), new PointF(width*1.0f,height*0.46153846f), new PointF(width*1.0f,height*0.7692308f), new PointF(width*0.61538464f,height*0.7692308f) });
        // Row 4 (9-12)
        t8.add(new PointF[]{ new PointF(width*0.0f,height*0.7692308f), new PointF(width*0.30769232f,height*0.7692308f), new PointF(width*0.30769232f,height*1.0f), new PointF(width*0.0f,height*1.0f) });
        // Row 4 is split 4, 3, 3 and 3; with width 1300 its cuts fall at about x 400, 700 and
        // 1000.
        t8.add(new PointF[]{ new PointF(width*0.30769232f,height*0.7692308f), new PointF(width*0.53846157f,height*0.7692308f), new PointF(width*0.53846157f,height*1.0f), new PointF(width*0.30769232f,height*1.0f) });
        t8.add(new PointF[]{ new PointF(width*0.53846157f,height*0.7692308f), new PointF(width*0.7692308f,height*0.7692308f), new PointF(width*0.7692308f,height*1.0f), new PointF(width*0.53846157f,height*1.0f) });
        t8.add(new PointF[]{ new PointF(width*0.7692308f,height*0.7692308f), new PointF(width*1.0f,height*0.7692308f), new PointF(width*1.0f,height*1.0f), new PointF(width*0.7692308f,height*1.0f) });
        LayoutCell cell8 = new LayoutCell(t8);
        cells.add(cell8);

        // 9: four rows of 3, 3, 3 and 4 tiles
        List<PointF[]> t9 = new ArrayList<>();
        // Fractions are fourteenths: 0.21428572 is 3/14, 0.2857143 4/14, 0.35714287 5/14,
        // 0.64285713 9/14, 0.71428573 10/14 and 0.78571427 11/14. Rows run 0 to 3, 3 to 7, 7 to 11
        // and 11 to 14 fourteenths.
        t9.add(new PointF[]{ new PointF(width*0.0f,height*0.0f), new PointF(width*0.2857143f,height*0.0f), new PointF(width*0.2857143f,height*0.21428572f), new PointF(width*0.0f,height*0.21428572f) });
        // Index 1 is the left tile of the second row, 0 to 5/14 wide; indexes 2 and 3 then finish
        // the first row, so tiles here are not in row order.
        t9.add(new PointF[]{ new PointF(width*0.0f,height*0.21428572f), new PointF(width*0.35714287f,height*0.21428572f), new PointF(width*0.35714287f,height*0.5f), new PointF(width*0.0f,height*0.5f) });
        t9.add(new PointF[]{ new PointF(width*0.2857143f,height*0.0f), new PointF(width*0.64285713f,height*0.0f), new PointF(width*0.64285713f,height*0.21428572f), new PointF(width*0.2857143f,height*0.21428572f) });
        t9.add(new PointF[]{ new PointF(width*0.64285713f,height*0.0f), new PointF(width*1.0f,height*0.0f), new PointF(width*1.0f,height*0.21428572f), new PointF(width*0.64285713f,height*0.21428572f) });
        // The second row splits 5, 5 and 4 fourteenths wide, while rows 1 and 3 split 4, 5 and 5.
        t9.add(new PointF[]{ new PointF(width*0.35714287f,height*0.21428572f), new PointF(width*0.71428573f,height*0.21428572f), new PointF(width*0.71428573f,height*0.5f), new PointF(width*0.35714287f,height*0.5f) });
        t9.add(new PointF[]{ new PointF(width*0.71428573f,height*0.21428572f), new PointF(width*1.0f,height*0.21428572f), new PointF(width*1.0f,height*0.5f), new PointF(width*0.71428573f,height*0.5f) });
        t9.add(new PointF[]{ new PointF(width*0.0f,height*0.5f), new PointF(width*0.2857143f,height*0.5f), new PointF(width*0.2857143f,height*0.78571427f), new PointF(width*0.0f,height*0.78571427f) });
        t9.add(new PointF[]{ new PointF(width*0.2857143f,height*0.5f), new PointF(width*0.64285713f,height*0.5f), new PointF(width*0.64285713f,height*0.78571427f), new PointF(width*0.2857143f,height*0.78571427f) });
        t9.add(new PointF[]{ new PointF(width*0.64285713f,height*0.5f), new PointF(width*1.0f,height*0.5f), new PointF(width*1.0f,height*0.78571427f), new PointF(width*0.64285713f,height*0.78571427f) });
        // Bottom row of four
        t9.add(new PointF[]{ new PointF(width*0.0f,height*0.78571427f), new PointF(width*0.21428572f,height*0.78571427f), new PointF(width*0.21428572f,height*1.0f), new PointF(width*0.0f,height*1.0f) });
        // Bottom row widths are 3, 4, 4 and 3 fourteenths; with width 1400 the cuts fall at x 300,
        // 700 and 1100.
        t9.add(new PointF[]{ new PointF(width*0.21428572f,height*0.78571427f), new PointF(width*0.5f,height*0.78571427f), new PointF(width*0.5f,height*1.0f), new PointF(width*0.21428572f,height*1.0f) });
        t9.add(new PointF[]{ new PointF(width*0.5f,height*0.78571427f), new PointF(width*0.78571427f,height*0.78571427f), new PointF(width*0.78571427f,height*1.0f), new PointF(width*0.5f,height*1.0f) });
        t9.add(new PointF[]{ new PointF(width*0.78571427f,height*0.78571427f), new PointF(width*1.0f,height*0.78571427f), new PointF(width*1.0f,height*1.0f), new PointF(width*0.78571427f,height*1.0f) });
        LayoutCell cell9 = new LayoutCell(t9);
        // Added last, at index 9; like layouts 0, 2 to 5, 7 and 8, it has no visible flag set
        // here.
        cells.add(cell9);
    }
}
