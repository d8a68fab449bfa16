/*
 * Builds a fixed catalogue of collage layouts for a frame of the given pixel size and stores them
 * in the inherited cells list. The constructor runs block after block, and each block does the
 * same steps. It builds a list of polygons whose corners are fractions of the frame multiplied by
 * the width and height, wraps that list in a LayoutCell, optionally sets visible to false, adds
 * Anchor items or calls setSelectedIndex(2), and then appends the cell. Every cell holds three
 * polygons except one, which lists the same polygon twice. Scaling happens once, here, so the
 * regions are fixed to the size passed in.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Predefined collage layouts; each cell holds polygon regions scaled to the given size.
 */
public class TileFrames extends CollageLayout {
    /**
     * Neither argument is checked. With width 0 every x coordinate becomes 0 and each region
     * collapses onto a vertical line, and a negative size puts the polygons on the other side of
     * the origin. Each region is built from new PointF objects, so neighbouring regions that share
     * an edge hold equal values in separate objects, and moving one region's vertex leaves its
     * neighbour unchanged. The one exception is the bottom-right array that is added twice further
     * down.
     */
    public TileFrames(int width, int height) {
        // Converting to float once makes every product below float arithmetic, so fractions are
        // kept rather than truncated. For a 1080 by 1920 frame, 0.2f * W is 216.0 and 0.41601562f
        // * H is about 798.75, not 798.
        float W = width;
        float H = height;
        // Assigning the inherited field drops any layouts it held before. The order in which cells
        // are appended below becomes their index in this list, so inserting, removing or
        // reordering a block shifts the index of every later layout.
        cells = new ArrayList<>();

        // Both locals are shared by all the blocks, and each block assigns them before reading
        // them, so the null starting values are never used.
        List<PointF[]> posList = null;
        LayoutCell cell = null;

        /**
         * top half + bottom half + centred box
         */
        posList = new ArrayList<>();

        // Regions are indexed in the order they are added: this top half is region 0, the bottom
        // half is region 1 and the inset box is region 2. With H = 1000 the halves meet at y =
        // 500.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0 * W, 0.5f * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0 * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0.5f * H)
        });

        // The box spans 0.2 to 0.8 on both axes, which is 200 to 800 on a 1000 by 1000 frame. It
        // therefore crosses the seam between the halves and lies over part of each.
        posList.add(new PointF[]{
                new PointF(0.2f * W, 0.2f * H),
                new PointF(0.2f * W, 0.8f * H),
                new PointF(0.8f * W, 0.8f * H),
                new PointF(0.8f * W, 0.2f * H)
        });

        // LayoutCell is handed posList itself. The next block assigns a new list instead of
        // clearing this one, so no two cells are given the same list object, whatever LayoutCell
        // does with it.
        cell = new LayoutCell(posList);
        // Only some cells set visible to false. Cells that skip this step keep whatever value a
        // new LayoutCell starts with.
        cell.visible = false;

        // Across this constructor, the first argument of every Anchor is 0, 1 or 2, the same range
        // as a cell's region indices. This cell adds a single anchor whose first argument, 2,
        // equals the index of the inset box.
        cell.items.add(new Anchor(2, 0));

        // Index 2 is the last of the three regions, the box added third. Every call to
        // setSelectedIndex in this constructor passes 2, and every cell that makes it has a third
        // region lying inside the first two.
        cell.setSelectedIndex(2);

        // Appending comes after the visibility, anchor and selection steps, so the cell is fully
        // set up before it joins the list.
        cells.add(cell);

        /**
         * three overlapping horizontal bands
         */
        posList = new ArrayList<>();

        // The three bands overlap. With H = 1000, band 0 covers y from 0 to about 416, band 1
        // covers 250 to 768 and band 2 covers 600 to 1000. The rows from 250 to 416 and from 600
        // to 768 are each covered by two bands.
        posList.add(new PointF[]{
                new PointF(0 * W, 0.41601562f * H),
                new PointF(1.0f * W, 0.41601562f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0 * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.768f * H),
                new PointF(0 * W, 0.25f * H),
                new PointF(1.0f * W, 0.25f * H),
                new PointF(1.0f * W, 0.768f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0 * W, 0.6f * H),
                new PointF(1.0f * W, 0.6f * H),
                new PointF(1.0f * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        // Each of the three regions gets an anchor here, with first arguments 0, 1 and 2 in region
        // order. The second arguments, 105 to 107, differ from one region to the next.
        cell.items.add(new Anchor(0, 105));
        cell.items.add(new Anchor(1, 106));
        cell.items.add(new Anchor(2, 107));

        cells.add(cell);

        /**
         * two overlapping vertical bands + inner box
         */
        posList = new ArrayList<>();

        // Band 0 ends at 0.6972656 W and band 1 starts at 0.31345314 W. For W = 1000 they overlap
        // from about x 313 to 697.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.6972656f * W, 0 * H),
                new PointF(0.6972656f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(0.31345314f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.31345314f * W, 1.0f * H)
        });

        // On a 1000 by 1000 frame this box spans x 142 to 840 and y 182 to 805. It covers most of
        // the overlap between the two bands and part of each band on its own.
        posList.add(new PointF[]{
                new PointF(0.142f * W, 0.182f * H),
                new PointF(0.84f * W, 0.182f * H),
                new PointF(0.84f * W, 0.805f * H),
                new PointF(0.142f * W, 0.805f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        // The anchors are added for regions 0, 1 and 2, but their second arguments run 75, 77, 76.
        // The second value does not follow region order.
        cell.items.add(new Anchor(0, 75));
        cell.items.add(new Anchor(1, 77));
        cell.items.add(new Anchor(2, 76));

        cell.setSelectedIndex(2);

        cells.add(cell);

        /**
         * left half + right half + centred diamond
         */
        posList = new ArrayList<>();

        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0 * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0.5f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0 * H)
        });

        // The corners are the edge midpoints of the 0.25 to 0.75 box. With W = H = 1000 they are
        // (250, 500), (500, 750), (750, 500) and (500, 250), so the diamond's vertical diagonal
        // lies on the x = 500 seam between the two halves.
        posList.add(new PointF[]{
                new PointF(0.25f * W, 0.5f * H),
                new PointF(0.5f * W, 0.75f * H),
                new PointF(0.75f * W, 0.5f * H),
                new PointF(0.5f * W, 0.25f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        // This cell adds no anchors but still selects the diamond, index 2.
        cell.setSelectedIndex(2);

        cells.add(cell);

        /**
         * left half + top-right + bottom-right (the last region is listed twice)
         */
        posList = new ArrayList<>();

        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0 * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0.5f * W, 0 * H)
        });

        // This top-right quarter and the bottom-right quarter below it meet at y = 0.5 H. With H =
        // 1000 each is 500 tall beside the full-height left half.
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 0 * H)
        });
        // The array is held in a local so that the same object can be added twice. Entries 2 and 3
        // of this cell are therefore one PointF[], and editing a point through either entry
        // changes both. This is also why posList ends with four entries where every other cell's
        // list has three.
        PointF[] bottomRight = new PointF[]{
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0.5f * H)
        };
        posList.add(bottomRight);
        posList.add(bottomRight);

        cell = new LayoutCell(posList);
        cell.visible = false;

        // The anchors cover entries 0, 1 and 2 only. Entry 3, the repeated bottom-right polygon,
        // gets none.
        cell.items.add(new Anchor(0, 99));
        cell.items.add(new Anchor(1, 100));
        cell.items.add(new Anchor(2, 101));
        cells.add(cell);

        /**
         * top band + bottom-left + bottom-right
         */
        posList = new ArrayList<>();

        // The top band reaches 0.65 H while the two lower squares start at 0.5 H. With H = 1000,
        // rows 500 to 650 are shared by the band and both squares.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0 * W, 0.65f * H),
                new PointF(1.0f * W, 0.65f * H),
                new PointF(1.0f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0 * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0.5f * W, 0.5f * H)
        });
        // The two lower squares meet at x = 0.5 W and share no points with each other's arrays,
        // only equal coordinates.
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0.5f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        // Anchors again follow region order 0, 1, 2, here with consecutive second arguments 102 to
        // 104.
        cell.items.add(new Anchor(0, 102));
        cell.items.add(new Anchor(1, 103));
        cell.items.add(new Anchor(2, 104));

        cells.add(cell);

        /**
         * left half + right half + centred box
         */
        posList = new ArrayList<>();

        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0 * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0.5f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0 * H)
        });
        // This geometry is repeated exactly by a later cell. The copies differ only in the
        // anchor's second argument: 9 here, 1 in the later one.
        posList.add(new PointF[]{
                new PointF(0.2f * W, 0.2f * H),
                new PointF(0.2f * W, 0.8f * H),
                new PointF(0.8f * W, 0.8f * H),
                new PointF(0.8f * W, 0.2f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        // The single anchor again names index 2, the box, as its first argument.
        cell.items.add(new Anchor(2, 9));

        cell.setSelectedIndex(2);

        cells.add(cell);

        /**
         * top half + bottom half + centred box
         */
        posList = new ArrayList<>();

        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0 * W, 0.5f * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0 * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0.5f * H)
        });

        // All three regions match the first cell point for point. The only difference is the
        // anchor's second argument, 1 here against 0 there, so the same regions appear at two list
        // positions.
        posList.add(new PointF[]{
                new PointF(0.2f * W, 0.2f * H),
                new PointF(0.2f * W, 0.8f * H),
                new PointF(0.8f * W, 0.8f * H),
                new PointF(0.8f * W, 0.2f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cell.items.add(new Anchor(2, 1));

        cell.setSelectedIndex(2);

        cells.add(cell);

        /**
         * top-left + bottom-left + right band across the middle
         */
        posList = new ArrayList<>();

        // The left pair ends at 0.58 W and the band added third starts at 0.42 W. With W = 1000
        // the band overlaps both left regions between x 420 and 580, and its vertical span of 250
        // to 750 crosses their shared seam at y = 500.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0 * W, 0.5f * H),
                new PointF(0.58f * W, 0.5f * H),
                new PointF(0.58f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0 * W, 1.0f * H),
                new PointF(0.58f * W, 1.0f * H),
                new PointF(0.58f * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.42f * W, 0.25f * H),
                new PointF(0.42f * W, 0.75f * H),
                new PointF(1.0f * W, 0.75f * H),
                new PointF(1.0f * W, 0.25f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        // All three anchors share the second argument 9, unlike the earlier cells, where it
        // changes from region to region.
        cell.items.add(new Anchor(0, 9));
        cell.items.add(new Anchor(1, 9));
        cell.items.add(new Anchor(2, 9));

        cells.add(cell);

        /**
         * mirror of the previous layout
         */
        posList = new ArrayList<>();

        // The right pair here starts at 0.46 W and the left band ends at 0.54 W. The overlap is
        // therefore x 460 to 540, 80 pixels on a 1000-wide frame, against 160 in the previous
        // cell.
        posList.add(new PointF[]{
                new PointF(0.46f * W, 0 * H),
                new PointF(0.46f * W, 0.5f * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.46f * W, 1.0f * H),
                new PointF(0.46f * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0.25f * H),
                new PointF(0 * W, 0.75f * H),
                new PointF(0.54f * W, 0.75f * H),
                new PointF(0.54f * W, 0.25f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        // As in the previous cell, all three anchors share one second argument, here 0.
        cell.items.add(new Anchor(0, 0));
        cell.items.add(new Anchor(1, 0));
        cell.items.add(new Anchor(2, 0));
        cells.add(cell);

        /**
         * two top quarters + bottom band
         */
        posList = new ArrayList<>();

        // The two top squares stop 0.02 short of the top edge, and the left one also stops short
        // of the left edge. With W = H = 1000 this leaves a 20-pixel margin there and a gap from x
        // 500 to 520 between the squares. The bottom band starts at y 480, 20 pixels above their
        // lower edge, and ends at 980, short of the bottom.
        posList.add(new PointF[]{
                new PointF(0.02f * W, 0.02f * H),
                new PointF(0.02f * W, 0.5f * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0.5f * W, 0.02f * H)
        });

        posList.add(new PointF[]{
                new PointF(0.52f * W, 0.02f * H),
                new PointF(1.0f * W, 0.02f * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(0.52f * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0.48f * H),
                new PointF(1.0f * W, 0.48f * H),
                new PointF(1.0f * W, 0.98f * H),
                new PointF(0 * W, 0.98f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        // All three anchors share the second argument 1.
        cell.items.add(new Anchor(0, 1));
        cell.items.add(new Anchor(1, 1));
        cell.items.add(new Anchor(2, 1));

        cells.add(cell);

        /**
         * left half + right half + centred box
         */
        posList = new ArrayList<>();

        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0 * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0.5f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0 * H)
        });
        // Same box as the earlier left-and-right-halves cell, 200 to 800 on a 1000 square. Only
        // the anchor's second argument differs.
        posList.add(new PointF[]{
                new PointF(0.2f * W, 0.2f * H),
                new PointF(0.2f * W, 0.8f * H),
                new PointF(0.8f * W, 0.8f * H),
                new PointF(0.8f * W, 0.2f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cell.items.add(new Anchor(2, 1));

        cell.setSelectedIndex(2);

        cells.add(cell);

        /**
         * 3 block (columns)
         */
        posList = new ArrayList<>();

        // Region 0 is the middle column and regions 1 and 2 are the left and right ones, so the
        // index order is not left to right. With W = 900 the seams fall at x = 300 and 600.
        posList.add(new PointF[]{
                new PointF(0.33333334f * W, 1.0f * H),
                new PointF(0.33333334f * W, 0 * H),
                new PointF(0.6666667f * W, 0 * H),
                new PointF(0.6666667f * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0.33333334f * W, 1.0f * H),
                new PointF(0.33333334f * W, 0 * H),
                new PointF(0 * W, 0 * H)
        });
        posList.add(new PointF[]{
                new PointF(0.6666667f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0.6666667f * W, 0 * H)
        });

        // This is the first cell to skip the visibility, anchor and selection steps. It carries
        // geometry only, as do the later blocks that also skip them.
        cell = new LayoutCell(posList);

        cells.add(cell);

        /**
         * 3 block (right half + two stacked on the left)
         */
        posList = new ArrayList<>();

        // The right half is region 0. The left half is split at two thirds of the height, so with
        // H = 1500 the upper-left block spans y 0 to 1000 and the lower one 1000 to 1500, half its
        // size.
        posList.add(new PointF[]{
                new PointF(0.5f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0.5f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0.5f * W, 0.6666667f * H),
                new PointF(0 * W, 0.6666667f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0.6666667f * H),
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 0.6666667f * H)
        });

        cell = new LayoutCell(posList);

        cells.add(cell);

        /**
         * top half + bottom half + centred box
         */
        posList = new ArrayList<>();

        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0 * W, 0.5f * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0 * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0.5f * H)
        });
        // This box is inset 0.25 vertically and 0.2 horizontally, unlike the 0.2 on both axes in
        // the first cell. On a 1000 square it spans x 200 to 800 and y 250 to 750.
        posList.add(new PointF[]{
                new PointF(0.2f * W, 0.25f * H),
                new PointF(0.2f * W, 0.75f * H),
                new PointF(0.8f * W, 0.75f * H),
                new PointF(0.8f * W, 0.25f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        // No anchors are added here, but selection still goes to the box at index 2.
        cell.setSelectedIndex(2);

        cells.add(cell);

        /**
         * 3 block (right column + two stacked on the left)
         */
        posList = new ArrayList<>();

        // The right third is region 0. The left two thirds are split at 0.5 H into a bottom block
        // (region 1) and a top block (region 2).
        posList.add(new PointF[]{
                new PointF(0.6666667f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0.6666667f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0.6666667f * W, 1.0f * H),
                new PointF(0.6666667f * W, 0.5f * H),
                new PointF(0 * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0 * W, 0 * H),
                new PointF(0.6666667f * W, 0 * H),
                new PointF(0.6666667f * W, 0.5f * H)
        });

        cell = new LayoutCell(posList);

        cells.add(cell);

        /**
         * 3 block (left half + two stacked on the right)
         */
        posList = new ArrayList<>();

        // The left half is region 0, followed by the top-right and then the bottom-right quarter.
        // The same geometry with the order changed appears in the cell just after the four-entry
        // one.
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(0 * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 0 * H)
        });
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0.5f * H)
        });

        cell = new LayoutCell(posList);

        cells.add(cell);

        /**
         * left half + right half + centred box
         */
        posList = new ArrayList<>();

        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0 * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0.5f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0 * H)
        });
        // Same 0.2 by 0.25 inset box as the earlier horizontal version, now laid over left and
        // right halves.
        posList.add(new PointF[]{
                new PointF(0.2f * W, 0.25f * H),
                new PointF(0.2f * W, 0.75f * H),
                new PointF(0.8f * W, 0.75f * H),
                new PointF(0.8f * W, 0.25f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cell.setSelectedIndex(2);

        cells.add(cell);

        /**
         * 3 block (left column + two stacked on the right)
         */
        posList = new ArrayList<>();

        // The left column ends at x = 0.33333334 W. With W = 1200 that is x 400, so each right
        // block is 800 wide and half the height tall.
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0.33333334f * W, 1.0f * H),
                new PointF(0.33333334f * W, 0 * H),
                new PointF(0 * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0.33333334f * W, 0 * H),
                new PointF(0.33333334f * W, 0.5f * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 0 * H)
        });
        posList.add(new PointF[]{
                new PointF(0.33333334f * W, 0.5f * H),
                new PointF(0.33333334f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0.5f * H)
        });

        cell = new LayoutCell(posList);

        cells.add(cell);

        /**
         * 3 block (wide left column + two stacked on the right)
         */
        posList = new ArrayList<>();

        // The seam moves to two thirds here. With W = 1200 the left column is 800 wide and the
        // stacked right blocks are 400 wide.
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0.6666667f * W, 1.0f * H),
                new PointF(0.6666667f * W, 0 * H),
                new PointF(0 * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0.6666667f * W, 0 * H),
                new PointF(0.6666667f * W, 0.5f * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 0 * H)
        });
        posList.add(new PointF[]{
                new PointF(0.6666667f * W, 0.5f * H),
                new PointF(0.6666667f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0.5f * H)
        });

        cell = new LayoutCell(posList);

        cells.add(cell);

        /**
         * 3 block (horizontal top->bottom)
         */
        posList = new ArrayList<>();

        // Three equal bands listed top to bottom. With H = 1200 each is 400 tall, meeting at y 400
        // and 800.
        posList.add(new PointF[]{
                new PointF(0 * W, 0.33333334f * H),
                new PointF(1.0f * W, 0.33333334f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0 * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.6666667f * H),
                new PointF(0 * W, 0.33333334f * H),
                new PointF(1.0f * W, 0.33333334f * H),
                new PointF(1.0f * W, 0.6666667f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0 * W, 0.6666667f * H),
                new PointF(1.0f * W, 0.6666667f * H),
                new PointF(1.0f * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);

        cells.add(cell);

        /**
         * 3 block (top band + two side by side below)
         */
        posList = new ArrayList<>();

        // The top band is a third of the height, and the two lower blocks split the remaining two
        // thirds at x = 0.5 W.
        posList.add(new PointF[]{
                new PointF(0 * W, 0.33333334f * H),
                new PointF(1.0f * W, 0.33333334f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0 * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0.5f * W, 0.33333334f * H),
                new PointF(0 * W, 0.33333334f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.5f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0.33333334f * H),
                new PointF(0.5f * W, 0.33333334f * H)
        });

        cell = new LayoutCell(posList);

        cells.add(cell);

        /**
         * 3 block (bottom half + two side by side on top)
         */
        posList = new ArrayList<>();

        // The bottom half is listed first, so region 0 is the lower band and regions 1 and 2 are
        // the top-left and top-right quarters.
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(0 * W, 0.5f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(0.5f * W, 0.5f * H)
        });

        cell = new LayoutCell(posList);

        cells.add(cell);

        /**
         * 3 block (horizontal, middle band largest)
         */
        posList = new ArrayList<>();

        // The bands split the height 0.25, 0.5 and 0.25. With H = 800 they are 200, 400 and 200
        // tall.
        posList.add(new PointF[]{
                new PointF(0 * W, 0.25f * H),
                new PointF(1.0f * W, 0.25f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0 * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.75f * H),
                new PointF(0 * W, 0.25f * H),
                new PointF(1.0f * W, 0.25f * H),
                new PointF(1.0f * W, 0.75f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0 * W, 0.75f * H),
                new PointF(1.0f * W, 0.75f * H),
                new PointF(1.0f * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);

        cells.add(cell);

        /**
         * 3 block (bottom band + two side by side on top)
         */
        posList = new ArrayList<>();

        // The bottom band takes the lowest third, and the two upper blocks share the top two
        // thirds, divided at x = 0.5 W.
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0.6666667f * H),
                new PointF(0 * W, 0.6666667f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.6666667f * H),
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 0.6666667f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 0.6666667f * H),
                new PointF(0.5f * W, 0.6666667f * H)
        });

        cell = new LayoutCell(posList);

        cells.add(cell);

        /**
         * 3 block (large bottom + two side by side on top)
         */
        posList = new ArrayList<>();

        // Here the bottom block takes two thirds. With H = 900 it spans y 300 to 900, and each top
        // block is 300 tall.
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0.33333334f * H),
                new PointF(0 * W, 0.33333334f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.33333334f * H),
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 0.33333334f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 0.33333334f * H),
                new PointF(0.5f * W, 0.33333334f * H)
        });

        cell = new LayoutCell(posList);

        cells.add(cell);

        /**
         * 3 block (diagonal cuts meeting at the centre)
         */
        posList = new ArrayList<>();

        // The three regions share the centre point (0.5 W, 0.5 H) and cover the frame without
        // overlap. Region 0 runs from the top-left corner to the top midpoint, down to the centre
        // and out to the bottom-left corner. Region 1 is the triangle from the centre to both
        // bottom corners. Region 2 is the right half above the line from the centre to the
        // bottom-right corner.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0 * W, 1.0f * H)
        });

        // This region has only three corners. Region lengths vary across this constructor, from
        // three to six points.
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.5f * W, 0.5f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        // Each of the unlabelled blocks that follow cuts the frame with lines through the centre
        // point or through edge midpoints, then marks its cell hidden and appends it.
        posList = new ArrayList<>();

        // A top triangle from both top corners to the centre sits above a right quadrilateral
        // (right half below the slant to the top-right corner) and a left one (left half below the
        // slant to the top-left corner).
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H)
        });

        posList.add(new PointF[]{
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0.5f * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // The top-left region runs across the full top edge and back to the centre. The right
        // triangle fills what lies between the centre and the right edge, and the bottom region
        // takes the rest below y = 0.5 H and the slant to the bottom-right corner.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0 * W, 0.5f * H)
        });

        posList.add(new PointF[]{
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // A left triangle with its apex at the centre, a top region down to 0.5 H on the right
        // edge, and a bottom region together fill the frame, all three meeting at the centre.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0 * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(0.5f * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // The first two triangles split the upper-left half of the frame along the line to the
        // centre. The third is the whole lower-right half below the diagonal from top-right to
        // bottom-left. With W = H = 1000 that last triangle alone is 500,000 square pixels, half
        // the frame.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0 * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // This mirrors the previous cell: the top and right triangles meet at the centre to fill
        // the upper-right half, and the third triangle is the lower-left half.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H)
        });

        posList.add(new PointF[]{
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.5f * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // The bottom and right triangles meet at the centre and fill the lower-right half. The
        // third triangle is the upper-left half, listed last.
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // The upper-right half comes first, followed by the left and bottom triangles that meet at
        // the centre.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // As in the diagonal cell above, region 0 cuts from the top midpoint through the centre to
        // the bottom-left corner. Here, though, the right side is split at 0.5 H, and the
        // top-right quarter becomes its own square, region 2.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0 * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(0.5f * W, 0.5f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // The top-left quarter is a plain square. The other two regions meet along the slant from
        // the centre to the bottom-right corner.
        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H)
        });

        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.5f * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // The bottom-left quarter is square. The top region reaches from the top-left corner
        // across to the top-right corner and back to the centre, and the right region fills below
        // that slant.
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0 * W, 0.5f * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0.5f * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // The bottom-right quarter is square and listed first. The top region is bounded by the
        // slant from the centre to the top-left corner.
        posList.add(new PointF[]{
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 0.5f * H)
        });

        posList.add(new PointF[]{
                new PointF(1.0f * W, 0.5f * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // The middle region is a parallelogram between two parallel slants, each dropping 0.5 H
        // across the width. With H = 1000 it is 500 tall at every x, and each corner triangle
        // takes a quarter of the frame.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0 * W, 0.5f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(0 * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // Same split as the previous cell with the slants rising the other way. The parallelogram
        // runs from the top-left corner down to the bottom-right one.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 0.5f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0.5f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // This turns the parallelogram split vertical. The slants run from the top midpoint to the
        // bottom-left corner and from the top-right corner to the bottom midpoint, so the middle
        // band is 0.5 W wide at every height.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(0 * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // The vertical slants lean the other way here, from the top-left corner to the bottom
        // midpoint and from the top midpoint to the bottom-right corner.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // The downward triangle spans the whole top edge to the bottom midpoint, so it covers half
        // the frame. The right and left triangles take a quarter each.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0.5f * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // The upward triangle spans the whole bottom edge to the top midpoint and covers half the
        // frame, leaving two top-corner triangles of a quarter each.
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // Regions 0 and 1 are corner triangles. The top-left one has legs of 0.5 W and 0.5 H. The
        // bottom-right one has legs of 0.5 W and about 0.4167 H, since 1 minus 0.5833333 leaves
        // that much.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(0 * W, 0.5f * H)
        });

        posList.add(new PointF[]{
                new PointF(1.0f * W, 0.5833333f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H)
        });
        // This six-cornered region is everything left over, and its vertices repeat the cut ends
        // of both triangles. It is the only region in the constructor with six points.
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 0.5833333f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H),
                new PointF(0 * W, 0.5f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // The slanted lower edge runs from (W, H/3) to (0, 2H/3). At x = 0.5 W it reaches y = 2/3
        // − 1/6 = 0.5 H, so the centre point used by the other two regions lies exactly on it.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 0.33333334f * H),
                new PointF(0 * W, 0.6666667f * H)
        });

        // The two lower regions divide along the seam from the centre to (0.6666667 W, H). With W
        // = 1200 that seam ends at x 800 on the bottom edge.
        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0 * W, 0.6666667f * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0.6666667f * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.5f * W, 0.5f * H),
                new PointF(1.0f * W, 0.33333334f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.6666667f * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        posList = new ArrayList<>();

        // All three regions share the point (0.5833333 W, 0.5833333 H), which is about (700, 700)
        // on a 1200 square. The third region passes through it as a fifth corner.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.41666666f * W, 0 * H),
                new PointF(0.5833333f * W, 0.5833333f * H),
                new PointF(0 * W, 0.75f * H)
        });

        posList.add(new PointF[]{
                new PointF(0.41666666f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 0.6666667f * H),
                new PointF(0.5833333f * W, 0.5833333f * H)
        });
        posList.add(new PointF[]{
                new PointF(1.0f * W, 0.6666667f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H),
                new PointF(0 * W, 0.75f * H),
                new PointF(0.5833333f * W, 0.5833333f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        /**
         * 3 block (slanted horizontal bands)
         */
        posList = new ArrayList<>();

        // The boundaries drop from 0.41666666 H on the left to 0.25 H on the right, and from 0.75
        // H to 0.5833333 H. With H = 1200 the top band is 500 tall at the left edge and 300 at the
        // right, and the middle band is 400 tall everywhere.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 0.25f * H),
                new PointF(0 * W, 0.41666666f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.41666666f * H),
                new PointF(1.0f * W, 0.25f * H),
                new PointF(1.0f * W, 0.5833333f * H),
                new PointF(0 * W, 0.75f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0.75f * H),
                new PointF(1.0f * W, 0.5833333f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        // This cell and the following slanted ones skip the visibility step, unlike the centre-cut
        // cells before them.
        cell = new LayoutCell(posList);
        cells.add(cell);

        /**
         * 3 block (right half + two stacked on the left)
         */
        posList = new ArrayList<>();

        // Same arrangement as the earlier right-half cell, but the left side is split at 0.5 H
        // instead of two thirds.
        posList.add(new PointF[]{
                new PointF(0.5f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0.5f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0.5f * W, 1.0f * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0 * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0 * W, 0 * H),
                new PointF(0.5f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H)
        });

        cell = new LayoutCell(posList);
        cells.add(cell);

        /**
         * 3 block (slanted horizontal bands)
         */
        posList = new ArrayList<>();

        // The boundaries rise from 0.25 H on the left to 0.41666666 H on the right, and fall from
        // 0.75 H to 0.6666667 H. With H = 1200 the middle band is 600 tall at the left and 300 at
        // the right.
        posList.add(new PointF[]{
                new PointF(0 * W, 0.25f * H),
                new PointF(0 * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 0.41666666f * H)
        });

        posList.add(new PointF[]{
                new PointF(1.0f * W, 0.41666666f * H),
                new PointF(1.0f * W, 0.6666667f * H),
                new PointF(0 * W, 0.75f * H),
                new PointF(0 * W, 0.25f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0.75f * H),
                new PointF(1.0f * W, 0.6666667f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cells.add(cell);

        /**
         * 3 block (slanted vertical bands)
         */
        posList = new ArrayList<>();

        // The seams run from x 0.25 W at the top to 0.41666666 W at the bottom, and from 0.5833333
        // W to 0.75 W. With W = 1200 the middle band is 400 wide at both top and bottom.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.25f * W, 0 * H),
                new PointF(0.41666666f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(0.25f * W, 0 * H),
                new PointF(0.5833333f * W, 0 * H),
                new PointF(0.75f * W, 1.0f * H),
                new PointF(0.41666666f * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.5833333f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.75f * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cells.add(cell);

        /**
         * 3 block (slanted vertical bands)
         */
        posList = new ArrayList<>();

        // The second seam now runs from 0.75 W at the top to 0.6666667 W at the bottom. With W =
        // 1200 the middle band narrows from 600 wide at the top to 300 at the bottom.
        posList.add(new PointF[]{
                new PointF(0 * W, 0 * H),
                new PointF(0.25f * W, 0 * H),
                new PointF(0.41666666f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        posList.add(new PointF[]{
                new PointF(0.25f * W, 0 * H),
                new PointF(0.75f * W, 0 * H),
                new PointF(0.6666667f * W, 1.0f * H),
                new PointF(0.41666666f * W, 1.0f * H)
        });
        posList.add(new PointF[]{
                new PointF(0.75f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.6666667f * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cells.add(cell);

        posList = new ArrayList<>();

        // The frame is split by the centre and by x = 0.8333333 W, which is about 1000 on a
        // 1200-wide frame. The top-left and bottom-left regions meet along y = 0.5 H.
        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0 * W, 0 * H),
                new PointF(0.8333333f * W, 0 * H),
                new PointF(0.5f * W, 0.5f * H)
        });

        // This five-cornered region is the right strip beyond 0.8333333 W plus a wedge reaching in
        // to the centre point.
        posList.add(new PointF[]{
                new PointF(0.8333333f * W, 0 * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(0.8333333f * W, 1.0f * H),
                new PointF(0.5f * W, 0.5f * H)
        });
        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0.5f * W, 0.5f * H),
                new PointF(0.8333333f * W, 1.0f * H),
                new PointF(0 * W, 1.0f * H)
        });

        cell = new LayoutCell(posList);
        cell.visible = false;

        cells.add(cell);

        /**
         * 3 block (right column + two stacked on the left)
         */
        posList = new ArrayList<>();

        // The right two thirds is region 0. The left third is split at 0.5 H into a bottom block
        // and a top block, each 400 by 600 on a 1200 square.
        posList.add(new PointF[]{
                new PointF(0.33333334f * W, 1.0f * H),
                new PointF(1.0f * W, 1.0f * H),
                new PointF(1.0f * W, 0 * H),
                new PointF(0.33333334f * W, 0 * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 1.0f * H),
                new PointF(0.33333334f * W, 1.0f * H),
                new PointF(0.33333334f * W, 0.5f * H),
                new PointF(0 * W, 0.5f * H)
        });

        posList.add(new PointF[]{
                new PointF(0 * W, 0.5f * H),
                new PointF(0 * W, 0 * H),
                new PointF(0.33333334f * W, 0 * H),
                new PointF(0.33333334f * W, 0.5f * H)
        });

        cell = new LayoutCell(posList);

        cells.add(cell);
    }
}
