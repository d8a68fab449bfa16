/*
 * Splits a width-by-height area into ten different partitions, each made of fifteen axis-aligned
 * quads, every quad stored as a four-element PointF array. The constructor multiplies fixed
 * fractions by the float width and height to get edge coordinates. It collects each partition's
 * quads in a raw List, wraps that list in a CellPlaceholder and appends it to the inherited cells
 * list, so the partitions end up at indices 0 to 9 in the order built. Edge values are computed
 * once and shared by neighbouring quads and by later partitions, so every declaration must stay
 * above its first use. Tracing the edges shows that each partition covers the whole area with no
 * gaps and no overlaps.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

// Ten grid templates; each template is a list of cells, every cell given as four corner points.
public class BlockFont extends CollageLayout {
    /**
     * Does all the work at construction time and does not check its arguments. A width or height
     * of zero puts every corner on that axis's zero line, so each quad has no area. The
     * int-to-float casts are exact only up to 16,777,216; above that, neighbouring pixel values
     * can merge.
     */
    public BlockFont(int width, int height) {
        // Puts a fresh list in the inherited cells field, replacing any list it held. The ten add
        // calls below fill it in order, so a partition's index in cells is its position in this
        // constructor.
        this.cells = new ArrayList();
        new ArrayList();
        // Partition 0 uses a 2/7–3/7–2/7 split on both axes. The left and right columns are each
        // cut into five bands at 1/7, 2/7, 5/7 and 6/7 of the height. The top and bottom middle
        // blocks stay whole, and the centre block is cut into three pieces: 5 + 5 + 1 + 1 + 3 = 15
        // quads.
        List pieces1 = new ArrayList();
        // Each fraction below then needs only a single float multiply; the same w and h are reused
        // by all ten partitions.
        float w = (float) width;
        float h = (float) height;
        // For any positive finite size, left and top are zero. They are kept as named values so
        // every corner is written in the same form.
        float left = w * 0.0f;
        float top = 0.0f * h;
        // Worked example for width 700: 700 × 0.2857143 is about 200 and 700 × 0.71428573 is about
        // 500. The columns therefore span roughly 0–200, 200–500 and 500–700.
        float x2of7 = w * 0.2857143f;
        float y1of7 = 0.14285715f * h;
        // Corners run top-left, top-right, bottom-right, bottom-left, which is clockwise in a
        // y-down coordinate system; almost every quad in this constructor starts and runs this
        // way.
        pieces1.add(new PointF[]{
                new PointF(left, top),
                new PointF(x2of7, top),
                new PointF(x2of7, y1of7),
                new PointF(left, y1of7)
        });
        // Reusing the same y1of7 float as the top of this band and the bottom of the band above
        // gives the two quads exactly equal edges. Computing the value twice could round
        // differently.
        float y2of7 = 0.2857143f * h;
        pieces1.add(new PointF[]{
                new PointF(left, y1of7),
                new PointF(x2of7, y1of7),
                new PointF(x2of7, y2of7),
                new PointF(left, y2of7)
        });
        // The top middle block spans the full 0–2/7 height in one quad, unlike the two thinner
        // bands beside it.
        float x5of7 = w * 0.71428573f;
        pieces1.add(new PointF[]{
                new PointF(x2of7, top),
                new PointF(x5of7, top),
                new PointF(x5of7, y2of7),
                new PointF(x2of7, y2of7)
        });
        // Multiplying by 1.0f returns the width unchanged, so right edges land exactly on the
        // area's border; bottom below works the same way for the height.
        float right = w * 1.0f;
        pieces1.add(new PointF[]{
                new PointF(x5of7, top),
                new PointF(right, top),
                new PointF(right, y1of7),
                new PointF(x5of7, y1of7)
        });
        pieces1.add(new PointF[]{
                new PointF(x5of7, y1of7),
                new PointF(right, y1of7),
                new PointF(right, y2of7),
                new PointF(x5of7, y2of7)
        });
        // With height 700, y2of7 is about 200 and y5of7 about 500, so this right-column band is
        // about 300 tall, three times the 100 of its neighbours.
        float y5of7 = h * 0.71428573f;
        pieces1.add(new PointF[]{
                new PointF(x5of7, y2of7),
                new PointF(right, y2of7),
                new PointF(right, y5of7),
                new PointF(x5of7, y5of7)
        });
        // y6of7 splits the lower right band at six sevenths, mirroring the split at y1of7 in the
        // top band.
        float y6of7 = h * 0.85714287f;
        pieces1.add(new PointF[]{
                new PointF(x5of7, y5of7),
                new PointF(right, y5of7),
                new PointF(right, y6of7),
                new PointF(x5of7, y6of7)
        });
        // Appended after the right column's upper bands, this quad finishes that column from top
        // to bottom before the list turns back to the left.
        float bottom = h * 1.0f;
        pieces1.add(new PointF[]{
                new PointF(x5of7, y6of7),
                new PointF(right, y6of7),
                new PointF(right, bottom),
                new PointF(x5of7, bottom)
        });
        // This quad starts at its top-right corner and goes down, left, then up. It is the same
        // clockwise cycle as the other quads, only rotated, so any code that relies on index 0
        // being the top-left corner sees a different first corner here.
        pieces1.add(new PointF[]{
                new PointF(x5of7, y5of7),
                new PointF(x5of7, bottom),
                new PointF(x2of7, bottom),
                new PointF(x2of7, y5of7)
        });
        // The left column's lower bands are appended before its middle band, so list order here is
        // not a top-to-bottom scan.
        pieces1.add(new PointF[]{
                new PointF(left, y5of7),
                new PointF(x2of7, y5of7),
                new PointF(x2of7, y6of7),
                new PointF(left, y6of7)
        });
        pieces1.add(new PointF[]{
                new PointF(left, y6of7),
                new PointF(x2of7, y6of7),
                new PointF(x2of7, bottom),
                new PointF(left, bottom)
        });
        // The left column's tall middle band, 2/7 to 5/7, is appended last of that column. Any
        // code that addresses pieces by index must follow this append order, not the layout.
        pieces1.add(new PointF[]{
                new PointF(left, y2of7),
                new PointF(x2of7, y2of7),
                new PointF(x2of7, y5of7),
                new PointF(left, y5of7)
        });
        // xHalf and yHalf are first declared here but reused by every later partition except the
        // ones built on 27ths and 13ths, so they must stay above those uses.
        float xHalf = w * 0.5f;
        float yHalf = 0.5f * h;
        // The centre block's upper half is split at xHalf into two quads; with width 700 these are
        // about 200–350 and 350–500 wide. Its lower half, 1/2 to 5/7 of the height, stays as the
        // single quad after the next one.
        pieces1.add(new PointF[]{
                new PointF(x2of7, y2of7),
                new PointF(xHalf, y2of7),
                new PointF(xHalf, yHalf),
                new PointF(x2of7, yHalf)
        });
        pieces1.add(new PointF[]{
                new PointF(xHalf, y2of7),
                new PointF(x5of7, y2of7),
                new PointF(x5of7, yHalf),
                new PointF(xHalf, yHalf)
        });
        pieces1.add(new PointF[]{
                new PointF(x2of7, yHalf),
                new PointF(x5of7, yHalf),
                new PointF(x5of7, y5of7),
                new PointF(x2of7, y5of7)
        });
        // pieces1 is not modified after this point. The CellPlaceholder built from the whole list,
        // not the raw quads, becomes entry 0 of cells.
        CellPlaceholder cellPlaceholder = new CellPlaceholder(pieces1);
        this.cells.add(cellPlaceholder);
        // Partition 1 splits the area at half width, and each half is cut into six equal height
        // bands. On the left, the third band is halved at a quarter of the width. On the right,
        // the first and fifth bands are halved at three quarters of the width. That gives 7 + 8 =
        // 15 quads.
        List pieces2 = new ArrayList();
        // Worked example for height 600: y1of6 is about 100, y1of3 about 200, y2of3 about 400 and
        // y5of6 about 500, so each band is about 100 tall. These values are reused unchanged by
        // the last partition.
        float y1of6 = h * 0.16666667f;
        pieces2.add(new PointF[]{
                new PointF(left, top),
                new PointF(xHalf, top),
                new PointF(xHalf, y1of6),
                new PointF(left, y1of6)
        });
        float y1of3 = h * 0.33333334f;
        pieces2.add(new PointF[]{
                new PointF(left, y1of6),
                new PointF(xHalf, y1of6),
                new PointF(xHalf, y1of3),
                new PointF(left, y1of3)
        });
        // xQuarter is used only in the left half's third band, splitting it into two quads of
        // equal width.
        float xQuarter = w * 0.25f;
        pieces2.add(new PointF[]{
                new PointF(left, y1of3),
                new PointF(xQuarter, y1of3),
                new PointF(xQuarter, yHalf),
                new PointF(left, yHalf)
        });
        pieces2.add(new PointF[]{
                new PointF(xQuarter, y1of3),
                new PointF(xHalf, y1of3),
                new PointF(xHalf, yHalf),
                new PointF(xQuarter, yHalf)
        });
        float y2of3 = h * 0.6666667f;
        pieces2.add(new PointF[]{
                new PointF(left, yHalf),
                new PointF(xHalf, yHalf),
                new PointF(xHalf, y2of3),
                new PointF(left, y2of3)
        });
        float y5of6 = h * 0.8333333f;
        pieces2.add(new PointF[]{
                new PointF(left, y2of3),
                new PointF(xHalf, y2of3),
                new PointF(xHalf, y5of6),
                new PointF(left, y5of6)
        });
        // The left half's last band reaches bottom exactly, so the left half covers 0 to h in
        // seven quads.
        pieces2.add(new PointF[]{
                new PointF(left, y5of6),
                new PointF(xHalf, y5of6),
                new PointF(xHalf, bottom),
                new PointF(left, bottom)
        });
        // x3of4 splits the right half's first band; the second through fourth bands span the full
        // half width.
        float x3of4 = w * 0.75f;
        pieces2.add(new PointF[]{
                new PointF(xHalf, top),
                new PointF(x3of4, top),
                new PointF(x3of4, y1of6),
                new PointF(xHalf, y1of6)
        });
        pieces2.add(new PointF[]{
                new PointF(x3of4, top),
                new PointF(right, top),
                new PointF(right, y1of6),
                new PointF(x3of4, y1of6)
        });
        pieces2.add(new PointF[]{
                new PointF(xHalf, y1of6),
                new PointF(right, y1of6),
                new PointF(right, y1of3),
                new PointF(xHalf, y1of3)
        });
        pieces2.add(new PointF[]{
                new PointF(xHalf, y1of3),
                new PointF(right, y1of3),
                new PointF(right, yHalf),
                new PointF(xHalf, yHalf)
        });
        pieces2.add(new PointF[]{
                new PointF(xHalf, yHalf),
                new PointF(right, yHalf),
                new PointF(right, y2of3),
                new PointF(xHalf, y2of3)
        });
        // The right half's fifth band is the second split one, using the same x3of4 joint as the
        // first band.
        pieces2.add(new PointF[]{
                new PointF(xHalf, y2of3),
                new PointF(x3of4, y2of3),
                new PointF(x3of4, y5of6),
                new PointF(xHalf, y5of6)
        });
        pieces2.add(new PointF[]{
                new PointF(x3of4, y2of3),
                new PointF(right, y2of3),
                new PointF(right, y5of6),
                new PointF(x3of4, y5of6)
        });
        pieces2.add(new PointF[]{
                new PointF(xHalf, y5of6),
                new PointF(right, y5of6),
                new PointF(right, bottom),
                new PointF(xHalf, bottom)
        });
        // Entry 1 of cells.
        CellPlaceholder cellPlaceholder2 = new CellPlaceholder(pieces2);
        this.cells.add(cellPlaceholder2);
        // Partition 2 cuts the width at 1/6, 1/3, 2/3 and 5/6 and the height at half. In the top
        // half, the two outer columns and the wide middle third are split at a quarter of the
        // height, while the two narrow columns run whole. The bottom half inverts this: the outer
        // and middle columns stay whole and the narrow columns split at three quarters. That gives
        // 8 + 7 = 15 quads.
        List pieces3 = new ArrayList();
        // Worked example for width 600: x1of6 is about 100, x1of3 about 200, x2of3 about 400 and
        // x5of6 about 500. The values declared in this block are reused by partitions 3, 5, 6 and
        // 7.
        float x1of6 = w * 0.16666667f;
        float yQuarter = h * 0.25f;
        pieces3.add(new PointF[]{
                new PointF(left, top),
                new PointF(x1of6, top),
                new PointF(x1of6, yQuarter),
                new PointF(left, yQuarter)
        });
        pieces3.add(new PointF[]{
                new PointF(left, yQuarter),
                new PointF(x1of6, yQuarter),
                new PointF(x1of6, yHalf),
                new PointF(left, yHalf)
        });
        float x1of3 = w * 0.33333334f;
        // The narrow column from 1/6 to 1/3 spans the full top half here, between two outer quads
        // split at yQuarter.
        pieces3.add(new PointF[]{
                new PointF(x1of6, top),
                new PointF(x1of3, top),
                new PointF(x1of3, yHalf),
                new PointF(x1of6, yHalf)
        });
        float x2of3 = w * 0.6666667f;
        pieces3.add(new PointF[]{
                new PointF(x1of3, top),
                new PointF(x2of3, top),
                new PointF(x2of3, yQuarter),
                new PointF(x1of3, yQuarter)
        });
        pieces3.add(new PointF[]{
                new PointF(x1of3, yQuarter),
                new PointF(x2of3, yQuarter),
                new PointF(x2of3, yHalf),
                new PointF(x1of3, yHalf)
        });
        float x5of6 = w * 0.8333333f;
        // This mirrors the quad at x1of6–x1of3, keeping the top half symmetric about the vertical
        // centre line.
        pieces3.add(new PointF[]{
                new PointF(x2of3, top),
                new PointF(x5of6, top),
                new PointF(x5of6, yHalf),
                new PointF(x2of3, yHalf)
        });
        pieces3.add(new PointF[]{
                new PointF(x5of6, top),
                new PointF(right, top),
                new PointF(right, yQuarter),
                new PointF(x5of6, yQuarter)
        });
        pieces3.add(new PointF[]{
                new PointF(x5of6, yQuarter),
                new PointF(right, yQuarter),
                new PointF(right, yHalf),
                new PointF(x5of6, yHalf)
        });
        // The bottom half starts here; the outer left column now runs whole from yHalf to bottom.
        pieces3.add(new PointF[]{
                new PointF(left, yHalf),
                new PointF(x1of6, yHalf),
                new PointF(x1of6, bottom),
                new PointF(left, bottom)
        });
        // y3of4 is declared here but also used by partitions 5, 6 and 7 further down.
        float y3of4 = h * 0.75f;
        pieces3.add(new PointF[]{
                new PointF(x1of6, yHalf),
                new PointF(x1of3, yHalf),
                new PointF(x1of3, y3of4),
                new PointF(x1of6, y3of4)
        });
        pieces3.add(new PointF[]{
                new PointF(x1of6, y3of4),
                new PointF(x1of3, y3of4),
                new PointF(x1of3, bottom),
                new PointF(x1of6, bottom)
        });
        // The middle third stays whole across the bottom half, the inverse of its split at the
        // top.
        pieces3.add(new PointF[]{
                new PointF(x1of3, yHalf),
                new PointF(x2of3, yHalf),
                new PointF(x2of3, bottom),
                new PointF(x1of3, bottom)
        });
        pieces3.add(new PointF[]{
                new PointF(x2of3, yHalf),
                new PointF(x5of6, yHalf),
                new PointF(x5of6, y3of4),
                new PointF(x2of3, y3of4)
        });
        pieces3.add(new PointF[]{
                new PointF(x2of3, y3of4),
                new PointF(x5of6, y3of4),
                new PointF(x5of6, bottom),
                new PointF(x2of3, bottom)
        });
        pieces3.add(new PointF[]{
                new PointF(x5of6, yHalf),
                new PointF(right, yHalf),
                new PointF(right, bottom),
                new PointF(x5of6, bottom)
        });
        // Entry 2 of cells.
        CellPlaceholder cellPlaceholder3 = new CellPlaceholder(pieces3);
        this.cells.add(cellPlaceholder3);
        // Partition 3 uses the same five columns as partition 2, with each column cut into three
        // from top to bottom. The outer and middle columns break at 1/4 and 1/2 of the height,
        // giving bands of 1/4, 1/4 and 1/2. The two narrow columns break at 5/12 and 17/24, giving
        // 10/24, 7/24 and 7/24, so their joints fall between their neighbours' joints.
        List pieces4 = new ArrayList();
        pieces4.add(new PointF[]{
                new PointF(left, top),
                new PointF(x1of6, top),
                new PointF(x1of6, yQuarter),
                new PointF(left, yQuarter)
        });
        pieces4.add(new PointF[]{
                new PointF(left, yQuarter),
                new PointF(x1of6, yQuarter),
                new PointF(x1of6, yHalf),
                new PointF(left, yHalf)
        });
        pieces4.add(new PointF[]{
                new PointF(left, yHalf),
                new PointF(x1of6, yHalf),
                new PointF(x1of6, bottom),
                new PointF(left, bottom)
        });
        // Worked example for height 2400: y5of12 is about 1000 and y17of24 about 1700. The narrow
        // columns therefore have bands about 1000, 700 and 700 tall, while their neighbours break
        // at 600 and 1200.
        float y5of12 = h * 0.41666666f;
        pieces4.add(new PointF[]{
                new PointF(x1of6, top),
                new PointF(x1of3, top),
                new PointF(x1of3, y5of12),
                new PointF(x1of6, y5of12)
        });
        float y17of24 = h * 0.7083333f;
        pieces4.add(new PointF[]{
                new PointF(x1of6, y5of12),
                new PointF(x1of3, y5of12),
                new PointF(x1of3, y17of24),
                new PointF(x1of6, y17of24)
        });
        pieces4.add(new PointF[]{
                new PointF(x1of6, y17of24),
                new PointF(x1of3, y17of24),
                new PointF(x1of3, bottom),
                new PointF(x1of6, bottom)
        });
        // The middle column reuses the yQuarter and yHalf breaks of the outer left column, so the
        // pattern is symmetric about the centre.
        pieces4.add(new PointF[]{
                new PointF(x1of3, top),
                new PointF(x2of3, top),
                new PointF(x2of3, yQuarter),
                new PointF(x1of3, yQuarter)
        });
        pieces4.add(new PointF[]{
                new PointF(x1of3, yQuarter),
                new PointF(x2of3, yQuarter),
                new PointF(x2of3, yHalf),
                new PointF(x1of3, yHalf)
        });
        pieces4.add(new PointF[]{
                new PointF(x1of3, yHalf),
                new PointF(x2of3, yHalf),
                new PointF(x2of3, bottom),
                new PointF(x1of3, bottom)
        });
        // This mirrors the column from 1/6 to 1/3, with the same staggered breaks.
        pieces4.add(new PointF[]{
                new PointF(x2of3, top),
                new PointF(x5of6, top),
                new PointF(x5of6, y5of12),
                new PointF(x2of3, y5of12)
        });
        pieces4.add(new PointF[]{
                new PointF(x2of3, y5of12),
                new PointF(x5of6, y5of12),
                new PointF(x5of6, y17of24),
                new PointF(x2of3, y17of24)
        });
        pieces4.add(new PointF[]{
                new PointF(x2of3, y17of24),
                new PointF(x5of6, y17of24),
                new PointF(x5of6, bottom),
                new PointF(x2of3, bottom)
        });
        pieces4.add(new PointF[]{
                new PointF(x5of6, top),
                new PointF(right, top),
                new PointF(right, yQuarter),
                new PointF(x5of6, yQuarter)
        });
        pieces4.add(new PointF[]{
                new PointF(x5of6, yQuarter),
                new PointF(right, yQuarter),
                new PointF(right, yHalf),
                new PointF(x5of6, yHalf)
        });
        pieces4.add(new PointF[]{
                new PointF(x5of6, yHalf),
                new PointF(right, yHalf),
                new PointF(right, bottom),
                new PointF(x5of6, bottom)
        });
        // Entry 3 of cells.
        CellPlaceholder cellPlaceholder4 = new CellPlaceholder(pieces4);
        this.cells.add(cellPlaceholder4);
        // Partition 4 stacks five rows of three quads. The row heights in 27ths are 5, 5, 7, 5, 5,
        // and the two vertical joints shift from row to row like brickwork. Widths in 27ths are
        // 10-9-8, 7-9-11, 13-7-7, 8-8-11 and 10-9-8, so the first and last rows match exactly.
        List pieces5 = new ArrayList();
        // Every fraction here has denominator 27. For width 270, x10of27 is about 100, x19of27
        // about 190, x7of27 about 70 and x16of27 about 160.
        float x10of27 = w * 0.37037036f;
        float y5of27 = h * 0.18518518f;
        pieces5.add(new PointF[]{
                new PointF(left, top),
                new PointF(x10of27, top),
                new PointF(x10of27, y5of27),
                new PointF(left, y5of27)
        });
        float x19of27 = w * 0.7037037f;
        pieces5.add(new PointF[]{
                new PointF(x10of27, top),
                new PointF(x19of27, top),
                new PointF(x19of27, y5of27),
                new PointF(x10of27, y5of27)
        });
        pieces5.add(new PointF[]{
                new PointF(x19of27, top),
                new PointF(right, top),
                new PointF(right, y5of27),
                new PointF(x19of27, y5of27)
        });
        // The second row moves the first joint left to 7/27 and the second to 16/27, so its joints
        // never line up with the row above.
        float x7of27 = w * 0.25925925f;
        float y10of27 = h * 0.37037036f;
        pieces5.add(new PointF[]{
                new PointF(left, y5of27),
                new PointF(x7of27, y5of27),
                new PointF(x7of27, y10of27),
                new PointF(left, y10of27)
        });
        float x16of27 = w * 0.5925926f;
        pieces5.add(new PointF[]{
                new PointF(x7of27, y5of27),
                new PointF(x16of27, y5of27),
                new PointF(x16of27, y10of27),
                new PointF(x7of27, y10of27)
        });
        pieces5.add(new PointF[]{
                new PointF(x16of27, y5of27),
                new PointF(right, y5of27),
                new PointF(right, y10of27),
                new PointF(x16of27, y10of27)
        });
        // The tall third row, 10/27 to 17/27, has the widest first quad, 13 of 27 parts.
        float x13of27 = 0.4814815f * w;
        float y17of27 = 0.6296296f * h;
        pieces5.add(new PointF[]{
                new PointF(left, y10of27),
                new PointF(x13of27, y10of27),
                new PointF(x13of27, y17of27),
                new PointF(left, y17of27)
        });
        float x20of27 = w * 0.7407407f;
        pieces5.add(new PointF[]{
                new PointF(x13of27, y10of27),
                new PointF(x20of27, y10of27),
                new PointF(x20of27, y17of27),
                new PointF(x13of27, y17of27)
        });
        pieces5.add(new PointF[]{
                new PointF(x20of27, y10of27),
                new PointF(right, y10of27),
                new PointF(right, y17of27),
                new PointF(x20of27, y17of27)
        });
        // In the fourth row, the 16/27 joint from the second row comes back, while the first joint
        // moves to 8/27.
        float x8of27 = 0.2962963f * w;
        float y22of27 = 0.8148148f * h;
        pieces5.add(new PointF[]{
                new PointF(left, y17of27),
                new PointF(x8of27, y17of27),
                new PointF(x8of27, y22of27),
                new PointF(left, y22of27)
        });
        pieces5.add(new PointF[]{
                new PointF(x8of27, y17of27),
                new PointF(x16of27, y17of27),
                new PointF(x16of27, y22of27),
                new PointF(x8of27, y22of27)
        });
        pieces5.add(new PointF[]{
                new PointF(x16of27, y17of27),
                new PointF(right, y17of27),
                new PointF(right, y22of27),
                new PointF(x16of27, y22of27)
        });
        // The last row repeats the 10/27 and 19/27 joints of the first row, reusing the same
        // floats so both rows split at identical x values.
        pieces5.add(new PointF[]{
                new PointF(left, y22of27),
                new PointF(x10of27, y22of27),
                new PointF(x10of27, bottom),
                new PointF(left, bottom)
        });
        pieces5.add(new PointF[]{
                new PointF(x10of27, y22of27),
                new PointF(x19of27, y22of27),
                new PointF(x19of27, bottom),
                new PointF(x10of27, bottom)
        });
        pieces5.add(new PointF[]{
                new PointF(x19of27, y22of27),
                new PointF(right, y22of27),
                new PointF(right, bottom),
                new PointF(x19of27, bottom)
        });
        // Entry 4 of cells.
        CellPlaceholder cellPlaceholder5 = new CellPlaceholder(pieces5);
        this.cells.add(cellPlaceholder5);
        // Partition 5 has a left half cut into four equal bands at the quarters, plus two
        // quarter-width columns. The column from 1/2 to 3/4 has six pieces with breaks at 1/8,
        // 1/4, 1/2, 3/4 and 7/8. The column from 3/4 to 1 has five pieces with breaks at 1/4, 1/2,
        // 5/8 and 3/4. That gives 4 + 6 + 5 = 15 quads.
        List pieces6 = new ArrayList();
        pieces6.add(new PointF[]{
                new PointF(left, top),
                new PointF(xHalf, top),
                new PointF(xHalf, yQuarter),
                new PointF(left, yQuarter)
        });
        pieces6.add(new PointF[]{
                new PointF(left, yQuarter),
                new PointF(xHalf, yQuarter),
                new PointF(xHalf, yHalf),
                new PointF(left, yHalf)
        });
        pieces6.add(new PointF[]{
                new PointF(left, yHalf),
                new PointF(xHalf, yHalf),
                new PointF(xHalf, y3of4),
                new PointF(left, y3of4)
        });
        pieces6.add(new PointF[]{
                new PointF(left, y3of4),
                new PointF(xHalf, y3of4),
                new PointF(xHalf, bottom),
                new PointF(left, bottom)
        });
        // Worked example for height 800: y1of8 is 100, yQuarter 200, yHalf 400, y3of4 600 and
        // y7of8 700. The middle column's bands are therefore 100, 100, 200, 200, 100 and 100 tall.
        float y1of8 = 0.125f * h;
        pieces6.add(new PointF[]{
                new PointF(xHalf, top),
                new PointF(x3of4, top),
                new PointF(x3of4, y1of8),
                new PointF(xHalf, y1of8)
        });
        pieces6.add(new PointF[]{
                new PointF(xHalf, y1of8),
                new PointF(x3of4, y1of8),
                new PointF(x3of4, yQuarter),
                new PointF(xHalf, yQuarter)
        });
        pieces6.add(new PointF[]{
                new PointF(xHalf, yQuarter),
                new PointF(x3of4, yQuarter),
                new PointF(x3of4, yHalf),
                new PointF(xHalf, yHalf)
        });
        pieces6.add(new PointF[]{
                new PointF(xHalf, yHalf),
                new PointF(x3of4, yHalf),
                new PointF(x3of4, y3of4),
                new PointF(xHalf, y3of4)
        });
        float y7of8 = 0.875f * h;
        pieces6.add(new PointF[]{
                new PointF(xHalf, y3of4),
                new PointF(x3of4, y3of4),
                new PointF(x3of4, y7of8),
                new PointF(xHalf, y7of8)
        });
        pieces6.add(new PointF[]{
                new PointF(xHalf, y7of8),
                new PointF(x3of4, y7of8),
                new PointF(x3of4, bottom),
                new PointF(xHalf, bottom)
        });
        // The right column starts with a full quarter-height band, while the middle column is
        // split at an eighth here, so the two columns do not share a joint at the top.
        pieces6.add(new PointF[]{
                new PointF(x3of4, top),
                new PointF(right, top),
                new PointF(right, yQuarter),
                new PointF(x3of4, yQuarter)
        });
        pieces6.add(new PointF[]{
                new PointF(x3of4, yQuarter),
                new PointF(right, yQuarter),
                new PointF(right, yHalf),
                new PointF(x3of4, yHalf)
        });
        // y5of8 splits only the right column's third band; with height 800 it falls at 500.
        float y5of8 = 0.625f * h;
        pieces6.add(new PointF[]{
                new PointF(x3of4, yHalf),
                new PointF(right, yHalf),
                new PointF(right, y5of8),
                new PointF(x3of4, y5of8)
        });
        pieces6.add(new PointF[]{
                new PointF(x3of4, y5of8),
                new PointF(right, y5of8),
                new PointF(right, y3of4),
                new PointF(x3of4, y3of4)
        });
        pieces6.add(new PointF[]{
                new PointF(x3of4, y3of4),
                new PointF(right, y3of4),
                new PointF(right, bottom),
                new PointF(x3of4, bottom)
        });
        // Entry 5 of cells.
        CellPlaceholder cellPlaceholder6 = new CellPlaceholder(pieces6);
        this.cells.add(cellPlaceholder6);
        // Partition 6 keeps the same four-band left half as partition 5 but redraws the two right
        // columns in sixteenths. The middle column breaks at 3/16, 3/8, 9/16 and 3/4, giving bands
        // of 3, 3, 3, 3 and 4 sixteenths. The right column breaks at 3/16, 5/16, 1/2, 11/16 and
        // 13/16, giving 3, 2, 3, 3, 2 and 3. That gives 4 + 5 + 6 = 15 quads.
        List pieces7 = new ArrayList();
        pieces7.add(new PointF[]{
                new PointF(left, top),
                new PointF(xHalf, top),
                new PointF(xHalf, yQuarter),
                new PointF(left, yQuarter)
        });
        pieces7.add(new PointF[]{
                new PointF(left, yQuarter),
                new PointF(xHalf, yQuarter),
                new PointF(xHalf, yHalf),
                new PointF(left, yHalf)
        });
        pieces7.add(new PointF[]{
                new PointF(left, yHalf),
                new PointF(xHalf, yHalf),
                new PointF(xHalf, y3of4),
                new PointF(left, y3of4)
        });
        pieces7.add(new PointF[]{
                new PointF(left, y3of4),
                new PointF(xHalf, y3of4),
                new PointF(xHalf, bottom),
                new PointF(left, bottom)
        });
        // Worked example for height 1600: y3of16 is 300, y3of8 600 and y9of16 900, so the middle
        // column's first four bands are each 300 tall and its last is 400.
        float y3of16 = 0.1875f * h;
        pieces7.add(new PointF[]{
                new PointF(xHalf, top),
                new PointF(x3of4, top),
                new PointF(x3of4, y3of16),
                new PointF(xHalf, y3of16)
        });
        float y3of8 = 0.375f * h;
        pieces7.add(new PointF[]{
                new PointF(xHalf, y3of16),
                new PointF(x3of4, y3of16),
                new PointF(x3of4, y3of8),
                new PointF(xHalf, y3of8)
        });
        float y9of16 = 0.5625f * h;
        pieces7.add(new PointF[]{
                new PointF(xHalf, y3of8),
                new PointF(x3of4, y3of8),
                new PointF(x3of4, y9of16),
                new PointF(xHalf, y9of16)
        });
        pieces7.add(new PointF[]{
                new PointF(xHalf, y9of16),
                new PointF(x3of4, y9of16),
                new PointF(x3of4, y3of4),
                new PointF(xHalf, y3of4)
        });
        pieces7.add(new PointF[]{
                new PointF(xHalf, y3of4),
                new PointF(x3of4, y3of4),
                new PointF(x3of4, bottom),
                new PointF(xHalf, bottom)
        });
        // The right column shares only the 3/16 joint with the middle column at the top; its next
        // break, y5of16, is new.
        pieces7.add(new PointF[]{
                new PointF(x3of4, top),
                new PointF(right, top),
                new PointF(right, y3of16),
                new PointF(x3of4, y3of16)
        });
        float y5of16 = 0.3125f * h;
        pieces7.add(new PointF[]{
                new PointF(x3of4, y3of16),
                new PointF(right, y3of16),
                new PointF(right, y5of16),
                new PointF(x3of4, y5of16)
        });
        pieces7.add(new PointF[]{
                new PointF(x3of4, y5of16),
                new PointF(right, y5of16),
                new PointF(right, yHalf),
                new PointF(x3of4, yHalf)
        });
        // y11of16 and y13of16 split the lower half of the right column into bands of 3, 2 and 3
        // sixteenths.
        float y11of16 = 0.6875f * h;
        pieces7.add(new PointF[]{
                new PointF(x3of4, yHalf),
                new PointF(right, yHalf),
                new PointF(right, y11of16),
                new PointF(x3of4, y11of16)
        });
        float y13of16 = 0.8125f * h;
        pieces7.add(new PointF[]{
                new PointF(x3of4, y11of16),
                new PointF(right, y11of16),
                new PointF(right, y13of16),
                new PointF(x3of4, y13of16)
        });
        pieces7.add(new PointF[]{
                new PointF(x3of4, y13of16),
                new PointF(right, y13of16),
                new PointF(right, bottom),
                new PointF(x3of4, bottom)
        });
        // Entry 6 of cells.
        CellPlaceholder cellPlaceholder7 = new CellPlaceholder(pieces7);
        this.cells.add(cellPlaceholder7);
        // Partition 7 splits the width into six equal columns at the shared sixth values, with
        // xHalf as the middle joint, and splits the height at half. In the top half, the second
        // and fifth columns split at a quarter of the height. In the bottom half, only the third
        // column splits, at three quarters. That gives 8 + 7 = 15 quads.
        List pieces8 = new ArrayList();
        pieces8.add(new PointF[]{
                new PointF(left, top),
                new PointF(x1of6, top),
                new PointF(x1of6, yHalf),
                new PointF(left, yHalf)
        });
        pieces8.add(new PointF[]{
                new PointF(x1of6, top),
                new PointF(x1of3, top),
                new PointF(x1of3, yQuarter),
                new PointF(x1of6, yQuarter)
        });
        pieces8.add(new PointF[]{
                new PointF(x1of6, yQuarter),
                new PointF(x1of3, yQuarter),
                new PointF(x1of3, yHalf),
                new PointF(x1of6, yHalf)
        });
        // xHalf equals three sixths, so this third column is exactly as wide as the others without
        // needing a separate constant.
        pieces8.add(new PointF[]{
                new PointF(x1of3, top),
                new PointF(xHalf, top),
                new PointF(xHalf, yHalf),
                new PointF(x1of3, yHalf)
        });
        pieces8.add(new PointF[]{
                new PointF(xHalf, top),
                new PointF(x2of3, top),
                new PointF(x2of3, yHalf),
                new PointF(xHalf, yHalf)
        });
        pieces8.add(new PointF[]{
                new PointF(x2of3, top),
                new PointF(x5of6, top),
                new PointF(x5of6, yQuarter),
                new PointF(x2of3, yQuarter)
        });
        pieces8.add(new PointF[]{
                new PointF(x2of3, yQuarter),
                new PointF(x5of6, yQuarter),
                new PointF(x5of6, yHalf),
                new PointF(x2of3, yHalf)
        });
        pieces8.add(new PointF[]{
                new PointF(x5of6, top),
                new PointF(right, top),
                new PointF(right, yHalf),
                new PointF(x5of6, yHalf)
        });
        // The bottom half starts here; its first two columns run whole to bottom.
        pieces8.add(new PointF[]{
                new PointF(left, yHalf),
                new PointF(x1of6, yHalf),
                new PointF(x1of6, bottom),
                new PointF(left, bottom)
        });
        pieces8.add(new PointF[]{
                new PointF(x1of6, yHalf),
                new PointF(x1of3, yHalf),
                new PointF(x1of3, bottom),
                new PointF(x1of6, bottom)
        });
        // The only split in the bottom half, at y3of4, inside the third column.
        pieces8.add(new PointF[]{
                new PointF(x1of3, yHalf),
                new PointF(xHalf, yHalf),
                new PointF(xHalf, y3of4),
                new PointF(x1of3, y3of4)
        });
        pieces8.add(new PointF[]{
                new PointF(x1of3, y3of4),
                new PointF(xHalf, y3of4),
                new PointF(xHalf, bottom),
                new PointF(x1of3, bottom)
        });
        pieces8.add(new PointF[]{
                new PointF(xHalf, yHalf),
                new PointF(x2of3, yHalf),
                new PointF(x2of3, bottom),
                new PointF(xHalf, bottom)
        });
        pieces8.add(new PointF[]{
                new PointF(x2of3, yHalf),
                new PointF(x5of6, yHalf),
                new PointF(x5of6, bottom),
                new PointF(x2of3, bottom)
        });
        pieces8.add(new PointF[]{
                new PointF(x5of6, yHalf),
                new PointF(right, yHalf),
                new PointF(right, bottom),
                new PointF(x5of6, bottom)
        });
        // Entry 7 of cells.
        CellPlaceholder cellPlaceholder8 = new CellPlaceholder(pieces8);
        this.cells.add(cellPlaceholder8);
        // Partition 8 is a frame 3/13 thick around an inner block from 3/13 to 10/13 on both axes.
        // The four corners and the top, left and right sides are single quads, and the bottom side
        // is split at 6/13, giving nine frame quads. The inner block is cut into bands 3, 2 and 2
        // thirteenths tall, each split in two at 7/13, 6/13 and 7/13, giving six more.
        List pieces9 = new ArrayList();
        // Worked example for width 1300: x3of13 is about 300, x6of13 about 600, x7of13 about 700
        // and x10of13 about 1000.
        float x3of13 = w * 0.23076923f;
        float y3of13 = 0.23076923f * h;
        pieces9.add(new PointF[]{
                new PointF(left, top),
                new PointF(x3of13, top),
                new PointF(x3of13, y3of13),
                new PointF(left, y3of13)
        });
        float x10of13 = w * 0.7692308f;
        pieces9.add(new PointF[]{
                new PointF(x3of13, top),
                new PointF(x10of13, top),
                new PointF(x10of13, y3of13),
                new PointF(x3of13, y3of13)
        });
        pieces9.add(new PointF[]{
                new PointF(x10of13, top),
                new PointF(right, top),
                new PointF(right, y3of13),
                new PointF(x10of13, y3of13)
        });
        float y10of13 = 0.7692308f * h;
        pieces9.add(new PointF[]{
                new PointF(left, y3of13),
                new PointF(x3of13, y3of13),
                new PointF(x3of13, y10of13),
                new PointF(left, y10of13)
        });
        pieces9.add(new PointF[]{
                new PointF(left, y10of13),
                new PointF(x3of13, y10of13),
                new PointF(x3of13, bottom),
                new PointF(left, bottom)
        });
        pieces9.add(new PointF[]{
                new PointF(x10of13, y3of13),
                new PointF(right, y3of13),
                new PointF(right, y10of13),
                new PointF(x10of13, y10of13)
        });
        pieces9.add(new PointF[]{
                new PointF(x10of13, y10of13),
                new PointF(right, y10of13),
                new PointF(right, bottom),
                new PointF(x10of13, bottom)
        });
        // The bottom frame side splits at 6/13, not at the 7/13 used by the inner band just above
        // it, so the two joints are offset.
        float x6of13 = w * 0.46153846f;
        pieces9.add(new PointF[]{
                new PointF(x3of13, y10of13),
                new PointF(x6of13, y10of13),
                new PointF(x6of13, bottom),
                new PointF(x3of13, bottom)
        });
        pieces9.add(new PointF[]{
                new PointF(x6of13, y10of13),
                new PointF(x10of13, y10of13),
                new PointF(x10of13, bottom),
                new PointF(x6of13, bottom)
        });
        // The inner quads are appended from the bottom band upward, so their list order runs
        // opposite to the layout.
        float y8of13 = h * 0.61538464f;
        float x7of13 = w * 0.53846157f;
        pieces9.add(new PointF[]{
                new PointF(x3of13, y8of13),
                new PointF(x7of13, y8of13),
                new PointF(x7of13, y10of13),
                new PointF(x3of13, y10of13)
        });
        pieces9.add(new PointF[]{
                new PointF(x7of13, y8of13),
                new PointF(x10of13, y8of13),
                new PointF(x10of13, y10of13),
                new PointF(x7of13, y10of13)
        });
        // In the middle band, the right quad is appended before the left, unlike the bands above
        // and below.
        float y6of13 = 0.46153846f * h;
        pieces9.add(new PointF[]{
                new PointF(x6of13, y6of13),
                new PointF(x10of13, y6of13),
                new PointF(x10of13, y8of13),
                new PointF(x6of13, y8of13)
        });
        pieces9.add(new PointF[]{
                new PointF(x3of13, y6of13),
                new PointF(x6of13, y6of13),
                new PointF(x6of13, y8of13),
                new PointF(x3of13, y8of13)
        });
        // The top inner band, 3/13 to 6/13, splits at 7/13 like the bottom band, so the middle
        // band's 6/13 joint is offset from both.
        pieces9.add(new PointF[]{
                new PointF(x3of13, y3of13),
                new PointF(x7of13, y3of13),
                new PointF(x7of13, y6of13),
                new PointF(x3of13, y6of13)
        });
        pieces9.add(new PointF[]{
                new PointF(x7of13, y3of13),
                new PointF(x10of13, y3of13),
                new PointF(x10of13, y6of13),
                new PointF(x7of13, y6of13)
        });
        // Entry 8 of cells.
        CellPlaceholder cellPlaceholder9 = new CellPlaceholder(pieces9);
        this.cells.add(cellPlaceholder9);
        // Partition 9 has a left half identical to partition 1's, reusing the same sixth values.
        // The right half uses the same six bands but splits the first and last bands at three
        // quarters instead of the first and fifth, leaving bands two to five whole.
        List pieces10 = new ArrayList();
        pieces10.add(new PointF[]{
                new PointF(left, top),
                new PointF(xHalf, top),
                new PointF(xHalf, y1of6),
                new PointF(left, y1of6)
        });
        pieces10.add(new PointF[]{
                new PointF(left, y1of6),
                new PointF(xHalf, y1of6),
                new PointF(xHalf, y1of3),
                new PointF(left, y1of3)
        });
        pieces10.add(new PointF[]{
                new PointF(left, y1of3),
                new PointF(xQuarter, y1of3),
                new PointF(xQuarter, yHalf),
                new PointF(left, yHalf)
        });
        pieces10.add(new PointF[]{
                new PointF(xQuarter, y1of3),
                new PointF(xHalf, y1of3),
                new PointF(xHalf, yHalf),
                new PointF(xQuarter, yHalf)
        });
        pieces10.add(new PointF[]{
                new PointF(left, yHalf),
                new PointF(xHalf, yHalf),
                new PointF(xHalf, y2of3),
                new PointF(left, y2of3)
        });
        pieces10.add(new PointF[]{
                new PointF(left, y2of3),
                new PointF(xHalf, y2of3),
                new PointF(xHalf, y5of6),
                new PointF(left, y5of6)
        });
        pieces10.add(new PointF[]{
                new PointF(left, y5of6),
                new PointF(xHalf, y5of6),
                new PointF(xHalf, bottom),
                new PointF(left, bottom)
        });
        pieces10.add(new PointF[]{
                new PointF(xHalf, top),
                new PointF(x3of4, top),
                new PointF(x3of4, y1of6),
                new PointF(xHalf, y1of6)
        });
        pieces10.add(new PointF[]{
                new PointF(x3of4, top),
                new PointF(right, top),
                new PointF(right, y1of6),
                new PointF(x3of4, y1of6)
        });
        pieces10.add(new PointF[]{
                new PointF(xHalf, y1of6),
                new PointF(right, y1of6),
                new PointF(right, y1of3),
                new PointF(xHalf, y1of3)
        });
        pieces10.add(new PointF[]{
                new PointF(xHalf, y1of3),
                new PointF(right, y1of3),
                new PointF(right, yHalf),
                new PointF(xHalf, yHalf)
        });
        pieces10.add(new PointF[]{
                new PointF(xHalf, yHalf),
                new PointF(right, yHalf),
                new PointF(right, y2of3),
                new PointF(xHalf, y2of3)
        });
        // The fifth band runs the full right half here, which is where this partition differs from
        // partition 1.
        pieces10.add(new PointF[]{
                new PointF(xHalf, y2of3),
                new PointF(right, y2of3),
                new PointF(right, y5of6),
                new PointF(xHalf, y5of6)
        });
        // The last band is split at x3of4 into two equal quarter-width quads that reach bottom.
        pieces10.add(new PointF[]{
                new PointF(xHalf, y5of6),
                new PointF(x3of4, y5of6),
                new PointF(x3of4, bottom),
                new PointF(xHalf, bottom)
        });
        pieces10.add(new PointF[]{
                new PointF(x3of4, y5of6),
                new PointF(right, y5of6),
                new PointF(right, bottom),
                new PointF(x3of4, bottom)
        });
        // Entry 9 and the last one; after this line, cells holds ten CellPlaceholder entries in
        // the order built.
        CellPlaceholder cellPlaceholder10 = new CellPlaceholder(pieces10);
        this.cells.add(cellPlaceholder10);
    }
}
