/*
 * Builds a fixed catalogue of two-region collage templates for a canvas of the given pixel width
 * and height, all inside the constructor. Each template is a LayoutCell made from two PointF
 * polygons whose vertices are fractions multiplied by width and height, so one set of fractions
 * serves any canvas size. Thirty-one cells are appended to the inherited cells list in source
 * order, so list position is the only thing that tells them apart here. Some cells split the
 * canvas into two edge-sharing pieces; others pair a full-canvas polygon with an inset shape or
 * overlap two rectangles, and those also receive visibility, selection and Anchor settings before
 * being stored.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

//两区域拼图模板，每个区域是按宽高缩放的多边形
public class PieceLayout extends CollageLayout {

    /**
     * The coordinates are fixed when the object is built. For width 1080 and height 1920, 0.5f *
     * width gives 540.0 and 0.72f * height gives 1382.4. A zero width or height puts every x or
     * every y at 0.
     */
    public PieceLayout(int width, int height) {
        // Assigns a new list to the inherited cells field, so each construction starts empty and
        // indices 0 to 30 match the blocks below in order.
        cells = new ArrayList<>();
        // Holds the two polygons of one cell, first array then second. A product such as 0 * width
        // is integer arithmetic that yields 0 before widening to float, while 0.5f * width is
        // computed in float.
        List<PointF[]> lines = new ArrayList<>();
        // Index 0 is the left half: x from 0 to 0.5 of the width, full height. The right half that
        // follows uses the same x = 0.5 edge, so at width 800 both pieces meet at x = 400 with no
        // gap.
        lines.add(new PointF[]{
                new PointF(0 * width, 1 * height),
                new PointF(0.5f * width, 1 * height),
                new PointF(0.5f * width, 0 * height),
                new PointF(0 * width, 0 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.5f * width, 0 * height),
                new PointF(1 * width, 0 * height),
                new PointF(1 * width, 1 * height),
                new PointF(0.5f * width, 1 * height)
        });
        // This first cell sets no flags, so visible and selection keep whatever LayoutCell starts
        // with.
        LayoutCell cell = new LayoutCell(lines);
        cells.add(cell);

        // A fresh list is allocated for each cell, so no list instance is shared between two
        // cells. Index 1 is a horizontal split at half the height, and the piece covering y 0.5 to
        // 1 is added first.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0.5f * height),
                new PointF(1 * width,0.5f * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0 * width,0.5f * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,0.5f * height)
        });
        cell = new LayoutCell(lines);
        cells.add(cell);

        // Index 2 overlaps two rectangles instead of splitting the canvas. The first spans x 0 to
        // 0.8 and y 0 to 0.72; the second spans x 0.5 to 1 and y 0.55 to 1. They share x 0.5 to
        // 0.8 and y 0.55 to 0.72, which is a 300 by 170 pixel region on a 1000 by 1000 canvas.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,0.72f * height),
                new PointF(0 * width,0 * height),
                new PointF(0.8f * width,0 * height),
                new PointF(0.8f * width,0.72f * height)
        });
        lines.add(new PointF[]{
                new PointF(1 * width,0.55f * height),
                new PointF(1 * width,1 * height),
                new PointF(0.5f * width,1 * height),
                new PointF(0.5f * width,0.55f * height)
        });
        cell = new LayoutCell(lines);
        // The cell is marked not visible, given two Anchor items whose first arguments are 0 and
        // 1, and passed setSelectedIndex(1). Indices 3 to 6 repeat this pattern with different
        // second arguments.
        cell.visible = false;
        cell.items.add(new Anchor(0,0));
        cell.items.add(new Anchor(1,0));
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 3 overlaps x 0 to 0.7 with y 0.3 to 1, and x 0.55 to 1 with y 0 to 0.45. The
        // shared region is x 0.55 to 0.7, y 0.3 to 0.45.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0.3f * height),
                new PointF(0.7f * width,0.3f * height),
                new PointF(0.7f * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(1 * width,0 * height),
                new PointF(1 * width,0.45f * height),
                new PointF(0.55f * width,0.45f * height),
                new PointF(0.55f * width,0 * height)
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.items.add(new Anchor(0,1));
        cell.items.add(new Anchor(1,1));
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Indices 4, 5 and 6 have identical geometry: a left piece at x 0 to 0.6 and a right piece
        // at x 0.4 to 1, both full height, overlapping in a strip 0.2 of the width wide. At width
        // 1000 the strip runs from x 400 to 600.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0.6f * width,1 * height),
                new PointF(0.6f * width,0 * height),
                new PointF(0 * width,0 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.4f * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height),
                new PointF(0.4f * width,1 * height)
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.items.add(new Anchor(0,0));
        cell.items.add(new Anchor(1,0));
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 5 repeats the geometry of index 4 exactly; only the second Anchor argument
        // differs, 9 instead of 0.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0.6f * width,1 * height),
                new PointF(0.6f * width,0 * height),
                new PointF(0 * width,0 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.4f * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height),
                new PointF(0.4f * width,1 * height)
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.items.add(new Anchor(0,9));
        cell.items.add(new Anchor(1,9));
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 6 uses the same geometry again, with 1 as the second Anchor argument.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0.6f * width,1 * height),
                new PointF(0.6f * width,0 * height),
                new PointF(0 * width,0 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.4f * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height),
                new PointF(0.4f * width,1 * height)
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.items.add(new Anchor(0,1));
        cell.items.add(new Anchor(1,1));
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 7 lists the whole canvas first as (0,1), (0,0), (1,0), (1,1). The second polygon
        // is a rectangle inset by 0.13 on every side, leaving an inner area 0.74 of each
        // dimension; at width 1000 its vertical edges sit at 130 and 870. Most later templates
        // that are not splits follow this full-canvas-first pattern.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.13f * width ,0.13f * height ),
                new PointF(0.13f * width, 0.87f * height),
                new PointF(0.87f * width, 0.87f * height),
                new PointF(0.87f * width ,0.13f * height )
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        // A single Anchor with first argument 1 is added. Templates built on a full-canvas polygon
        // add at most one Anchor.
        cell.items.add(new Anchor(1,0));
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 8 uses a deeper 0.23 inset, so the inner area is 0.54 of each dimension.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.23f * width ,0.23f * height ),
                new PointF(0.23f * width, 0.77f * height),
                new PointF(0.77f * width, 0.77f * height),
                new PointF(0.77f * width ,0.23f * height )
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.items.add(new Anchor(1,1));
        cell.setSelectedIndex(1);
        cells.add(cell);
        
        // Index 9 uses a 0.17 inset, so the inner area is 0.66 of each dimension, from 170 to 830
        // at width 1000.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.17f * width ,0.17f * height ),
                new PointF(0.17f * width, 0.83f * height),
                new PointF(0.83f * width, 0.83f * height),
                new PointF(0.83f * width ,0.17f * height )
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.items.add(new Anchor(1,35));
        cell.setSelectedIndex(1);
        cells.add(cell);
        
        // Index 10 repeats the 0.23 geometry of index 8 but adds no Anchor item.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.23f * width ,0.23f * height ),
                new PointF(0.23f * width, 0.77f * height),
                new PointF(0.77f * width, 0.77f * height),
                new PointF(0.77f * width ,0.23f * height )
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.setSelectedIndex(1);
        cells.add(cell);
        
        // Index 11 pairs the full canvas with a triangle whose vertex is at (0.5, 0.2) and whose
        // base lies along y = 0.8 from x 0.154 to 0.846. The base is 0.692 of the width and the
        // triangle is 0.6 of the height tall, so on a square canvas the sides come out nearly
        // equal (0.692 × 0.866 ≈ 0.599). Index 30 mirrors it top to bottom.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.5f * width ,0.2f * height),
                new PointF(0.846f * width ,0.8f * height),
                new PointF(0.154f * width,0.8f * height)
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 12 is a horizontal split at one third of the height. 0.33333334f is the float
        // nearest 1/3, and both polygons use the same literal so their shared edge matches
        // exactly. At height 1920 that edge lands at about 640.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0.33333334f * height),
                new PointF(1 * width,0.33333334f * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0 * width,0.33333334f * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,0.33333334f * height)
        });
        // The plain two-piece splits, indices 0, 1, 12, 16 to 18 and 22 to 25, never touch
        // visibility, selection or anchors.
        cell = new LayoutCell(lines);
        cells.add(cell);

        // Index 13 repeats the 0.13 inset geometry of index 7, with 7 as the second Anchor
        // argument.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.13f * width ,0.13f * height ),
                new PointF(0.13f * width, 0.87f * height),
                new PointF(0.87f * width, 0.87f * height),
                new PointF(0.87f * width ,0.13f * height )
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.items.add(new Anchor(1,7));
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 14 is a zigzag split. The top edge of the lower polygon alternates between y
        // 0.5833 and 0.41667 at x steps of about one sixth, giving six slanted segments across the
        // width. The upper polygon lists the same vertices in reverse, including the 0.333 x
        // value, so a zigzag point must be changed in both arrays or the pieces will gap or
        // overlap.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0.5833f * height),
                new PointF(0.1667f * width, 0.41667f * height ),
                new PointF(0.333f * width,0.5833f * height),
                new PointF(0.5f * width, 0.41667f * height),
                new PointF(0.6667f * width, 0.5833f * height ),
                new PointF(0.8333f * width,0.41667f * height),
                new PointF(1 * width,0.5833f * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0 * width ,0.5833f * height ),
                new PointF(0 * width, 0 * height ),
                new PointF(1 * width,0 * height),
                new PointF(1 * width ,0.5833f * height ),
                new PointF(0.8333f * width, 0.41667f * height ),
                new PointF(0.6667f * width, 0.5833f * height),
                new PointF(0.5f * width ,0.41667f * height ),
                new PointF(0.333f * width, 0.5833f * height),
                new PointF(0.1667f * width ,0.41667f * height )
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        // This zigzag cell sets the selected field directly rather than calling
        // setSelectedIndex(1), and it adds no Anchor. Index 26 does the same.
        cell.selected = true;
        cells.add(cell);
        
        // Index 15 is the 0.13 inset once more, with 9 as the second Anchor argument. Indices 7,
        // 13 and 15 differ only in that argument.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.13f * width ,0.13f * height ),
                new PointF(0.13f * width, 0.87f * height),
                new PointF(0.87f * width, 0.87f * height),
                new PointF(0.87f * width ,0.13f * height )
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.items.add(new Anchor(1,9));
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 16 is a slanted split whose boundary runs from (0, 0.5) to (1, 1/3). The lower
        // piece's height grows from 0.5 at the left to about 0.667 at the right, so it averages
        // about 0.583 of the canvas area, leaving about 0.417 for the upper piece.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0.5f * height),
                new PointF(1 * width,0.33333334f * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0 * width,0.5f * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,0.33333334f * height)
        });
        cell = new LayoutCell(lines);
        cells.add(cell);

        // Index 17 is a horizontal split at two thirds of the height, using 0.6666667f, the float
        // nearest 2/3, in both polygons. The lower piece is one third of the height tall.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0.6666667f * height),
                new PointF(1 * width,0.6666667f * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0 * width,0.6666667f * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,0.6666667f * height)
        });
        cell = new LayoutCell(lines);
        cells.add(cell);

        // Index 18 has a slanted boundary from (0, 1/3) to (1, 2/3). The lower piece's height
        // falls from 2/3 to 1/3, so each piece covers half the area.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0.33333334f * height),
                new PointF(1 * width,0.6666667f * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0 * width,0.33333334f * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,0.6666667f * height)
        });
        cell = new LayoutCell(lines);
        cells.add(cell);

        // Index 19 pairs the full canvas with a rectangle at x 0.55 to 0.88 and y 0.55 to 0.88.
        // Each side is 0.33 of its dimension, and the rectangle sits toward the (1, 1) corner. It
        // has no Anchor.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.55f * width ,0.55f * height ),
                new PointF(0.55f * width, 0.88f * height ),
                new PointF(0.88f * width, 0.88f * height),
                new PointF(0.88f * width ,0.55f * height )
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 20 pairs the full canvas with a rectangle at x 0.4 to 0.88 and y 0.45 to 0.93,
        // each side 0.48 of its dimension. Index 21 repeats it with 0 instead of 1 as the second
        // Anchor argument.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.4f * width ,0.45f * height ),
                new PointF(0.4f * width, 0.93f * height ),
                new PointF(0.88f * width, 0.93f * height),
                new PointF(0.88f * width ,0.45f * height )
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.items.add(new Anchor(1,1));
        cell.setSelectedIndex(1);
        cells.add(cell);

        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.4f * width ,0.45f * height ),
                new PointF(0.4f * width, 0.93f * height ),
                new PointF(0.88f * width, 0.93f * height),
                new PointF(0.88f * width ,0.45f * height )
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.items.add(new Anchor(1,0));
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 22 is a vertical split at one third of the width, with the narrower piece first.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(0.33333334f * width,0 * height),
                new PointF(0.33333334f * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.33333334f * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height),
                new PointF(0.33333334f * width,1 * height)
        });
        cell = new LayoutCell(lines);
        cells.add(cell);

        // Index 23 is a slanted vertical split from (1/3, 0) to (2/3, 1). The left piece widens
        // from 1/3 to 2/3, so the two pieces are equal halves. Index 25 mirrors the slant.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(0.33333334f * width,0 * height),
                new PointF(0.6666667f * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.33333334f * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height),
                new PointF(0.6666667f * width,1 * height)
        });
        cell = new LayoutCell(lines);
        cells.add(cell);

        // Index 24 is a vertical split at two thirds of the width, with the wider left piece
        // first.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(0.6666667f * width,0 * height),
                new PointF(0.6666667f * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.6666667f * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height),
                new PointF(0.6666667f * width,1 * height)
        });
        cell = new LayoutCell(lines);
        cells.add(cell);

        // Index 25 has its boundary from (2/3, 0) to (1/3, 1), mirroring index 23, and again gives
        // two halves.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(0.6666667f * width,0 * height),
                new PointF(0.33333334f * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.6666667f * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height),
                new PointF(0.33333334f * width,1 * height)
        });
        cell = new LayoutCell(lines);
        cells.add(cell);

        // Index 26 turns the zigzag of index 14 vertical: the boundary alternates between x 0.5833
        // and 0.41667 at y steps of about one sixth. The first polygon is the right piece. The
        // second lists the same zigzag points from the top down, then the left edge, and ends at
        // (0.5833, 0), so shared points must change together.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(1 * width,1 * height),
                new PointF(0.5833f * width,1 * height),
                new PointF(0.41667f * width, 0.8333f * height ),
                new PointF(0.5833f * width,0.6667f * height),
                new PointF(0.41667f * width, 0.5f * height),
                new PointF(0.5833f * width, 0.333f * height ),
                new PointF(0.41667f * width,0.1667f * height),
                new PointF(0.5833f * width,0 * height),
                new PointF(1 * width,0 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.41667f * width ,0.1667f * height ),
                new PointF(0.5833f * width, 0.333f * height ),
                new PointF(0.41667f * width,0.5f * height ),
                new PointF(0.5833f * width ,0.6667f * height ),
                new PointF(0.41667f * width, 0.8333f * height ),
                new PointF(0.5833f * width, 1 * height),
                new PointF(0 * width ,1 * height ),
                new PointF(0 * width, 0 * height),
                new PointF(0.5833f * width ,0 * height )
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.selected = true;
        cells.add(cell);

        // Index 27 pairs the full canvas with a hexagon spanning x 0.25 to 0.75 and y 0.2 to 0.8.
        // Its points are at (0.5, 0.2) and (0.5, 0.8), and its vertical sides lie at x 0.25 and
        // 0.75.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.25f * width ,0.35f * height ),
                new PointF(0.5f * width, 0.2f * height ),
                new PointF(0.75f * width ,0.35f * height ),
                new PointF(0.75f * width,0.65f * height),
                new PointF(0.5f * width, 0.8f * height),
                new PointF(0.25f * width ,0.65f * height )
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 28 pairs the full canvas with a diamond centred at (0.5, 0.5), each vertex 0.25
        // away along one axis. On a 1000 by 1000 canvas the vertices are (500,250), (750,500),
        // (500,750) and (250,500).
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.5f * width ,0.25f * height ),
                new PointF(0.75f * width, 0.5f * height ),
                new PointF(0.5f * width ,0.75f * height ),
                new PointF(0.25f * width,0.5f * height)
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 29 is a five-vertex shape symmetric about x = 0.5: 0.32738096 + 0.67261904 = 1,
        // and 0.22023809 + 0.7797619 is about 1. Its first two vertices share y 0.26190478, so its
        // top edge is horizontal, and the fourth vertex sits on the centre line at y 0.7942177.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.32738096f * width ,0.26190478f * height ),
                new PointF(0.67261904f * width, 0.26190478f * height ),
                new PointF(0.7797619f * width ,0.5909864f * height ),
                new PointF(0.5f * width,0.7942177f * height),
                new PointF(0.22023809f * width, 0.5909864f * height)
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.setSelectedIndex(1);
        cells.add(cell);

        // Index 30 mirrors index 11 across y = 0.5, with its vertex at (0.5, 0.8) and its base
        // along y = 0.2. It is the last entry, so the list ends with 31 cells.
        lines = new ArrayList<>();
        lines.add(new PointF[]{
                new PointF(0 * width,1 * height),
                new PointF(0 * width,0 * height),
                new PointF(1 * width,0 * height),
                new PointF(1 * width,1 * height)
        });
        lines.add(new PointF[]{
                new PointF(0.5f * width ,0.8f * height),
                new PointF(0.846f * width ,0.2f * height),
                new PointF(0.154f * width,0.2f * height)
        });
        cell = new LayoutCell(lines);
        cell.visible = false;
        cell.setSelectedIndex(1);
        cells.add(cell);

    }

}
