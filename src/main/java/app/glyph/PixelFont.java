/*
 * Builds thirteen fixed collage layouts during construction and stores them, in order, in the
 * inherited cells list. Each layout is made of fourteen axis-aligned rectangles. Each rectangle is
 * a four-corner PointF array whose coordinates are fractions of the requested width and height, so
 * one pattern scales to any size. For each layout the constructor fills a fresh list of corner
 * arrays, wraps it in a LayoutCell and appends it. Within every layout the fourteen rectangles
 * cover the whole width-by-height area with no gap and no overlap, as tracing each layout's seams
 * shows.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Layouts imitating pixel fonts,
 * inherits from {@link app.glyph.CollageLayout}.
 */
public class PixelFont extends app.glyph.CollageLayout {

    /**
     * Class constructor
     *
     * @param width the width of the layout
     * @param height the height of the layout
     */
    public PixelFont(int width, int height) {
        // Assigning a new list instead of adding to an existing one means cells holds exactly the
        // thirteen layouts built below. They sit at indices 0 to 12 in the order cell1 to cell13,
        // so moving a block below changes which layout sits at each index.
        cells = new ArrayList<LayoutCell>();
        new ArrayList<PointF[]>();
        // Holds the corner arrays for the layout currently being built. Each block below adds
        // fourteen arrays to it and then passes the list to a LayoutCell.
        List<PointF[]> points = new ArrayList<PointF[]>();
        // Converting the sizes to float once makes every product below float arithmetic. Floats
        // hold integers exactly only up to 16,777,216, so larger sizes are rounded before any
        // piece is placed.
        float w = width;
        // A width or height of 0 turns every product on that axis into 0, giving pieces of zero
        // area. A negative size mirrors the pieces to the other side of the origin. Neither case
        // is rejected here.
        float h = height;

        // The first piece of layout one spans 0 to 0.4 of the width and 0 to 0.28 of the height.
        // For width 500 and height 400 its corners are (0,0), (200,0), (200,112), (0,112). Most
        // pieces list their corners this way: top-left, top-right, bottom-right, bottom-left.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.4f * w, 0 * h),
                new PointF(0.4f * w, 0.28f * h),
                new PointF(0 * w, 0.28f * h)
        });
        // Below the 0.4-wide first piece, the left column is only 0.2 wide. It is cut at 0.56 and
        // 0.8 of the height into three pieces, and the last one runs to the bottom edge.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.28f * h),
                new PointF(0.2f * w, 0.28f * h),
                new PointF(0.2f * w, 0.56f * h),
                new PointF(0 * w, 0.56f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.56f * h),
                new PointF(0.2f * w, 0.56f * h),
                new PointF(0.2f * w, 0.8f * h),
                new PointF(0 * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.8f * h),
                new PointF(0.2f * w, 0.8f * h),
                new PointF(0.2f * w, 1f * h),
                new PointF(0 * w, 1f * h)
        });
        // The column from 0.2 to 0.4 of the width starts under the first piece. It is cut at 0.52
        // and 0.76, unlike the 0.56 and 0.8 of the column to its left, so no horizontal seam
        // crosses both columns.
        points.add(new PointF[]{//dot
                new PointF(0.2f * w, 0.28f * h),
                new PointF(0.4f * w, 0.28f * h),
                new PointF(0.4f * w, 0.52f * h),
                new PointF(0.2f * w, 0.52f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.2f * w, 0.52f * h),
                new PointF(0.4f * w, 0.52f * h),
                new PointF(0.4f * w, 0.76f * h),
                new PointF(0.2f * w, 0.76f * h)
        });
        // This is the rectangle 0.2 to 0.4 wide by 0.76 to 1 tall, but its corners start at the
        // top-right and go down, left and up. The turning direction matches the other pieces; only
        // the first corner differs. Code that expects the top-left corner first would get a
        // different point here.
        points.add(new PointF[]{//dot
                new PointF(0.4f * w, 0.76f * h),
                new PointF(0.4f * w, 1f * h),
                new PointF(0.2f * w, 1f * h),
                new PointF(0.2f * w, 0.76f * h)
        });
        // The column from 0.4 to 0.68 of the width is four pieces cut at 0.32, 0.48 and 0.72. The
        // 0.32 to 0.48 piece is the shortest at 0.16 of the height, which is 64 units when the
        // height is 400.
        points.add(new PointF[]{//dot
                new PointF(0.4f * w, 0 * h),
                new PointF(0.68f * w, 0 * h),
                new PointF(0.68f * w, 0.32f * h),
                new PointF(0.4f * w, 0.32f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.4f * w, 0.32f * h),
                new PointF(0.68f * w, 0.32f * h),
                new PointF(0.68f * w, 0.48f * h),
                new PointF(0.4f * w, 0.48f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.4f * w, 0.48f * h),
                new PointF(0.68f * w, 0.48f * h),
                new PointF(0.68f * w, 0.72f * h),
                new PointF(0.4f * w, 0.72f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.4f * w, 0.72f * h),
                new PointF(0.68f * w, 0.72f * h),
                new PointF(0.68f * w, 1f * h),
                new PointF(0.4f * w, 1f * h)
        });
        // The rightmost column, from 0.68 to the full width, is cut only at 0.28 and 0.64. That
        // leaves its lower two pieces equally tall at 0.36 of the height.
        points.add(new PointF[]{//dot
                new PointF(0.68f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.28f * h),
                new PointF(0.68f * w, 0.28f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.68f * w, 0.28f * h),
                new PointF(1f * w, 0.28f * h),
                new PointF(1f * w, 0.64f * h),
                new PointF(0.68f * w, 0.64f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.68f * w, 0.64f * h),
                new PointF(1f * w, 0.64f * h),
                new PointF(1f * w, 1f * h),
                new PointF(0.68f * w, 1f * h)
        });
        // Area check for layout one: the fourteen pieces range from 0.04 to 0.1152 of the whole
        // area and add up to exactly 1. So they tile the rectangle without overlap.
        LayoutCell cell1 = new LayoutCell(points);
        // Added first, so this layout is at index 0 of cells.
        cells.add(cell1);

        // Each layout gets a new list, so no two LayoutCells are given the same list object. This
        // code therefore does not rely on whether LayoutCell copies the list it receives.
        points = new ArrayList<PointF[]>();
        // Layout two starts with a left column 0.28 wide, cut at 0.32, 0.52 and 0.76 of the height
        // into four pieces.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.28f * w, 0 * h),
                new PointF(0.28f * w, 0.32f * h),
                new PointF(0 * w, 0.32f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.32f * h),
                new PointF(0.28f * w, 0.32f * h),
                new PointF(0.28f * w, 0.52f * h),
                new PointF(0 * w, 0.52f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.52f * h),
                new PointF(0.28f * w, 0.52f * h),
                new PointF(0.28f * w, 0.76f * h),
                new PointF(0 * w, 0.76f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.76f * h),
                new PointF(0.28f * w, 0.76f * h),
                new PointF(0.28f * w, 1f * h),
                new PointF(0 * w, 1f * h)
        });
        // Across the top, from 0.28 to the right edge, two pieces meet at 0.6 of the width. Both
        // end at 0.24 of the height, and the middle and right columns start there.
        points.add(new PointF[]{//dot
                new PointF(0.28f * w, 0 * h),
                new PointF(0.6f * w, 0 * h),
                new PointF(0.6f * w, 0.24f * h),
                new PointF(0.28f * w, 0.24f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.6f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.24f * h),
                new PointF(0.6f * w, 0.24f * h)
        });
        // The middle band from 0.28 to 0.8 of the width runs from 0.24 down to the bottom in four
        // rows. Only the 0.44 to 0.64 row is split, at 0.56 of the width, into the two pieces
        // added next.
        points.add(new PointF[]{//dot
                new PointF(0.28f * w, 0.24f * h),
                new PointF(0.8f * w, 0.24f * h),
                new PointF(0.8f * w, 0.44f * h),
                new PointF(0.28f * w, 0.44f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.28f * w, 0.44f * h),
                new PointF(0.56f * w, 0.44f * h),
                new PointF(0.56f * w, 0.64f * h),
                new PointF(0.28f * w, 0.64f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.56f * w, 0.44f * h),
                new PointF(0.8f * w, 0.44f * h),
                new PointF(0.8f * w, 0.64f * h),
                new PointF(0.56f * w, 0.64f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.28f * w, 0.64f * h),
                new PointF(0.8f * w, 0.64f * h),
                new PointF(0.8f * w, 0.8f * h),
                new PointF(0.28f * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.28f * w, 0.8f * h),
                new PointF(0.8f * w, 0.8f * h),
                new PointF(0.8f * w, 1f * h),
                new PointF(0.28f * w, 1f * h)
        });
        // The right column from 0.8 to 1 starts under the top pieces at 0.24. It is cut at 0.52
        // and 0.76, both of which match seams in the left column.
        points.add(new PointF[]{//dot
                new PointF(0.8f * w, 0.24f * h),
                new PointF(1f * w, 0.24f * h),
                new PointF(1f * w, 0.52f * h),
                new PointF(0.8f * w, 0.52f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.8f * w, 0.52f * h),
                new PointF(1f * w, 0.52f * h),
                new PointF(1f * w, 0.76f * h),
                new PointF(0.8f * w, 0.76f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.8f * w, 0.76f * h),
                new PointF(1f * w, 0.76f * h),
                new PointF(1f * w, 1f * h),
                new PointF(0.8f * w, 1f * h)
        });
        LayoutCell cell2 = new LayoutCell(points);
        // Second layout added, at index 1.
        cells.add(cell2);

        // Fresh list for layout three, for the same reason as before.
        points = new ArrayList<PointF[]>();
        // Layout three's top row is three pieces meeting at 0.48 and 0.76 of the width. The right
        // piece reaches down to 0.28 while the other two stop at 0.2, so the right column's first
        // seam sits lower than the others.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.48f * w, 0 * h),
                new PointF(0.48f * w, 0.2f * h),
                new PointF(0 * w, 0.2f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.48f * w, 0 * h),
                new PointF(0.76f * w, 0 * h),
                new PointF(0.76f * w, 0.2f * h),
                new PointF(0.48f * w, 0.2f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.76f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.28f * h),
                new PointF(0.76f * w, 0.28f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.2f * h),
                new PointF(0.28f * w, 0.2f * h),
                new PointF(0.28f * w, 0.48f * h),
                new PointF(0 * w, 0.48f * h)
        });
        // The left column's 0.48 to 0.76 row is its only split, at 0.16 of the width. This gives
        // two narrow pieces, 80 and 60 units wide when the width is 500.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.48f * h),
                new PointF(0.16f * w, 0.48f * h),
                new PointF(0.16f * w, 0.76f * h),
                new PointF(0 * w, 0.76f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.16f * w, 0.48f * h),
                new PointF(0.28f * w, 0.48f * h),
                new PointF(0.28f * w, 0.76f * h),
                new PointF(0.16f * w, 0.76f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.76f * h),
                new PointF(0.28f * w, 0.76f * h),
                new PointF(0.28f * w, 1f * h),
                new PointF(0 * w, 1f * h)
        });
        // Below the top row, the middle column from 0.28 to 0.76 is four equal pieces, each 0.2 of
        // the height, from 0.2 down to the bottom edge.
        points.add(new PointF[]{//dot
                new PointF(0.28f * w, 0.2f * h),
                new PointF(0.76f * w, 0.2f * h),
                new PointF(0.76f * w, 0.4f * h),
                new PointF(0.28f * w, 0.4f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.28f * w, 0.4f * h),
                new PointF(0.76f * w, 0.4f * h),
                new PointF(0.76f * w, 0.6f * h),
                new PointF(0.28f * w, 0.6f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.28f * w, 0.6f * h),
                new PointF(0.76f * w, 0.6f * h),
                new PointF(0.76f * w, 0.8f * h),
                new PointF(0.28f * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.28f * w, 0.8f * h),
                new PointF(0.76f * w, 0.8f * h),
                new PointF(0.76f * w, 1f * h),
                new PointF(0.28f * w, 1f * h)
        });
        // The right column continues under its 0.28-tall corner piece, with seams at 0.52 and 0.8.
        // It ends in a bottom piece 0.2 tall.
        points.add(new PointF[]{//dot
                new PointF(0.76f * w, 0.28f * h),
                new PointF(1f * w, 0.28f * h),
                new PointF(1f * w, 0.52f * h),
                new PointF(0.76f * w, 0.52f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.76f * w, 0.52f * h),
                new PointF(1f * w, 0.52f * h),
                new PointF(1f * w, 0.8f * h),
                new PointF(0.76f * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.76f * w, 0.8f * h),
                new PointF(1f * w, 0.8f * h),
                new PointF(1f * w, 1f * h),
                new PointF(0.76f * w, 1f * h)
        });
        LayoutCell cell3 = new LayoutCell(points);
        // Third layout added, at index 2.
        cells.add(cell3);

        points = new ArrayList<PointF[]>();
        // Layout four's left column is 0.4 wide. Its 0 to 0.2 and 0.56 to 0.72 pieces span the
        // full column, while the 0.2 to 0.56 and 0.72 to 1 bands are halved at 0.2 of the width.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.4f * w, 0 * h),
                new PointF(0.4f * w, 0.2f * h),
                new PointF(0 * w, 0.2f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.2f * h),
                new PointF(0.2f * w, 0.2f * h),
                new PointF(0.2f * w, 0.56f * h),
                new PointF(0 * w, 0.56f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.2f * w, 0.2f * h),
                new PointF(0.4f * w, 0.2f * h),
                new PointF(0.4f * w, 0.56f * h),
                new PointF(0.2f * w, 0.56f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.56f * h),
                new PointF(0.4f * w, 0.56f * h),
                new PointF(0.4f * w, 0.72f * h),
                new PointF(0 * w, 0.72f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.72f * h),
                new PointF(0.2f * w, 0.72f * h),
                new PointF(0.2f * w, 1f * h),
                new PointF(0 * w, 1f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.2f * w, 0.72f * h),
                new PointF(0.4f * w, 0.72f * h),
                new PointF(0.4f * w, 1f * h),
                new PointF(0.2f * w, 1f * h)
        });
        // The column from 0.4 to 0.64 of the width is four pieces cut at 0.24, 0.6 and 0.8.
        points.add(new PointF[]{//dot
                new PointF(0.4f * w, 0 * h),
                new PointF(0.64f * w, 0 * h),
                new PointF(0.64f * w, 0.24f * h),
                new PointF(0.4f * w, 0.24f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.4f * w, 0.24f * h),
                new PointF(0.64f * w, 0.24f * h),
                new PointF(0.64f * w, 0.6f * h),
                new PointF(0.4f * w, 0.6f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.4f * w, 0.6f * h),
                new PointF(0.64f * w, 0.6f * h),
                new PointF(0.64f * w, 0.8f * h),
                new PointF(0.4f * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.4f * w, 0.8f * h),
                new PointF(0.64f * w, 0.8f * h),
                new PointF(0.64f * w, 1f * h),
                new PointF(0.4f * w, 1f * h)
        });
        // The right column from 0.64 to 1 is cut at 0.32, 0.52 and 0.76. None of these heights
        // matches a cut in the other two columns, so every horizontal seam in this layout stays
        // inside one column.
        points.add(new PointF[]{//dot
                new PointF(0.64f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.32f * h),
                new PointF(0.64f * w, 0.32f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.64f * w, 0.32f * h),
                new PointF(1f * w, 0.32f * h),
                new PointF(1f * w, 0.52f * h),
                new PointF(0.64f * w, 0.52f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.64f * w, 0.52f * h),
                new PointF(1f * w, 0.52f * h),
                new PointF(1f * w, 0.76f * h),
                new PointF(0.64f * w, 0.76f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.64f * w, 0.76f * h),
                new PointF(1f * w, 0.76f * h),
                new PointF(1f * w, 1f * h),
                new PointF(0.64f * w, 1f * h)
        });
        LayoutCell cell4 = new LayoutCell(points);
        // Fourth layout added, at index 3.
        cells.add(cell4);

        points = new ArrayList<PointF[]>();
        // Layouts five and six use fourteenths: 0.21428572 is the float nearest 3/14 and
        // 0.78571427 the float nearest 11/14. This first piece is the top-left corner square of a
        // frame 3/14 thick. At width and height 700 it is 150 by 150 units.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.21428572f * w, 0 * h),
                new PointF(0.21428572f * w, 0.21428572f * h),
                new PointF(0 * w, 0.21428572f * h)
        });
        // Top-right corner square. Layout five adds all four corner squares first, then the four
        // edge strips that join them.
        points.add(new PointF[]{//dot
                new PointF(0.78571427f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.21428572f * h),
                new PointF(0.78571427f * w, 0.21428572f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.78571427f * h),
                new PointF(0.21428572f * w, 0.78571427f * h),
                new PointF(0.21428572f * w, 1f * h),
                new PointF(0 * w, 1f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.78571427f * w, 0.78571427f * h),
                new PointF(1f * w, 0.78571427f * h),
                new PointF(1f * w, 1f * h),
                new PointF(0.78571427f * w, 1f * h)
        });
        // Right edge strip between the two right-hand corner squares, 3/14 wide and 8/14 tall; at
        // height 700 that is 400 units.
        points.add(new PointF[]{//dot
                new PointF(0.78571427f * w, 0.21428572f * h),
                new PointF(1f * w, 0.21428572f * h),
                new PointF(1f * w, 0.78571427f * h),
                new PointF(0.78571427f * w, 0.78571427f * h)
        });
        // Top edge strip. It uses the same 3/14 and 11/14 literals as the corner squares, so its
        // ends fall on exactly the same floats as their edges.
        points.add(new PointF[]{//dot
                new PointF(0.21428572f * w, 0 * h),
                new PointF(0.78571427f * w, 0 * h),
                new PointF(0.78571427f * w, 0.21428572f * h),
                new PointF(0.21428572f * w, 0.21428572f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.21428572f * h),
                new PointF(0.21428572f * w, 0.21428572f * h),
                new PointF(0.21428572f * w, 0.78571427f * h),
                new PointF(0 * w, 0.78571427f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.21428572f * w, 0.78571427f * h),
                new PointF(0.78571427f * w, 0.78571427f * h),
                new PointF(0.78571427f * w, 1f * h),
                new PointF(0.21428572f * w, 1f * h)
        });
        // Inside the frame, the square from 3/14 to 11/14 is split at 0.5 both ways. 0.35714287 is
        // the float nearest 5/14, and it halves the top-left quarter into this piece and the next.
        points.add(new PointF[]{//dot
                new PointF(0.21428572f * w, 0.21428572f * h),
                new PointF(0.5f * w, 0.21428572f * h),
                new PointF(0.5f * w, 0.35714287f * h),
                new PointF(0.21428572f * w, 0.35714287f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.21428572f * w, 0.35714287f * h),
                new PointF(0.5f * w, 0.35714287f * h),
                new PointF(0.5f * w, 0.5f * h),
                new PointF(0.21428572f * w, 0.5f * h)
        });
        // The top-right quarter of the interior stays whole, and so does the bottom-left quarter
        // added next.
        points.add(new PointF[]{//dot
                new PointF(0.5f * w, 0.21428572f * h),
                new PointF(0.78571427f * w, 0.21428572f * h),
                new PointF(0.78571427f * w, 0.5f * h),
                new PointF(0.5f * w, 0.5f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.21428572f * w, 0.5f * h),
                new PointF(0.5f * w, 0.5f * h),
                new PointF(0.5f * w, 0.78571427f * h),
                new PointF(0.21428572f * w, 0.78571427f * h)
        });
        // The bottom-right quarter is cut at 0.64285713, the float nearest 9/14, into two pieces
        // each 2/14 tall. At height 700 each is 100 units tall.
        points.add(new PointF[]{//dot
                new PointF(0.5f * w, 0.5f * h),
                new PointF(0.78571427f * w, 0.5f * h),
                new PointF(0.78571427f * w, 0.64285713f * h),
                new PointF(0.5f * w, 0.64285713f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.5f * w, 0.64285713f * h),
                new PointF(0.78571427f * w, 0.64285713f * h),
                new PointF(0.78571427f * w, 0.78571427f * h),
                new PointF(0.5f * w, 0.78571427f * h)
        });
        LayoutCell cell5 = new LayoutCell(points);
        // Fifth layout added, at index 4.
        cells.add(cell5);

        points = new ArrayList<PointF[]>();
        // Layout six has the same eight-piece frame as layout five, built from the same literals.
        // The frame pieces are added in a different order, so a given frame piece has a different
        // position in the list than in layout five.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.21428572f * w, 0 * h),
                new PointF(0.21428572f * w, 0.21428572f * h),
                new PointF(0 * w, 0.21428572f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.78571427f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.21428572f * h),
                new PointF(0.78571427f * w, 0.21428572f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.21428572f * w, 0 * h),
                new PointF(0.78571427f * w, 0 * h),
                new PointF(0.78571427f * w, 0.21428572f * h),
                new PointF(0.21428572f * w, 0.21428572f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.78571427f * w, 0.21428572f * h),
                new PointF(1f * w, 0.21428572f * h),
                new PointF(1f * w, 0.78571427f * h),
                new PointF(0.78571427f * w, 0.78571427f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.78571427f * w, 0.78571427f * h),
                new PointF(1f * w, 0.78571427f * h),
                new PointF(1f * w, 1f * h),
                new PointF(0.78571427f * w, 1f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.21428572f * w, 0.78571427f * h),
                new PointF(0.78571427f * w, 0.78571427f * h),
                new PointF(0.78571427f * w, 1f * h),
                new PointF(0.21428572f * w, 1f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.78571427f * h),
                new PointF(0.21428572f * w, 0.78571427f * h),
                new PointF(0.21428572f * w, 1f * h),
                new PointF(0 * w, 1f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.21428572f * h),
                new PointF(0.21428572f * w, 0.21428572f * h),
                new PointF(0.21428572f * w, 0.78571427f * h),
                new PointF(0 * w, 0.78571427f * h)
        });
        // The interior is layout five's interior mirrored left to right. The top-left and
        // bottom-right quarters are whole, while the top-right quarter is cut at 5/14 and the
        // bottom-left at 9/14.
        points.add(new PointF[]{//dot
                new PointF(0.21428572f * w, 0.21428572f * h),
                new PointF(0.5f * w, 0.21428572f * h),
                new PointF(0.5f * w, 0.5f * h),
                new PointF(0.21428572f * w, 0.5f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.5f * w, 0.21428572f * h),
                new PointF(0.78571427f * w, 0.21428572f * h),
                new PointF(0.78571427f * w, 0.35714287f * h),
                new PointF(0.5f * w, 0.35714287f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.5f * w, 0.35714287f * h),
                new PointF(0.78571427f * w, 0.35714287f * h),
                new PointF(0.78571427f * w, 0.5f * h),
                new PointF(0.5f * w, 0.5f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.5f * w, 0.5f * h),
                new PointF(0.78571427f * w, 0.5f * h),
                new PointF(0.78571427f * w, 0.78571427f * h),
                new PointF(0.5f * w, 0.78571427f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.21428572f * w, 0.5f * h),
                new PointF(0.5f * w, 0.5f * h),
                new PointF(0.5f * w, 0.64285713f * h),
                new PointF(0.21428572f * w, 0.64285713f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.21428572f * w, 0.64285713f * h),
                new PointF(0.5f * w, 0.64285713f * h),
                new PointF(0.5f * w, 0.78571427f * h),
                new PointF(0.21428572f * w, 0.78571427f * h)
        });
        LayoutCell cell6 = new LayoutCell(points);
        // Sixth layout added, at index 5.
        cells.add(cell6);

        points = new ArrayList<PointF[]>();
        // Layout seven uses sixteenths: 0.3125 is 5/16, 0.5625 is 9/16, 0.1875 is 3/16, 0.4375 is
        // 7/16, 0.6875 is 11/16 and 0.8125 is 13/16. All of these are exact in binary floating
        // point, so the fractions add no rounding of their own.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.3125f * w, 0 * h),
                new PointF(0.3125f * w, 0.25f * h),
                new PointF(0 * w, 0.25f * h)
        });
        // The left-hand rectangle from 0.25 to 0.5 of the height, with its corners listed from the
        // top-right going down. It keeps the same turning direction as the other pieces.
        points.add(new PointF[]{//dot
                new PointF(0.3125f * w, 0.25f * h),
                new PointF(0.3125f * w, 0.5f * h),
                new PointF(0 * w, 0.5f * h),
                new PointF(0 * w, 0.25f * h)
        });
        // A tall piece, 0.25 wide and half the height. It fills the gap between the two stacked
        // left pieces and the top-right block.
        points.add(new PointF[]{//dot
                new PointF(0.3125f * w, 0 * h),
                new PointF(0.5625f * w, 0 * h),
                new PointF(0.5625f * w, 0.5f * h),
                new PointF(0.3125f * w, 0.5f * h)
        });
        // The top-right block is a full-width strip down to 3/16, then two pieces meeting at 0.75
        // of the width that reach down to 7/16.
        points.add(new PointF[]{//dot
                new PointF(0.5625f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.1875f * h),
                new PointF(0.5625f * w, 0.1875f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.5625f * w, 0.1875f * h),
                new PointF(0.75f * w, 0.1875f * h),
                new PointF(0.75f * w, 0.4375f * h),
                new PointF(0.5625f * w, 0.4375f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.75f * w, 0.1875f * h),
                new PointF(1f * w, 0.1875f * h),
                new PointF(1f * w, 0.4375f * h),
                new PointF(0.75f * w, 0.4375f * h)
        });
        // A single wide piece covers the left 9/16 of the width from half to three quarters of the
        // height. It spans the area under both the stacked pieces and the tall piece above it.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.5f * h),
                new PointF(0.5625f * w, 0.5f * h),
                new PointF(0.5625f * w, 0.75f * h),
                new PointF(0 * w, 0.75f * h)
        });
        // The bottom quarter is five pieces with seams at 0.25, 0.5, 0.6875 and 0.8125 of the
        // width. They are not added left to right: the last two are added after the right-side
        // pieces above them.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.75f * h),
                new PointF(0.25f * w, 0.75f * h),
                new PointF(0.25f * w, 1f * h),
                new PointF(0 * w, 1f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.25f * w, 0.75f * h),
                new PointF(0.5f * w, 0.75f * h),
                new PointF(0.5f * w, 1f * h),
                new PointF(0.25f * w, 1f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.5f * w, 0.75f * h),
                new PointF(0.6875f * w, 0.75f * h),
                new PointF(0.6875f * w, 1f * h),
                new PointF(0.5f * w, 1f * h)
        });
        // Between 7/16 and 3/4 of the height, the right side splits at 13/16. That matches the
        // 0.8125 seam in the bottom row, so one vertical seam runs through both rows.
        points.add(new PointF[]{//dot
                new PointF(0.5625f * w, 0.4375f * h),
                new PointF(0.8125f * w, 0.4375f * h),
                new PointF(0.8125f * w, 0.75f * h),
                new PointF(0.5625f * w, 0.75f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.8125f * w, 0.4375f * h),
                new PointF(1f * w, 0.4375f * h),
                new PointF(1f * w, 0.75f * h),
                new PointF(0.8125f * w, 0.75f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.6875f * w, 0.75f * h),
                new PointF(0.8125f * w, 0.75f * h),
                new PointF(0.8125f * w, 1f * h),
                new PointF(0.6875f * w, 1f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.8125f * w, 0.75f * h),
                new PointF(1f * w, 0.75f * h),
                new PointF(1f * w, 1f * h),
                new PointF(0.8125f * w, 1f * h)
        });
        LayoutCell cell7 = new LayoutCell(points);
        // Seventh layout added, at index 6.
        cells.add(cell7);

        points = new ArrayList<PointF[]>();
        // Layout eight has three columns. The outer two are 0.3 wide with five pieces 0.2 tall,
        // and the middle 0.4 has four pieces 0.25 tall. The middle seams at 0.25, 0.5 and 0.75
        // never line up with the side seams at 0.2, 0.4, 0.6 and 0.8.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.3f * w, 0 * h),
                new PointF(0.3f * w, 0.2f * h),
                new PointF(0 * w, 0.2f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.2f * h),
                new PointF(0.3f * w, 0.2f * h),
                new PointF(0.3f * w, 0.4f * h),
                new PointF(0 * w, 0.4f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.4f * h),
                new PointF(0.3f * w, 0.4f * h),
                new PointF(0.3f * w, 0.6f * h),
                new PointF(0 * w, 0.6f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.6f * h),
                new PointF(0.3f * w, 0.6f * h),
                new PointF(0.3f * w, 0.8f * h),
                new PointF(0 * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.8f * h),
                new PointF(0.3f * w, 0.8f * h),
                new PointF(0.3f * w, 1f * h),
                new PointF(0 * w, 1f * h)
        });
        // The middle column begins here. When the height is 400, each of its pieces is 100 units
        // tall, against 80 in the outer columns.
        points.add(new PointF[]{//dot
                new PointF(0.3f * w, 0 * h),
                new PointF(0.7f * w, 0 * h),
                new PointF(0.7f * w, 0.25f * h),
                new PointF(0.3f * w, 0.25f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.3f * w, 0.25f * h),
                new PointF(0.7f * w, 0.25f * h),
                new PointF(0.7f * w, 0.5f * h),
                new PointF(0.3f * w, 0.5f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.3f * w, 0.5f * h),
                new PointF(0.7f * w, 0.5f * h),
                new PointF(0.7f * w, 0.75f * h),
                new PointF(0.3f * w, 0.75f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.3f * w, 0.75f * h),
                new PointF(0.7f * w, 0.75f * h),
                new PointF(0.7f * w, 1f * h),
                new PointF(0.3f * w, 1f * h)
        });
        // The right column repeats the left column's widths and cuts, so layout eight is symmetric
        // left to right.
        points.add(new PointF[]{//dot
                new PointF(0.7f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.2f * h),
                new PointF(0.7f * w, 0.2f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.7f * w, 0.2f * h),
                new PointF(1f * w, 0.2f * h),
                new PointF(1f * w, 0.4f * h),
                new PointF(0.7f * w, 0.4f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.7f * w, 0.4f * h),
                new PointF(1f * w, 0.4f * h),
                new PointF(1f * w, 0.6f * h),
                new PointF(0.7f * w, 0.6f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.7f * w, 0.6f * h),
                new PointF(1f * w, 0.6f * h),
                new PointF(1f * w, 0.8f * h),
                new PointF(0.7f * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.7f * w, 0.8f * h),
                new PointF(1f * w, 0.8f * h),
                new PointF(1f * w, 1f * h),
                new PointF(0.7f * w, 1f * h)
        });
        LayoutCell cell8 = new LayoutCell(points);
        // Eighth layout added, at index 7.
        cells.add(cell8);

        points = new ArrayList<PointF[]>();
        // Layout nine has a frame 0.2 thick. Its top row is three full pieces meeting at 0.2 and
        // 0.55 of the width.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.2f * w, 0 * h),
                new PointF(0.2f * w, 0.2f * h),
                new PointF(0 * w, 0.2f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.2f * w, 0 * h),
                new PointF(0.55f * w, 0 * h),
                new PointF(0.55f * w, 0.2f * h),
                new PointF(0.2f * w, 0.2f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.55f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.2f * h),
                new PointF(0.55f * w, 0.2f * h)
        });
        // The bottom row is added right to left, and each of its pieces lists its top-right corner
        // first. The pieces meet at 0.8 and 0.4 of the width.
        points.add(new PointF[]{//dot
                new PointF(1f * w, 0.8f * h),
                new PointF(1f * w, 1f * h),
                new PointF(0.8f * w, 1f * h),
                new PointF(0.8f * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.8f * w, 0.8f * h),
                new PointF(0.8f * w, 1f * h),
                new PointF(0.4f * w, 1f * h),
                new PointF(0.4f * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.4f * w, 0.8f * h),
                new PointF(0.4f * w, 1f * h),
                new PointF(0 * w, 1f * h),
                new PointF(0 * w, 0.8f * h)
        });
        // Between the top and bottom rows, the left side is cut at 0.45 of the height.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.2f * h),
                new PointF(0.2f * w, 0.2f * h),
                new PointF(0.2f * w, 0.45f * h),
                new PointF(0 * w, 0.45f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.45f * h),
                new PointF(0.2f * w, 0.45f * h),
                new PointF(0.2f * w, 0.8f * h),
                new PointF(0 * w, 0.8f * h)
        });
        // The right side is cut at 0.55 instead of 0.45. Its lower piece lists its bottom-right
        // corner first and its upper piece its bottom-left.
        points.add(new PointF[]{//dot
                new PointF(1f * w, 0.8f * h),
                new PointF(0.8f * w, 0.8f * h),
                new PointF(0.8f * w, 0.55f * h),
                new PointF(1f * w, 0.55f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.8f * w, 0.55f * h),
                new PointF(0.8f * w, 0.2f * h),
                new PointF(1f * w, 0.2f * h),
                new PointF(1f * w, 0.55f * h)
        });
        // The interior from 0.2 to 0.8 is two rows split at 0.45 of the height. The upper row
        // divides at 0.45 of the width and the lower row at 0.55, so its vertical seams do not
        // line up.
        points.add(new PointF[]{//dot
                new PointF(0.2f * w, 0.2f * h),
                new PointF(0.45f * w, 0.2f * h),
                new PointF(0.45f * w, 0.45f * h),
                new PointF(0.2f * w, 0.45f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.45f * w, 0.2f * h),
                new PointF(0.8f * w, 0.2f * h),
                new PointF(0.8f * w, 0.45f * h),
                new PointF(0.45f * w, 0.45f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.2f * w, 0.45f * h),
                new PointF(0.55f * w, 0.45f * h),
                new PointF(0.55f * w, 0.8f * h),
                new PointF(0.2f * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.55f * w, 0.45f * h),
                new PointF(0.8f * w, 0.45f * h),
                new PointF(0.8f * w, 0.8f * h),
                new PointF(0.55f * w, 0.8f * h)
        });
        LayoutCell cell9 = new LayoutCell(points);
        // Ninth layout added, at index 8.
        cells.add(cell9);

        points = new ArrayList<PointF[]>();
        // Layout ten uses seventeenths, each written as the nearest float: 0.23529412 is 4/17,
        // 0.5294118 is 9/17, 0.7647059 is 13/17, 0.4117647 is 7/17, 0.64705884 is 11/17 and
        // 0.47058824 is 8/17. These are not exact, but each shared edge is written with the same
        // literal on both sides. So neighbouring pieces compute the same float and meet without a
        // gap.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.23529412f * w, 0 * h),
                new PointF(0.23529412f * w, 0.23529412f * h),
                new PointF(0 * w, 0.23529412f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.23529412f * h),
                new PointF(0.23529412f * w, 0.23529412f * h),
                new PointF(0.23529412f * w, 0.5294118f * h),
                new PointF(0 * w, 0.5294118f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.5294118f * h),
                new PointF(0.23529412f * w, 0.5294118f * h),
                new PointF(0.23529412f * w, 0.7647059f * h),
                new PointF(0 * w, 0.7647059f * h)
        });
        // The bottom-left piece is wider than the 4/17 column above it and reaches 7/17 of the
        // width, which is 140 units when the width is 340.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.7647059f * h),
                new PointF(0.4117647f * w, 0.7647059f * h),
                new PointF(0.4117647f * w, 1f * h),
                new PointF(0 * w, 1f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.23529412f * w, 0 * h),
                new PointF(0.64705884f * w, 0 * h),
                new PointF(0.64705884f * w, 0.23529412f * h),
                new PointF(0.23529412f * w, 0.23529412f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.64705884f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.23529412f * h),
                new PointF(0.64705884f * w, 0.23529412f * h)
        });
        // The right column is added bottom to top. It starts with the bottom-right square, which
        // lists its bottom-right corner first.
        points.add(new PointF[]{//dot
                new PointF(1f * w, 1f * h),
                new PointF(0.7647059f * w, 1f * h),
                new PointF(0.7647059f * w, 0.7647059f * h),
                new PointF(1f * w, 0.7647059f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.7647059f * w, 0.7647059f * h),
                new PointF(0.7647059f * w, 0.5294118f * h),
                new PointF(1f * w, 0.5294118f * h),
                new PointF(1f * w, 0.7647059f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.7647059f * w, 0.23529412f * h),
                new PointF(1f * w, 0.23529412f * h),
                new PointF(1f * w, 0.5294118f * h),
                new PointF(0.7647059f * w, 0.5294118f * h)
        });
        // Fills the bottom row between the wide bottom-left piece and the bottom-right square,
        // from 7/17 to 13/17 of the width.
        points.add(new PointF[]{//dot
                new PointF(0.4117647f * w, 0.7647059f * h),
                new PointF(0.7647059f * w, 0.7647059f * h),
                new PointF(0.7647059f * w, 1f * h),
                new PointF(0.4117647f * w, 1f * h)
        });
        // The interior from 4/17 to 13/17 is two rows split at 8/17 of the height. The upper row
        // divides at 8/17 of the width and the lower row at 9/17.
        points.add(new PointF[]{//dot
                new PointF(0.23529412f * w, 0.23529412f * h),
                new PointF(0.47058824f * w, 0.23529412f * h),
                new PointF(0.47058824f * w, 0.47058824f * h),
                new PointF(0.23529412f * w, 0.47058824f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.47058824f * w, 0.23529412f * h),
                new PointF(0.7647059f * w, 0.23529412f * h),
                new PointF(0.7647059f * w, 0.47058824f * h),
                new PointF(0.47058824f * w, 0.47058824f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.23529412f * w, 0.47058824f * h),
                new PointF(0.5294118f * w, 0.47058824f * h),
                new PointF(0.5294118f * w, 0.7647059f * h),
                new PointF(0.23529412f * w, 0.7647059f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.5294118f * w, 0.47058824f * h),
                new PointF(0.7647059f * w, 0.47058824f * h),
                new PointF(0.7647059f * w, 0.7647059f * h),
                new PointF(0.5294118f * w, 0.7647059f * h)
        });
        LayoutCell cell10 = new LayoutCell(points);
        // Tenth layout added, at index 9.
        cells.add(cell10);

        points = new ArrayList<PointF[]>();
        // Layout eleven's left column is 0.36 wide and cut at 0.2, 0.4 and 0.8. Its 0.4 to 0.8
        // piece, twice as tall as the others, is added third.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.36f * w, 0 * h),
                new PointF(0.36f * w, 0.2f * h),
                new PointF(0 * w, 0.2f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.2f * h),
                new PointF(0.36f * w, 0.2f * h),
                new PointF(0.36f * w, 0.4f * h),
                new PointF(0 * w, 0.4f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.4f * h),
                new PointF(0.36f * w, 0.4f * h),
                new PointF(0.36f * w, 0.8f * h),
                new PointF(0 * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.8f * h),
                new PointF(0.36f * w, 0.8f * h),
                new PointF(0.36f * w, 1f * h),
                new PointF(0 * w, 1f * h)
        });
        // The right column from 0.76 to 1 uses the same cuts as the left column. It is only 0.24
        // wide against 0.36, so the layout is not symmetric even though the seams match.
        points.add(new PointF[]{//dot
                new PointF(0.76f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.2f * h),
                new PointF(0.76f * w, 0.2f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.76f * w, 0.2f * h),
                new PointF(1f * w, 0.2f * h),
                new PointF(1f * w, 0.4f * h),
                new PointF(0.76f * w, 0.4f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.76f * w, 0.4f * h),
                new PointF(1f * w, 0.4f * h),
                new PointF(1f * w, 0.8f * h),
                new PointF(0.76f * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.76f * w, 0.8f * h),
                new PointF(1f * w, 0.8f * h),
                new PointF(1f * w, 1f * h),
                new PointF(0.76f * w, 1f * h)
        });
        // The middle column from 0.36 to 0.76 has its top band, 0 to 0.28, halved at 0.56 of the
        // width. The bottom band from 0.76 is halved the same way, while the two bands between
        // stay whole.
        points.add(new PointF[]{//dot
                new PointF(0.36f * w, 0 * h),
                new PointF(0.56f * w, 0 * h),
                new PointF(0.56f * w, 0.28f * h),
                new PointF(0.36f * w, 0.28f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.56f * w, 0 * h),
                new PointF(0.76f * w, 0 * h),
                new PointF(0.76f * w, 0.28f * h),
                new PointF(0.56f * w, 0.28f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.36f * w, 0.28f * h),
                new PointF(0.76f * w, 0.28f * h),
                new PointF(0.76f * w, 0.52f * h),
                new PointF(0.36f * w, 0.52f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.36f * w, 0.52f * h),
                new PointF(0.76f * w, 0.52f * h),
                new PointF(0.76f * w, 0.76f * h),
                new PointF(0.36f * w, 0.76f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.36f * w, 0.76f * h),
                new PointF(0.56f * w, 0.76f * h),
                new PointF(0.56f * w, 1f * h),
                new PointF(0.36f * w, 1f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.56f * w, 0.76f * h),
                new PointF(0.76f * w, 0.76f * h),
                new PointF(0.76f * w, 1f * h),
                new PointF(0.56f * w, 1f * h)
        });
        LayoutCell cell11 = new LayoutCell(points);
        // Eleventh layout added, at index 10.
        cells.add(cell11);

        points = new ArrayList<PointF[]>();
        // Layout twelve's left column is 0.2 wide and runs the full height, cut at 0.24, 0.44 and
        // 0.68.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.2f * w, 0 * h),
                new PointF(0.2f * w, 0.24f * h),
                new PointF(0 * w, 0.24f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.24f * h),
                new PointF(0.2f * w, 0.24f * h),
                new PointF(0.2f * w, 0.44f * h),
                new PointF(0 * w, 0.44f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.44f * h),
                new PointF(0.2f * w, 0.44f * h),
                new PointF(0.2f * w, 0.68f * h),
                new PointF(0 * w, 0.68f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.68f * h),
                new PointF(0.2f * w, 0.68f * h),
                new PointF(0.2f * w, 1f * h),
                new PointF(0 * w, 1f * h)
        });
        // The column from 0.2 to 0.6 is three pieces that reach only down to 0.76. Below that, a
        // bottom band runs from this column to the right edge.
        points.add(new PointF[]{//dot
                new PointF(0.2f * w, 0 * h),
                new PointF(0.6f * w, 0 * h),
                new PointF(0.6f * w, 0.28f * h),
                new PointF(0.2f * w, 0.28f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.2f * w, 0.28f * h),
                new PointF(0.6f * w, 0.28f * h),
                new PointF(0.6f * w, 0.52f * h),
                new PointF(0.2f * w, 0.52f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.2f * w, 0.52f * h),
                new PointF(0.6f * w, 0.52f * h),
                new PointF(0.6f * w, 0.76f * h),
                new PointF(0.2f * w, 0.76f * h)
        });
        // The bottom band below 0.76 has seams at 0.44 and 0.68 of the width. Its last 0.32 of
        // width is halved at 0.88 of the height into two pieces 0.12 tall, which is 60 units each
        // at height 500.
        points.add(new PointF[]{//dot
                new PointF(0.2f * w, 0.76f * h),
                new PointF(0.44f * w, 0.76f * h),
                new PointF(0.44f * w, 1f * h),
                new PointF(0.2f * w, 1f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.44f * w, 0.76f * h),
                new PointF(0.68f * w, 0.76f * h),
                new PointF(0.68f * w, 1f * h),
                new PointF(0.44f * w, 1f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.68f * w, 0.76f * h),
                new PointF(1f * w, 0.76f * h),
                new PointF(1f * w, 0.88f * h),
                new PointF(0.68f * w, 0.88f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.68f * w, 0.88f * h),
                new PointF(1f * w, 0.88f * h),
                new PointF(1f * w, 1f * h),
                new PointF(0.68f * w, 1f * h)
        });
        // The right column from 0.6 to 1, above the bottom band, is cut at 0.2 and 0.4. Its last
        // piece is the tallest at 0.36 of the height.
        points.add(new PointF[]{//dot
                new PointF(0.6f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.2f * h),
                new PointF(0.6f * w, 0.2f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.6f * w, 0.2f * h),
                new PointF(1f * w, 0.2f * h),
                new PointF(1f * w, 0.4f * h),
                new PointF(0.6f * w, 0.4f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.6f * w, 0.4f * h),
                new PointF(1f * w, 0.4f * h),
                new PointF(1f * w, 0.76f * h),
                new PointF(0.6f * w, 0.76f * h)
        });
        LayoutCell cell12 = new LayoutCell(points);
        // Twelfth layout added, at index 11.
        cells.add(cell12);

        points = new ArrayList<PointF[]>();
        // Layout thirteen's left block is 0.48 wide, with full-width pieces at top and bottom. The
        // 0.2 to 0.36 band is halved at 0.24 of the width and the 0.36 to 0.56 band at 0.2, so the
        // two splits do not line up.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0 * h),
                new PointF(0.48f * w, 0 * h),
                new PointF(0.48f * w, 0.2f * h),
                new PointF(0 * w, 0.2f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.2f * h),
                new PointF(0.24f * w, 0.2f * h),
                new PointF(0.24f * w, 0.36f * h),
                new PointF(0 * w, 0.36f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.24f * w, 0.2f * h),
                new PointF(0.48f * w, 0.2f * h),
                new PointF(0.48f * w, 0.36f * h),
                new PointF(0.24f * w, 0.36f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.36f * h),
                new PointF(0.2f * w, 0.36f * h),
                new PointF(0.2f * w, 0.56f * h),
                new PointF(0 * w, 0.56f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.2f * w, 0.36f * h),
                new PointF(0.48f * w, 0.36f * h),
                new PointF(0.48f * w, 0.56f * h),
                new PointF(0.2f * w, 0.56f * h)
        });
        // The two lowest pieces of the left block span its full 0.48 width, meeting at 0.8 of the
        // height.
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.56f * h),
                new PointF(0.48f * w, 0.56f * h),
                new PointF(0.48f * w, 0.8f * h),
                new PointF(0 * w, 0.8f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0 * w, 0.8f * h),
                new PointF(0.48f * w, 0.8f * h),
                new PointF(0.48f * w, 1f * h),
                new PointF(0 * w, 1f * h)
        });
        // The middle column from 0.48 to 0.76 is three pieces cut at 0.44 and 0.68. Its top piece,
        // 0.44 tall, is the tallest in this layout.
        points.add(new PointF[]{//dot
                new PointF(0.48f * w, 0 * h),
                new PointF(0.76f * w, 0 * h),
                new PointF(0.76f * w, 0.44f * h),
                new PointF(0.48f * w, 0.44f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.48f * w, 0.44f * h),
                new PointF(0.76f * w, 0.44f * h),
                new PointF(0.76f * w, 0.68f * h),
                new PointF(0.48f * w, 0.68f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.48f * w, 0.68f * h),
                new PointF(0.76f * w, 0.68f * h),
                new PointF(0.76f * w, 1f * h),
                new PointF(0.48f * w, 1f * h)
        });
        // The right column from 0.76 to 1 shares the middle column's cuts at 0.44 and 0.68 and
        // adds one more at 0.24.
        points.add(new PointF[]{//dot
                new PointF(0.76f * w, 0 * h),
                new PointF(1f * w, 0 * h),
                new PointF(1f * w, 0.24f * h),
                new PointF(0.76f * w, 0.24f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.76f * w, 0.24f * h),
                new PointF(1f * w, 0.24f * h),
                new PointF(1f * w, 0.44f * h),
                new PointF(0.76f * w, 0.44f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.76f * w, 0.44f * h),
                new PointF(1f * w, 0.44f * h),
                new PointF(1f * w, 0.68f * h),
                new PointF(0.76f * w, 0.68f * h)
        });
        points.add(new PointF[]{//dot
                new PointF(0.76f * w, 0.68f * h),
                new PointF(1f * w, 0.68f * h),
                new PointF(1f * w, 1f * h),
                new PointF(0.76f * w, 1f * h)
        });
        LayoutCell cell13 = new LayoutCell(points);
        // Last layout added, at index 12, so cells now holds thirteen entries.
        cells.add(cell13);

    }

}
