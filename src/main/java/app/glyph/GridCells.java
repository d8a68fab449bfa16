package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a layout cell of rows: rows[i] photos side by side in row i, rows of equal height,
 * covering the whole width by height area. Used by the layouts whose tables are not given
 * (CellLayout, ShapeLayout, LayoutVariants).
 */
final class GridCells {

    private GridCells() {
    }

    static LayoutCell rows(int width, int height, int... rows) {
        List<PointF[]> polygons = new ArrayList<>();
        for (int r = 0; r < rows.length; r++) {
            // For example, height 300 with 3 rows gives row 1 top 100 and bottom 200. Float
            // division keeps neighbouring edges equal.
            float top = height * r / (float) rows.length;
            float bottom = height * (r + 1) / (float) rows.length;
            for (int c = 0; c < rows[r]; c++) {
                // A row count of 0 adds no polygons for that row, and no rows at all gives a cell
                // with no polygons.
                float left = width * c / (float) rows[r];
                float right = width * (c + 1) / (float) rows[r];
                polygons.add(new PointF[]{
                        new PointF(left, top),
                        new PointF(right, top),
                        new PointF(right, bottom),
                        new PointF(left, bottom)
                });
            }
        }
        LayoutCell cell = new LayoutCell(polygons);
        return cell;
    }
}
