package app.glyph;

import java.util.ArrayList;

/**
 * Eleven-photo layouts, one per icon of cellIdTable's eleventh row: rows of photos side by side.
 */
public class ShapeLayout extends CollageLayout {

    /**
     * Every entry sums to eleven photos, for example {4, 4, 3}. Entry order is cell order, so
     * reordering changes which icon gets which layout.
     */
    private static final int[][] ROWS = new int[][]{
            {3, 3, 3, 2}, {2, 3, 3, 3}, {3, 2, 3, 3}, {3, 3, 2, 3}, {4, 4, 3}, {3, 4, 4}, {4, 3, 4},
            {2, 2, 2, 2, 3}, {3, 2, 2, 2, 2}, {2, 2, 3, 2, 2}, {5, 6}, {6, 5}, {1, 2, 2, 2, 2, 2}
    };

    public ShapeLayout(int width, int height) {
        cells = new ArrayList<>();
        for (int[] rows : ROWS) {
            cells.add(GridCells.rows(width, height, rows));
        }
    }
}
