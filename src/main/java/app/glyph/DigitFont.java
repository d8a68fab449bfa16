/*
 * Builds a fixed set of polygon layouts that each split a w-by-h box into seven pieces. Every
 * coordinate is a fraction of the width or height, so the shapes scale with the size passed in.
 * The constructor replaces the inherited cells list and appends thirteen LayoutCell objects in a
 * fixed order: a seven-block digit shape, eleven other seven-piece partitions, and a copy of the
 * digit shape at the end. The first and last cells are hidden and carry seven Anchor entries, one
 * per block index, while the cell at list position one is hidden without anchors. Nothing is
 * computed after construction.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds no fields or methods of its own; its only work is the constructor filling the inherited
 * cells list.
 */
public class DigitFont extends CollageLayout {

    /**
     * w and h are used unchecked, so a zero size collapses every point of every polygon onto the
     * origin. Each of the thirteen cells built below holds exactly seven polygons, which keeps
     * them in step with the seven anchors of the first and last cells.
     */
    public DigitFont(int w, int h) {
        // Assigning a new list discards whatever cells referred to before this body ran. Each
        // cell's index is therefore its order of addition below: 0 for the digit blocks, 1 to 11
        // for the partitions and 12 for the copy.
        cells = new ArrayList<>();

        // Box edges and thirds: l and t are always 0, r and b equal w and h, and m1 and m2 split
        // the height into three equal rows, so for h = 600 they are 200 and 400.
        float l = 0.0f * w;
        float r = w * 1.0f;
        float t = h * 0.0f;
        float m1 = 0.33333334f * h;
        float m2 = h * 0.6666667f;
        float b = h * 1.0f;

        // columns and rows of the seven-block layout
        float segL = 0.3085f * w;
        // segL and segR sit symmetrically about the centre since 0.3085 + 0.6915 = 1, so for w =
        // 400 the centre blocks span x 123.4 to 276.6. segM1 and segM2 use 0.333 and 0.666 rather
        // than the thirds in m1 and m2, so for h = 600 they land at 199.8 and 399.6, just above
        // the row lines used by the later cells.
        float segR = 0.6915f * w;
        float segM1 = 0.333f * h;
        float segM2 = h * 0.666f;

        // Side-block columns, also mirrored about the centre. lm and rm are inset 2.125% from each
        // edge, while l1 and r2 reach past segL and segR. For w = 400 the left blocks run from 8.5
        // to 161.7 and so overlap the centre column, which starts at 123.4.
        float lm = w * 0.02125f;
        float rm = w * 0.97875f;
        float l1 = w * 0.40425f;
        float r2 = w * 0.59575f;
        float vm = h * 0.5f;
        // v1, v2 and v3 are the centre-block row lines shifted down by half a row: 0.1665 is half
        // of 0.333, 0.4995 is 1.5 times it and 0.8325 is 2.5 times it. With h = 600 the side
        // blocks span 99.9 to 299.7 and 299.7 to 499.5, straddling the joins between the centre
        // blocks.
        float v1 = h * 0.1665f;
        float v2 = h * 0.4995f;
        float v3 = h * 0.8325f;

        // Guides for the hexagon cell and the quarter and half splits of later cells; for w = 400,
        // x15, x25, x50, x75 and x85 are 60, 100, 200, 300 and 340.
        float x15 = 0.15f * w;
        float x25 = w * 0.25f;
        float x50 = w * 0.5f;
        float x75 = w * 0.75f;
        float x85 = 0.85f * w;
        float y20 = h * 0.2f;
        float y35 = h * 0.35f;
        float y65 = h * 0.65f;
        float y80 = h * 0.8f;

        // w1 and w2 are the vertical thirds. x60, x73, y42, x29 and x58 are split lines used by
        // single partitions, each only as exact as its float literal, so x60 comes out a hair
        // under 0.6w.
        float w1 = w * 0.33333334f;
        float w2 = 0.6666667f * w;
        float x60 = w * 0.59999996f;
        float x73 = 0.73333335f * w;
        float y42 = h * 0.41666666f;
        float x29 = 0.29166666f * w;
        float x58 = w * 0.5833333f;
        float y25 = h * 0.25f;
        float y75 = h * 0.75f;


        // A new list is assigned before each cell's polygons are added, so no polygon is appended
        // to a list already handed to an earlier LayoutCell.
        List<PointF[]> pp;

        // three stacked centre blocks and four side blocks
        pp = new ArrayList<>();

        // Each block here gives its corners top-left, top-right, bottom-left, bottom-right: across
        // the top edge and then across the bottom, not around the outline as in the later cells.
        // The three centre blocks share edges exactly, since each one's bottom y is the next one's
        // top y.
        pp.add(new PointF[] {
                new PointF(segL, t),
                new PointF(segR, t),
                new PointF(segL, segM1),
                new PointF(segR, segM1),
        });

        pp.add(new PointF[] {
                new PointF(segL, segM1),
                new PointF(segR, segM1),
                new PointF(segL, segM2),
                new PointF(segR, segM2),
        });

        pp.add(new PointF[] {
                new PointF(segL, segM2),
                new PointF(segR, segM2),
                new PointF(segL, b),
                new PointF(segR, b),
        });

        // Left-side blocks, upper then lower, sharing the v2 line; the right-side pair that
        // follows mirrors them using r2 and rm.
        pp.add(new PointF[] {
                new PointF(lm, v1),
                new PointF(l1, v1),
                new PointF(lm, v2),
                new PointF(l1, v2),
        });

        pp.add(new PointF[] {
                new PointF(lm, v2),
                new PointF(l1, v2),
                new PointF(lm, v3),
                new PointF(l1, v3),
        });
        pp.add(new PointF[] {
                new PointF(r2, v1),
                new PointF(rm, v1),
                new PointF(r2, v2),
                new PointF(rm, v2),
        });
        pp.add(new PointF[] {
                new PointF(r2, v2),
                new PointF(rm, v2),
                new PointF(r2, v3),
                new PointF(rm, v3),
        });

        // The polygon order in pp is the block index: 0 to 2 are the centre blocks top to bottom,
        // 3 and 4 the left side, and 5 and 6 the right side.
        LayoutCell lcd = new LayoutCell(pp);
        // Hidden, as are the hexagon cell and the final copy; the cells that do not set visible
        // keep whatever LayoutCell starts with.
        lcd.visible = false;
        // One Anchor per block, with first arguments 0 through 6 running in step with the seven
        // polygons above, each with the same second argument 70.
        lcd.items.add(new Anchor(0, 70));
        lcd.items.add(new Anchor(1, 70));
        lcd.items.add(new Anchor(2, 70));
        lcd.items.add(new Anchor(3, 70));
        lcd.items.add(new Anchor(4, 70));
        lcd.items.add(new Anchor(5, 70));
        lcd.items.add(new Anchor(6, 70));
        // Lands at list position 0.
        cells.add(lcd);


        //===================
        // centre hexagon with surrounding pieces

        pp = new ArrayList<>();

        // Centre hexagon, traced clockwise on screen from its upper-left corner. With w = 400 and
        // h = 600 its corners are (100,210), (200,120), (300,210), (300,390), (200,480) and
        // (100,390).
        pp.add(new PointF[] {
                new PointF(x25, y35),
                new PointF(x50, y20),
                new PointF(x75, y35),
                new PointF(x75, y65),
                new PointF(x50, y80),
                new PointF(x25, y65),
        });
        // The six pieces around the hexagon go clockwise from the upper left: left quad, top
        // triangle, upper-right quad, right quad, bottom triangle and lower-left quad. Each
        // reaches from a hexagon corner out to the box edges or to the x15 and x85 guides.
        pp.add(new PointF[] {
                new PointF(x25, y65),
                new PointF(l, vm),
                new PointF(l, t),
                new PointF(x25, t),
        });
        // Only three points, so this top piece is a triangle running from the hexagon's left side
        // across to x85 on the top edge.
        pp.add(new PointF[] {
                new PointF(x25, y35),
                new PointF(x25, t),
                new PointF(x85, t),
        });
        pp.add(new PointF[] {
                new PointF(x85, t),
                new PointF(r, t),
                new PointF(r, vm),
                new PointF(x50, y20),
        });
        pp.add(new PointF[] {
                new PointF(x75, y35),
                new PointF(r, vm),
                new PointF(r, b),
                new PointF(x75, b),
        });
        pp.add(new PointF[] {
                new PointF(x75, y65),
                new PointF(x75, b),
                new PointF(x15, b),
        });
        pp.add(new PointF[] {
                new PointF(l, vm),
                new PointF(x50, y80),
                new PointF(x15, b),
                new PointF(l, b),
        });

        // Position 1 in cells: hidden like positions 0 and 12, but given no anchors.
        LayoutCell seg0 = new LayoutCell(pp);
        seg0.visible = false;
        cells.add(seg0);


        //===================
        pp = new ArrayList<>();

        // From here through position 11, every cell cuts the full box into seven axis-aligned
        // rectangles that cover it without overlap, each listed in outline order. This one is a
        // left column of width w1 in three equal rows. The right two thirds are split at y42 into
        // a top pair divided at x60 and a bottom pair divided at x73.
        pp.add(new PointF[] {
                new PointF(l, b),
                new PointF(l, m2),
                new PointF(w1, m2),
                new PointF(w1, b),
        });
        pp.add(new PointF[] {
                new PointF(w1, m2),
                new PointF(w1, m1),
                new PointF(l, m1),
                new PointF(l, m2),
        });
        pp.add(new PointF[] {
                new PointF(w1, m1),
                new PointF(w1, t),
                new PointF(l, t),
                new PointF(l, m1),
        });
        // With w = 400 and h = 600, y42 is 250, so the top pieces are 250 tall and the bottom ones
        // 350. x60 is 240 and x73 about 293, so the two rows split at different x.
        pp.add(new PointF[] {
                new PointF(x60, y42),
                new PointF(x60, t),
                new PointF(w1, t),
                new PointF(w1, y42),
        });
        pp.add(new PointF[] {
                new PointF(x60, y42),
                new PointF(r, y42),
                new PointF(r, t),
                new PointF(x60, t),
        });
        pp.add(new PointF[] {
                new PointF(w1, b),
                new PointF(x73, b),
                new PointF(x73, y42),
                new PointF(w1, y42),
        });
        pp.add(new PointF[] {
                new PointF(x73, b),
                new PointF(r, b),
                new PointF(r, y42),
                new PointF(x73, y42),
        });

        // Position 2; visible is left as LayoutCell sets it.
        LayoutCell seg1 = new LayoutCell(pp);
        cells.add(seg1);


        //===================
        pp = new ArrayList<>();

        // A full-height left strip of width x25, then three quarter-width columns cut at half
        // height: the upper three first, then the lower three from left to right.
        pp.add(new PointF[] {
                new PointF(l, b),
                new PointF(x25, b),
                new PointF(x25, t),
                new PointF(l, t),
        });
        pp.add(new PointF[] {
                new PointF(x50, t),
                new PointF(x25, t),
                new PointF(x25, vm),
                new PointF(x50, vm),
        });
        pp.add(new PointF[] {
                new PointF(x75, t),
                new PointF(x50, t),
                new PointF(x50, vm),
                new PointF(x75, vm),
        });
        pp.add(new PointF[] {
                new PointF(x75, t),
                new PointF(r, t),
                new PointF(r, vm),
                new PointF(x75, vm),
        });
        pp.add(new PointF[] {
                new PointF(x50, vm),
                new PointF(x25, vm),
                new PointF(x25, b),
                new PointF(x50, b),
        });
        pp.add(new PointF[] {
                new PointF(x50, vm),
                new PointF(x75, vm),
                new PointF(x75, b),
                new PointF(x50, b),
        });
        pp.add(new PointF[] {
                new PointF(x75, vm),
                new PointF(r, vm),
                new PointF(r, b),
                new PointF(x75, b),
        });

        LayoutCell seg2 = new LayoutCell(pp);
        cells.add(seg2);


        //===================
        pp = new ArrayList<>();

        // A full-width top band, then a middle row and a bottom row, each split into thirds at w1
        // and w2.
        pp.add(new PointF[] {
                new PointF(l, m1),
                new PointF(l, t),
                new PointF(r, t),
                new PointF(r, m1),
        });
        pp.add(new PointF[] {
                new PointF(l, m2),
                new PointF(l, m1),
                new PointF(w1, m1),
                new PointF(w1, m2),
        });
        pp.add(new PointF[] {
                new PointF(w1, m1),
                new PointF(w2, m1),
                new PointF(w2, m2),
                new PointF(w1, m2),
        });
        pp.add(new PointF[] {
                new PointF(w2, m2),
                new PointF(r, m2),
                new PointF(r, m1),
                new PointF(w2, m1),
        });
        pp.add(new PointF[] {
                new PointF(l, b),
                new PointF(l, m2),
                new PointF(w1, m2),
                new PointF(w1, b),
        });
        pp.add(new PointF[] {
                new PointF(w1, m2),
                new PointF(w2, m2),
                new PointF(w2, b),
                new PointF(w1, b),
        });
        pp.add(new PointF[] {
                new PointF(w2, b),
                new PointF(r, b),
                new PointF(r, m2),
                new PointF(w2, m2),
        });

        LayoutCell seg3 = new LayoutCell(pp);
        cells.add(seg3);


        //===================
        pp = new ArrayList<>();

        // The same grid turned around: the bottom row in thirds first, then the top row in thirds,
        // and one full-width middle band last.
        pp.add(new PointF[] {
                new PointF(l, b),
                new PointF(l, m2),
                new PointF(w1, m2),
                new PointF(w1, b),
        });
        pp.add(new PointF[] {
                new PointF(w1, m2),
                new PointF(w2, m2),
                new PointF(w2, b),
                new PointF(w1, b),
        });
        pp.add(new PointF[] {
                new PointF(w2, b),
                new PointF(r, b),
                new PointF(r, m2),
                new PointF(w2, m2),
        });
        pp.add(new PointF[] {
                new PointF(l, m1),
                new PointF(l, t),
                new PointF(w1, t),
                new PointF(w1, m1),
        });
        pp.add(new PointF[] {
                new PointF(w2, m1),
                new PointF(w2, t),
                new PointF(w1, t),
                new PointF(w1, m1),
        });
        pp.add(new PointF[] {
                new PointF(w2, t),
                new PointF(r, t),
                new PointF(r, m1),
                new PointF(w2, m1),
        });
        pp.add(new PointF[] {
                new PointF(l, m2),
                new PointF(l, m1),
                new PointF(r, m1),
                new PointF(r, m2),
        });

        LayoutCell seg4 = new LayoutCell(pp);
        cells.add(seg4);


        //===================
        pp = new ArrayList<>();

        // Two stacked pieces two thirds wide on the left, the top row in thirds, then the right
        // third's middle and bottom pieces. For w = 400 the wide pieces are about 267 wide and the
        // narrow ones about 133.
        pp.add(new PointF[] {
                new PointF(l, b),
                new PointF(l, m2),
                new PointF(w2, m2),
                new PointF(w2, b),
        });
        pp.add(new PointF[] {
                new PointF(l, m2),
                new PointF(l, m1),
                new PointF(w2, m1),
                new PointF(w2, m2),
        });
        pp.add(new PointF[] {
                new PointF(w1, t),
                new PointF(l, t),
                new PointF(l, m1),
                new PointF(w1, m1),
        });
        pp.add(new PointF[] {
                new PointF(w1, t),
                new PointF(w2, t),
                new PointF(w2, m1),
                new PointF(w1, m1),
        });
        pp.add(new PointF[] {
                new PointF(w2, t),
                new PointF(r, t),
                new PointF(r, m1),
                new PointF(w2, m1),
        });
        pp.add(new PointF[] {
                new PointF(w2, m2),
                new PointF(r, m2),
                new PointF(r, m1),
                new PointF(w2, m1),
        });
        pp.add(new PointF[] {
                new PointF(w2, b),
                new PointF(r, b),
                new PointF(r, m2),
                new PointF(w2, m2),
        });

        LayoutCell seg5 = new LayoutCell(pp);
        cells.add(seg5);


        //===================
        pp = new ArrayList<>();

        // The middle row is split in half at x50, the top row in thirds and the bottom row in
        // halves. The first polygon is the middle-left half, so list order does not follow reading
        // order.
        pp.add(new PointF[] {
                new PointF(l, m2),
                new PointF(l, m1),
                new PointF(x50, m1),
                new PointF(x50, m2),
        });
        pp.add(new PointF[] {
                new PointF(w1, t),
                new PointF(l, t),
                new PointF(l, m1),
                new PointF(w1, m1),
        });
        pp.add(new PointF[] {
                new PointF(w1, m1),
                new PointF(w1, t),
                new PointF(w2, t),
                new PointF(w2, m1),
        });
        pp.add(new PointF[] {
                new PointF(w2, m1),
                new PointF(r, m1),
                new PointF(r, t),
                new PointF(w2, t),
        });
        pp.add(new PointF[] {
                new PointF(x50, m2),
                new PointF(r, m2),
                new PointF(r, m1),
                new PointF(x50, m1),
        });
        pp.add(new PointF[] {
                new PointF(l, b),
                new PointF(l, m2),
                new PointF(x50, m2),
                new PointF(x50, b),
        });
        pp.add(new PointF[] {
                new PointF(x50, b),
                new PointF(r, b),
                new PointF(r, m2),
                new PointF(x50, m2),
        });

        LayoutCell seg6 = new LayoutCell(pp);
        cells.add(seg6);


        //===================
        pp = new ArrayList<>();

        // The left two thirds form three equal rows, and the right third has four quarter-height
        // pieces cut at y25, vm and y75. With h = 600 those are 150 tall, against 200 on the left.
        pp.add(new PointF[] {
                new PointF(l, m1),
                new PointF(l, t),
                new PointF(w2, t),
                new PointF(w2, m1),
        });
        pp.add(new PointF[] {
                new PointF(l, m2),
                new PointF(l, m1),
                new PointF(w2, m1),
                new PointF(w2, m2),
        });
        pp.add(new PointF[] {
                new PointF(l, b),
                new PointF(l, m2),
                new PointF(w2, m2),
                new PointF(w2, b),
        });
        // The right-column pieces go top to bottom and share the y25, vm and y75 lines exactly, so
        // they stack without gaps.
        pp.add(new PointF[] {
                new PointF(r, t),
                new PointF(w2, t),
                new PointF(w2, y25),
                new PointF(r, y25),
        });
        pp.add(new PointF[] {
                new PointF(r, y25),
                new PointF(r, vm),
                new PointF(w2, vm),
                new PointF(w2, y25),
        });
        pp.add(new PointF[] {
                new PointF(r, vm),
                new PointF(w2, vm),
                new PointF(w2, y75),
                new PointF(r, y75),
        });
        pp.add(new PointF[] {
                new PointF(r, y75),
                new PointF(w2, y75),
                new PointF(w2, b),
                new PointF(r, b),
        });

        LayoutCell seg7 = new LayoutCell(pp);
        cells.add(seg7);


        //===================
        pp = new ArrayList<>();

        // The top row is split at w2, the middle row into thirds and the bottom row at w1, so the
        // long pieces of the top and bottom rows sit on opposite sides.
        pp.add(new PointF[] {
                new PointF(l, m1),
                new PointF(l, t),
                new PointF(w2, t),
                new PointF(w2, m1),
        });
        pp.add(new PointF[] {
                new PointF(w2, m1),
                new PointF(w2, t),
                new PointF(r, t),
                new PointF(r, m1),
        });
        pp.add(new PointF[] {
                new PointF(l, m2),
                new PointF(l, m1),
                new PointF(w1, m1),
                new PointF(w1, m2),
        });
        pp.add(new PointF[] {
                new PointF(w1, m1),
                new PointF(w2, m1),
                new PointF(w2, m2),
                new PointF(w1, m2),
        });
        pp.add(new PointF[] {
                new PointF(w2, m2),
                new PointF(w2, m1),
                new PointF(r, m1),
                new PointF(r, m2),
        });
        pp.add(new PointF[] {
                new PointF(l, b),
                new PointF(w1, b),
                new PointF(w1, m2),
                new PointF(l, m2),
        });
        pp.add(new PointF[] {
                new PointF(r, b),
                new PointF(r, m2),
                new PointF(w1, m2),
                new PointF(w1, b),
        });

        LayoutCell seg8 = new LayoutCell(pp);
        cells.add(seg8);


        //===================
        pp = new ArrayList<>();

        // The part left of x58 is a two-by-two grid split at x29 and y75, giving tall upper pieces
        // and short lower ones. The part right of x58 is three equal rows at m1 and m2. For w =
        // 400 and h = 600 the grid lines fall at about 116.7, 233.3 and 450.
        pp.add(new PointF[] {
                new PointF(l, y75),
                new PointF(l, t),
                new PointF(x29, t),
                new PointF(x29, y75),
        });
        pp.add(new PointF[] {
                new PointF(x29, y75),
                new PointF(x29, t),
                new PointF(x58, t),
                new PointF(x58, y75),
        });
        pp.add(new PointF[] {
                new PointF(l, b),
                new PointF(l, y75),
                new PointF(x29, y75),
                new PointF(x29, b),
        });
        pp.add(new PointF[] {
                new PointF(x29, b),
                new PointF(x29, y75),
                new PointF(x58, y75),
                new PointF(x58, b),
        });
        // The right column's three rows use m1 and m2, so they do not line up with the grid's y75
        // cut on the left.
        pp.add(new PointF[] {
                new PointF(x58, t),
                new PointF(r, t),
                new PointF(r, m1),
                new PointF(x58, m1),
        });
        pp.add(new PointF[] {
                new PointF(r, m1),
                new PointF(x58, m1),
                new PointF(x58, m2),
                new PointF(r, m2),
        });
        pp.add(new PointF[] {
                new PointF(x58, b),
                new PointF(x58, m2),
                new PointF(r, m2),
                new PointF(r, b),
        });

        LayoutCell seg9 = new LayoutCell(pp);
        cells.add(seg9);


        //===================
        pp = new ArrayList<>();

        // Same as the previous cell except that the grid's horizontal cut moves from y75 to y25,
        // putting the short pieces on top; with h = 600 that cut is at 150 instead of 450.
        pp.add(new PointF[] {
                new PointF(l, y25),
                new PointF(l, t),
                new PointF(x29, t),
                new PointF(x29, y25),
        });
        pp.add(new PointF[] {
                new PointF(x29, y25),
                new PointF(x29, t),
                new PointF(x58, t),
                new PointF(x58, y25),
        });
        pp.add(new PointF[] {
                new PointF(l, b),
                new PointF(l, y25),
                new PointF(x29, y25),
                new PointF(x29, b),
        });
        pp.add(new PointF[] {
                new PointF(x29, b),
                new PointF(x29, y25),
                new PointF(x58, y25),
                new PointF(x58, b),
        });
        pp.add(new PointF[] {
                new PointF(x58, t),
                new PointF(r, t),
                new PointF(r, m1),
                new PointF(x58, m1),
        });
        pp.add(new PointF[] {
                new PointF(r, m1),
                new PointF(x58, m1),
                new PointF(x58, m2),
                new PointF(r, m2),
        });
        pp.add(new PointF[] {
                new PointF(x58, b),
                new PointF(x58, m2),
                new PointF(r, m2),
                new PointF(r, b),
        });

        LayoutCell seg10 = new LayoutCell(pp);
        cells.add(seg10);


        //===================
        // same blocks as the first cell
        pp = new ArrayList<>();

        // A point-for-point repeat of the blocks at position 0, with the same coordinates and
        // corner order, so both cells describe identical shapes.
        pp.add(new PointF[] {
                new PointF(segL, t),
                new PointF(segR, t),
                new PointF(segL, segM1),
                new PointF(segR, segM1),
        });

        pp.add(new PointF[] {
                new PointF(segL, segM1),
                new PointF(segR, segM1),
                new PointF(segL, segM2),
                new PointF(segR, segM2),
        });

        pp.add(new PointF[] {
                new PointF(segL, segM2),
                new PointF(segR, segM2),
                new PointF(segL, b),
                new PointF(segR, b),
        });

        pp.add(new PointF[] {
                new PointF(lm, v1),
                new PointF(l1, v1),
                new PointF(lm, v2),
                new PointF(l1, v2),
        });
        pp.add(new PointF[] {
                new PointF(lm, v2),
                new PointF(l1, v2),
                new PointF(lm, v3),
                new PointF(l1, v3),
        });
        pp.add(new PointF[] {
                new PointF(r2, v1),
                new PointF(rm, v1),
                new PointF(r2, v2),
                new PointF(rm, v2),
        });
        pp.add(new PointF[] {
                new PointF(r2, v2),
                new PointF(rm, v2),
                new PointF(r2, v3),
                new PointF(rm, v3),
        });

        // Position 12, the last: like position 0 it is hidden and carries anchors 0 to 6, each
        // with 70.
        LayoutCell fullDigit = new LayoutCell(pp);
        fullDigit.visible = false;
        fullDigit.items.add(new Anchor(0, 70));
        fullDigit.items.add(new Anchor(1, 70));
        fullDigit.items.add(new Anchor(2, 70));
        fullDigit.items.add(new Anchor(3, 70));
        fullDigit.items.add(new Anchor(4, 70));
        fullDigit.items.add(new Anchor(5, 70));
        fullDigit.items.add(new Anchor(6, 70));
        cells.add(fullDigit);


    }
}
