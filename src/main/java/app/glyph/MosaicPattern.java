/*
 * Builds a fixed catalogue of seventeen collage layouts for a canvas of the given pixel size. Each
 * layout is made of eight polygons whose corners are canvas fractions scaled by the width and
 * height. The constructor replaces the inherited cells list, then runs seventeen independent
 * blocks in order; each block fills a local list of vertex arrays, wraps it in one LayoutCell and
 * appends it, so list index 0 is the first block and index 16 the last. The first sixteen layouts
 * use four-corner axis-aligned rectangles, and the last uses triangles and is flagged not visible;
 * in every layout the eight pieces cover the canvas without overlapping.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Mosaic collage layouts; every cell is a polygon in canvas coordinates.
 */
public class MosaicPattern extends CollageLayout {
	/**
	 * Every coordinate is computed once here in absolute canvas units, and nothing in this class
	 * recomputes it, so the layouts do not follow a later change of canvas size. With a zero width
	 * or height, every vertex on that axis collapses to 0 and all pieces become degenerate.
	 */
	public MosaicPattern(int canvasWidth, int canvasHeight) {
		// Widening to float before the multiplications keeps fractional results such as
		// 0.33333334f * 1000 = 333.33334 instead of truncating them, while the factors 0 and 1f
		// give exactly the canvas origin and far edge.
		float sw = (float) canvasWidth, sh = (float) canvasHeight;
		// The list is assigned here rather than appended to, so anything the superclass held is
		// discarded and the list ends with exactly the seventeen entries added below, in block
		// order. Each entry is a whole layout, not a single piece.
		cells = new ArrayList<LayoutCell>();

		// Layout 1
		{
			// Eight pieces of one eighth of the canvas each: the top half has two 0.25-wide,
			// 0.5-tall columns on the left and two 0.5-wide, 0.25-tall rows on the right, and the
			// bottom half mirrors this with rows on the left and columns on the right. On a 1000
			// by 800 canvas every piece is 250 by 400 or 500 by 200 pixels.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			// With y growing downward, these vertices run bottom-left, bottom-right, top-right,
			// top-left, while the next piece starts at its top-right corner; no single winding or
			// first corner holds across the pieces, so readers of these arrays cannot rely on one.
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0.25f, sh * 0.5f), new PointF(sw * 0.25f, sh * 0), new PointF(sw * 0, sh * 0)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0), new PointF(sw * 0.25f, sh * 0), new PointF(sw * 0.25f, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 1f, sh * 0), new PointF(sw * 0.5f, sh * 0), new PointF(sw * 0.5f, sh * 0.25f), new PointF(sw * 1f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 0.5f, sh * 0.25f)});

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.75f), new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.75f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.75f), new PointF(sw * 0.5f, sh * 0.75f), new PointF(sw * 0.5f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 1f), new PointF(sw * 0.75f, sh * 1f), new PointF(sw * 0.75f, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.75f, sh * 1f), new PointF(sw * 1f, sh * 1f), new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 0.75f, sh * 0.5f)});

			// LayoutCell receives the whole list of eight polygons, so one LayoutCell here holds
			// one complete layout rather than one piece.
			LayoutCell cell = new LayoutCell(cellsList);
			// Appending in block order fixes each layout's index, so inserting a block in the
			// middle shifts every later index by one.
			cells.add(cell);
		}

		// Layout 2
		{
			// Rows of three, two and three pieces, each row one third of the height: the top and
			// bottom rows are cut at x = 1/3 and 2/3, and the middle row at x = 0.5. The literals
			// 0.33333334f and 0.6666667f are the floats nearest 1/3 and 2/3, so on a
			// 900-pixel-wide canvas the cuts land at about 300 and 600.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.33333334f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.33333334f, sh * 0.33333334f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.33333334f, sh * 0.33333334f), new PointF(sw * 0.6666667f, sh * 0.33333334f), new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 0.33333334f, sh * 0)});
			// Each shared edge uses the same literal on both sides, such as 0.6666667f here and in
			// the neighbouring piece, so adjacent pieces get identical products and meet without a
			// rounding gap; moving a cut means editing every vertex that uses it.
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.33333334f), new PointF(sw * 1f, sh * 0.33333334f), new PointF(sw * 1f, sh * 0), new PointF(sw * 0.6666667f, sh * 0)});

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.6666667f), new PointF(sw * 0, sh * 0.33333334f), new PointF(sw * 0.5f, sh * 0.33333334f), new PointF(sw * 0.5f, sh * 0.6666667f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0.6666667f), new PointF(sw * 1f, sh * 0.6666667f), new PointF(sw * 1f, sh * 0.33333334f), new PointF(sw * 0.5f, sh * 0.33333334f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 1f)});

			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 1f), new PointF(sw * 0.6666667f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.6666667f), new PointF(sw * 1f, sh * 0.6666667f), new PointF(sw * 1f, sh * 1f), new PointF(sw * 0.6666667f, sh * 1f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 3
		{
			// The previous arrangement transposed: columns of three, two and three pieces, where
			// the outer columns are split into thirds of the height and the middle column is split
			// at y = 0.5.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.33333334f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.33333334f, sh * 0.33333334f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.6666667f), new PointF(sw * 0, sh * 0.33333334f), new PointF(sw * 0.33333334f, sh * 0.33333334f), new PointF(sw * 0.33333334f, sh * 0.6666667f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 1f)});

			// The middle column is listed bottom piece first, the left column runs top to bottom
			// and the right column bottom to top, so a piece's index follows its list position,
			// not its place on screen.
			cellsList.add(new PointF[]{new PointF(sw * 0.33333334f, sh * 1f), new PointF(sw * 0.33333334f, sh * 0.5f), new PointF(sw * 0.6666667f, sh * 0.5f), new PointF(sw * 0.6666667f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.5f), new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.33333334f, sh * 0.5f)});

			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 1f), new PointF(sw * 1f, sh * 1f), new PointF(sw * 1f, sh * 0.6666667f), new PointF(sw * 0.6666667f, sh * 0.6666667f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.6666667f), new PointF(sw * 0.6666667f, sh * 0.33333334f), new PointF(sw * 1f, sh * 0.33333334f), new PointF(sw * 1f, sh * 0.6666667f)});
			cellsList.add(new PointF[]{new PointF(sw * 1f, sh * 0.33333334f), new PointF(sw * 1f, sh * 0), new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 0.6666667f, sh * 0.33333334f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 4
		{
			// Three horizontal bands cut at y = 0.29166666 and 0.7083333; the two values sum to
			// about 1, so the top and bottom bands share one height and the middle band is taller.
			// On an 800-pixel-tall canvas the bands are about 233, 333 and 233 pixels. Across, the
			// top band splits 0.25/0.25/0.5, the middle 0.5/0.5, and the bottom 0.5/0.25/0.25,
			// mirroring the top.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.29166666f), new PointF(sw * 0.25f, sh * 0.29166666f), new PointF(sw * 0.25f, sh * 0), new PointF(sw * 0, sh * 0)});
			cellsList.add(new PointF[]{new PointF(sw * 0.25f, sh * 0.29166666f), new PointF(sw * 0.5f, sh * 0.29166666f), new PointF(sw * 0.5f, sh * 0), new PointF(sw * 0.25f, sh * 0)});
			cellsList.add(new PointF[]{new PointF(sw * 1f, sh * 0), new PointF(sw * 0.5f, sh * 0), new PointF(sw * 0.5f, sh * 0.29166666f), new PointF(sw * 1f, sh * 0.29166666f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.7083333f), new PointF(sw * 0.5f, sh * 0.7083333f), new PointF(sw * 0.5f, sh * 0.29166666f), new PointF(sw * 0, sh * 0.29166666f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0.7083333f), new PointF(sw * 0.5f, sh * 0.29166666f), new PointF(sw * 1f, sh * 0.29166666f), new PointF(sw * 1f, sh * 0.7083333f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.7083333f), new PointF(sw * 0.5f, sh * 0.7083333f), new PointF(sw * 0.5f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 1f), new PointF(sw * 0.75f, sh * 1f), new PointF(sw * 0.75f, sh * 0.7083333f), new PointF(sw * 0.5f, sh * 0.7083333f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.75f, sh * 1f), new PointF(sw * 0.75f, sh * 0.7083333f), new PointF(sw * 1f, sh * 0.7083333f), new PointF(sw * 1f, sh * 1f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 5
		{
			// Four 0.25-wide columns, each cut once: the cut sits at y = 0.25 in the first and
			// third columns and at y = 0.75 in the second and fourth, so each column holds one
			// short and one tall piece in a staggered pattern.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.25f, sh * 0), new PointF(sw * 0.25f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0.25f, sh * 1f), new PointF(sw * 0.25f, sh * 0.25f), new PointF(sw * 0, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.25f, sh * 0.75f), new PointF(sw * 0.5f, sh * 0.75f), new PointF(sw * 0.5f, sh * 0), new PointF(sw * 0.25f, sh * 0)});
			cellsList.add(new PointF[]{new PointF(sw * 0.25f, sh * 1f), new PointF(sw * 0.25f, sh * 0.75f), new PointF(sw * 0.5f, sh * 0.75f), new PointF(sw * 0.5f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 1f), new PointF(sw * 0.75f, sh * 1f), new PointF(sw * 0.75f, sh * 0.25f), new PointF(sw * 0.5f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0.25f), new PointF(sw * 0.5f, sh * 0), new PointF(sw * 0.75f, sh * 0), new PointF(sw * 0.75f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.75f, sh * 1f), new PointF(sw * 1f, sh * 1f), new PointF(sw * 1f, sh * 0.75f), new PointF(sw * 0.75f, sh * 0.75f)});
			cellsList.add(new PointF[]{new PointF(sw * 1f, sh * 0.75f), new PointF(sw * 1f, sh * 0), new PointF(sw * 0.75f, sh * 0), new PointF(sw * 0.75f, sh * 0.75f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 6
		{
			// The same four columns, each cut at y = 0.5, giving a regular four-by-two grid of
			// equal pieces, each a quarter of the width and half of the height.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.25f, sh * 0), new PointF(sw * 0.25f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0.25f, sh * 1f), new PointF(sw * 0.25f, sh * 0.5f), new PointF(sw * 0, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.25f, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 0.5f, sh * 0), new PointF(sw * 0.25f, sh * 0)});
			cellsList.add(new PointF[]{new PointF(sw * 0.25f, sh * 1f), new PointF(sw * 0.25f, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 0.5f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 1f), new PointF(sw * 0.75f, sh * 1f), new PointF(sw * 0.75f, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 0.5f, sh * 0), new PointF(sw * 0.75f, sh * 0), new PointF(sw * 0.75f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.75f, sh * 1f), new PointF(sw * 1f, sh * 1f), new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 0.75f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 1f, sh * 0), new PointF(sw * 0.75f, sh * 0), new PointF(sw * 0.75f, sh * 0.5f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 7
		{
			// A large top-left piece spans x from 0 to 0.5833333 and y from 0 to 0.5. Below it the
			// same width is split at x = 0.29166666, about half of 0.5833333, and at y = 0.75 into
			// four pieces. The right strip from x = 0.5833333 to 1 is cut into thirds of the
			// height.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.5833333f, sh * 0), new PointF(sw * 0.5833333f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.75f), new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0.29166666f, sh * 0.5f), new PointF(sw * 0.29166666f, sh * 0.75f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.29166666f, sh * 0.75f), new PointF(sw * 0.29166666f, sh * 0.5f), new PointF(sw * 0.5833333f, sh * 0.5f), new PointF(sw * 0.5833333f, sh * 0.75f)});

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.75f), new PointF(sw * 0.29166666f, sh * 0.75f), new PointF(sw * 0.29166666f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.29166666f, sh * 1f), new PointF(sw * 0.29166666f, sh * 0.75f), new PointF(sw * 0.5833333f, sh * 0.75f), new PointF(sw * 0.5833333f, sh * 1f)});

			// The right strip's cuts at 1/3 and 2/3 of the height do not line up with the left
			// side's cuts at y = 0.5 and 0.75, so no horizontal edge crosses the whole canvas in
			// this layout.
			cellsList.add(new PointF[]{new PointF(sw * 0.5833333f, sh * 0), new PointF(sw * 1f, sh * 0), new PointF(sw * 1f, sh * 0.33333334f), new PointF(sw * 0.5833333f, sh * 0.33333334f)});
			cellsList.add(new PointF[]{new PointF(sw * 1f, sh * 0.33333334f), new PointF(sw * 0.5833333f, sh * 0.33333334f), new PointF(sw * 0.5833333f, sh * 0.6666667f), new PointF(sw * 1f, sh * 0.6666667f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5833333f, sh * 1f), new PointF(sw * 0.5833333f, sh * 0.6666667f), new PointF(sw * 1f, sh * 0.6666667f), new PointF(sw * 1f, sh * 1f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 8
		{
			// Keeps the previous block's right strip and splits the left area, 0.5833333 wide,
			// into two small top pieces down to y = 0.25, two middle pieces down to y = 0.5833333
			// and one wide bottom piece. The same literal serves as an x fraction and a y
			// fraction, so on a 1000 by 800 canvas the vertical cut falls at about 583 pixels and
			// the horizontal one at about 467.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.29166666f, sh * 0), new PointF(sw * 0.29166666f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.29166666f, sh * 0.25f), new PointF(sw * 0.29166666f, sh * 0), new PointF(sw * 0.5833333f, sh * 0), new PointF(sw * 0.5833333f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5833333f, sh * 0), new PointF(sw * 1f, sh * 0), new PointF(sw * 1f, sh * 0.33333334f), new PointF(sw * 0.5833333f, sh * 0.33333334f)});

			cellsList.add(new PointF[]{new PointF(sw * 1f, sh * 0.33333334f), new PointF(sw * 0.5833333f, sh * 0.33333334f), new PointF(sw * 0.5833333f, sh * 0.6666667f), new PointF(sw * 1f, sh * 0.6666667f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5833333f, sh * 1f), new PointF(sw * 0.5833333f, sh * 0.6666667f), new PointF(sw * 1f, sh * 0.6666667f), new PointF(sw * 1f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.5833333f), new PointF(sw * 0.5833333f, sh * 0.5833333f), new PointF(sw * 0.5833333f, sh * 1f)});

			// These two middle-left pieces come after the right strip and the bottom piece in the
			// list, so the indices again do not follow screen order.
			cellsList.add(new PointF[]{new PointF(sw * 0.29166666f, sh * 0.25f), new PointF(sw * 0.29166666f, sh * 0.5833333f), new PointF(sw * 0, sh * 0.5833333f), new PointF(sw * 0, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.29166666f, sh * 0.5833333f), new PointF(sw * 0.29166666f, sh * 0.25f), new PointF(sw * 0.5833333f, sh * 0.25f), new PointF(sw * 0.5833333f, sh * 0.5833333f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 9
		{
			// A right column from x = 2/3 to 1 is split into four 0.25-tall pieces, listed top to
			// bottom. The left two thirds hold two pieces in the top quarter, split at x = 1/3,
			// then one piece from y = 0.25 to 2/3 and one from 2/3 to 1.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 1f, sh * 0), new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 0.6666667f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 0.6666667f, sh * 0.25f), new PointF(sw * 0.6666667f, sh * 0.5f), new PointF(sw * 1f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.75f), new PointF(sw * 0.6666667f, sh * 0.5f), new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 1f, sh * 0.75f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.75f), new PointF(sw * 0.6666667f, sh * 1f), new PointF(sw * 1f, sh * 1f), new PointF(sw * 1f, sh * 0.75f)});

			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.25f), new PointF(sw * 0.33333334f, sh * 0.25f), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.6666667f, sh * 0)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.33333334f, sh * 0.25f)});

			// The right column's cuts at y = 0.5 and 0.75 and the left side's cut at y = 2/3 fall
			// at different heights: on an 800-pixel-tall canvas the left pieces span about 200 to
			// 533 and 533 to 800, while the right column steps every 200 pixels.
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.6666667f), new PointF(sw * 0.6666667f, sh * 0.6666667f), new PointF(sw * 0.6666667f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.6666667f), new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0.6666667f, sh * 0.25f), new PointF(sw * 0.6666667f, sh * 0.6666667f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 10
		{
			// Two rows of three thirds-wide pieces fill the top half, each row 0.25 tall, and the
			// bottom half splits at x = 2/3 into a wide piece on the left and a narrow one on the
			// right.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 1f, sh * 0), new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 0.6666667f, sh * 0.25f)});
			// The first row is listed right to left and the second row left to right.
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.25f), new PointF(sw * 0.33333334f, sh * 0.25f), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.6666667f, sh * 0)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.33333334f, sh * 0.25f)});

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0.33333334f, sh * 0.25f), new PointF(sw * 0.33333334f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.5f), new PointF(sw * 0.6666667f, sh * 0.25f), new PointF(sw * 0.33333334f, sh * 0.25f), new PointF(sw * 0.33333334f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 0.6666667f, sh * 0.25f), new PointF(sw * 0.6666667f, sh * 0.5f)});

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0.6666667f, sh * 0.5f), new PointF(sw * 0.6666667f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 1f), new PointF(sw * 1f, sh * 1f), new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 0.6666667f, sh * 0.5f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 11
		{
			// A two-by-four grid: the left half is cut into four 0.25-tall pieces listed top to
			// bottom, followed by the right half in the same order, so indices 0 to 3 are the left
			// column and 4 to 7 the right.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.5f, sh * 0), new PointF(sw * 0.5f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0.5f, sh * 0.25f), new PointF(sw * 0.5f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.75f), new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.75f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.75f), new PointF(sw * 0.5f, sh * 0.75f), new PointF(sw * 0.5f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0), new PointF(sw * 1f, sh * 0), new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 0.5f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.25f), new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 1f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0.75f), new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 1f, sh * 0.75f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 1f), new PointF(sw * 0.5f, sh * 0.75f), new PointF(sw * 1f, sh * 0.75f), new PointF(sw * 1f, sh * 1f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 12
		{
			// Four 0.25-tall rows whose split moves across the canvas: x = 0.5 in the first two
			// rows, x = 2/3 in the third and x = 1/3 in the fourth.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.5f, sh * 0), new PointF(sw * 0.5f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0.5f, sh * 0.25f), new PointF(sw * 0.5f, sh * 0.5f)});
			// This bottom-row piece is listed third, before the right halves of the top two rows,
			// so the index order jumps between rows.
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.75f), new PointF(sw * 0.33333334f, sh * 0.75f), new PointF(sw * 0.33333334f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0), new PointF(sw * 1f, sh * 0), new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 0.5f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.25f), new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 1f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.33333334f, sh * 1f), new PointF(sw * 0.33333334f, sh * 0.75f), new PointF(sw * 1f, sh * 0.75f), new PointF(sw * 1f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.75f), new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0.6666667f, sh * 0.5f), new PointF(sw * 0.6666667f, sh * 0.75f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.75f), new PointF(sw * 0.6666667f, sh * 0.5f), new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 1f, sh * 0.75f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 13
		{
			// The same four rows, with the split at x = 2/3 in the first and third rows and at x =
			// 1/3 in the second and fourth; because the splits alternate, no vertical edge
			// continues from one row into the next.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0.33333334f, sh * 0.25f), new PointF(sw * 0.33333334f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.75f), new PointF(sw * 0.33333334f, sh * 0.75f), new PointF(sw * 0.33333334f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.33333334f, sh * 0.5f), new PointF(sw * 0.33333334f, sh * 0.25f), new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 1f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.33333334f, sh * 1f), new PointF(sw * 0.33333334f, sh * 0.75f), new PointF(sw * 1f, sh * 0.75f), new PointF(sw * 1f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.75f), new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0.6666667f, sh * 0.5f), new PointF(sw * 0.6666667f, sh * 0.75f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.75f), new PointF(sw * 0.6666667f, sh * 0.5f), new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 1f, sh * 0.75f)});
			// The top row comes last in the list, after all other rows, so index 0 is the second
			// row's left piece and not the top-left corner.
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 0.6666667f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 1f, sh * 0), new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 0.6666667f, sh * 0.25f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 14
		{
			// Four 0.25-tall rows: each outer row holds three thirds-wide pieces, and each of the
			// two inner rows is a single full-width strip, three plus one plus one plus three
			// pieces.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.25f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.33333334f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.33333334f, sh * 0.25f), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 0.6666667f, sh * 0.25f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 1f, sh * 0), new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 0.6666667f, sh * 0.25f)});

			// A full-width strip uses only the x factors 0 and 1f, so on any canvas it spans
			// exactly sw pixels.
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0, sh * 0.25f), new PointF(sw * 1f, sh * 0.25f), new PointF(sw * 1f, sh * 0.5f)});

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.75f), new PointF(sw * 0, sh * 0.5f), new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 1f, sh * 0.75f)});

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.75f), new PointF(sw * 0.33333334f, sh * 0.75f), new PointF(sw * 0.33333334f, sh * 1f)});

			cellsList.add(new PointF[]{new PointF(sw * 0.33333334f, sh * 1f), new PointF(sw * 0.6666667f, sh * 1f), new PointF(sw * 0.6666667f, sh * 0.75f), new PointF(sw * 0.33333334f, sh * 0.75f)});

			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 1f), new PointF(sw * 0.6666667f, sh * 0.75f), new PointF(sw * 1f, sh * 0.75f), new PointF(sw * 1f, sh * 1f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 15
		{
			// Three rows of one third of the height each. The top and bottom rows are split into
			// thirds across, and the middle row into a narrow left piece up to x = 1/3 and a wide
			// piece from 1/3 to 1. Only the middle row differs from the next block.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.33333334f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.33333334f, sh * 0.33333334f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.33333334f, sh * 0.33333334f), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 0.6666667f, sh * 0.33333334f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 1f, sh * 0), new PointF(sw * 1f, sh * 0.33333334f), new PointF(sw * 0.6666667f, sh * 0.33333334f)});

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.33333334f, sh * 1f), new PointF(sw * 0.6666667f, sh * 1f), new PointF(sw * 0.6666667f, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 0.6666667f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 1f), new PointF(sw * 0.6666667f, sh * 0.6666667f), new PointF(sw * 1f, sh * 0.6666667f), new PointF(sw * 1f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.33333334f, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 0.33333334f), new PointF(sw * 1f, sh * 0.33333334f), new PointF(sw * 1f, sh * 0.6666667f)});
			// The narrow left piece of the middle row is listed last, after the wide piece to its
			// right.
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.6666667f), new PointF(sw * 0, sh * 0.33333334f), new PointF(sw * 0.33333334f, sh * 0.33333334f), new PointF(sw * 0.33333334f, sh * 0.6666667f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 16
		{
			// As in the previous block, but the middle row's cut moves to x = 2/3, putting the
			// wide piece on the left and the narrow piece on the right.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.33333334f), new PointF(sw * 0, sh * 0), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.33333334f, sh * 0.33333334f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.33333334f, sh * 0.33333334f), new PointF(sw * 0.33333334f, sh * 0), new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 0.6666667f, sh * 0.33333334f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0), new PointF(sw * 1f, sh * 0), new PointF(sw * 1f, sh * 0.33333334f), new PointF(sw * 0.6666667f, sh * 0.33333334f)});

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 1f), new PointF(sw * 0, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.33333334f, sh * 1f), new PointF(sw * 0.6666667f, sh * 1f), new PointF(sw * 0.6666667f, sh * 0.6666667f), new PointF(sw * 0.33333334f, sh * 0.6666667f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 1f), new PointF(sw * 0.6666667f, sh * 0.6666667f), new PointF(sw * 1f, sh * 0.6666667f), new PointF(sw * 1f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.6666667f), new PointF(sw * 0, sh * 0.33333334f), new PointF(sw * 0.6666667f, sh * 0.33333334f), new PointF(sw * 0.6666667f, sh * 0.6666667f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.6666667f, sh * 0.6666667f), new PointF(sw * 1f, sh * 0.6666667f), new PointF(sw * 1f, sh * 0.33333334f), new PointF(sw * 0.6666667f, sh * 0.33333334f)});

			LayoutCell cell = new LayoutCell(cellsList);
			cells.add(cell);
		}

		// Layout 17: triangles
		{
			// Eight triangles formed by cutting the canvas along both midlines and both diagonals,
			// all meeting at the centre (0.5, 0.5), so each triangle covers one eighth of the
			// area. On a 1000 by 800 canvas each triangle has legs of 500 and 400 pixels and an
			// area of 100000.
			List<PointF[]> cellsList = new ArrayList<PointF[]>();

			// These pieces have three vertices instead of four, so code that reads a fixed number
			// of corners per piece must handle both array lengths.
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0), new PointF(sw * 0.5f, sh * 0), new PointF(sw * 0.5f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0), new PointF(sw * 1f, sh * 0), new PointF(sw * 0.5f, sh * 0.5f)});
			cellsList.add(new PointF[]{new PointF(sw * 1f, sh * 0), new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.5f)});

			// The top-left quadrant is halved along the diagonal from (0, 0) to the centre, but
			// its two halves are not adjacent in the list: one is index 0 and this one is index 3.
			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0), new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 0, sh * 0.5f)});
			// The bottom-right quadrant splits along the diagonal from the centre to (1, 1) and
			// the bottom-left quadrant along the one from the centre to (0, 1), which continues
			// the two full-canvas diagonals through the middle.
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 1f, sh * 0.5f), new PointF(sw * 1f, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 1f, sh * 1f), new PointF(sw * 0.5f, sh * 1f)});

			cellsList.add(new PointF[]{new PointF(sw * 0, sh * 0.5f), new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 0, sh * 1f)});
			cellsList.add(new PointF[]{new PointF(sw * 0.5f, sh * 0.5f), new PointF(sw * 0.5f, sh * 1f), new PointF(sw * 0, sh * 1f)});

			LayoutCell cell = new LayoutCell(cellsList);
			// This is the only layout in the constructor whose visible field is set to false; the
			// other sixteen keep whatever value LayoutCell gives that field.
			cell.visible = false;
			cells.add(cell);
		}
	}
}
