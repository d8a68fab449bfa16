/*
 * Builds a fixed catalogue of 37 four-cell collage templates for a layoutWidth by layoutHeight
 * area. Each template is a list of polygons whose corners are fixed fractions of width and height,
 * wrapped in a PolygonLayout and appended in a fixed order to the list that both layouts and the
 * inherited cells field point to. After each template is built, some get adjustable set to false,
 * one gets rotated set to true, and several get one CellStyle per cell index. Corner coordinates
 * are kept in local floats that are assigned inside the first expression that needs them and
 * reused by later templates, so the statements must stay in their current order.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A CollageLayout whose whole job is done in the constructor; no methods are added, so the
 * templates are reached through the inherited cells list.
 */
public class GlyphSheet extends CollageLayout {
    // The templates, added to cells like every other layout's.
    private List<LayoutCell> layouts;

    // Each layout splits the layoutWidth x layoutHeight area into polygon cells.
    public GlyphSheet(int layoutWidth, int layoutHeight) {
        // Both fields end up referring to one list, so each layouts.add below also fills the
        // inherited cells field.
        layouts = cells = new ArrayList<>();
        new ArrayList<>();
        // Each cellsN list holds one PointF[] per cell, and each array lists that polygon's
        // corners in order. For example, with a 1000 by 800 area, new PointF(x500, y500) is (500,
        // 400).
        List<PointF[]> cells1 = new ArrayList<>();
        float width;
        float x0;
        float y500;
        float x500;
        float y0;
        float height;
        // Names such as x500 or y1000 hold the given thousandth of width or height, so x500 is
        // width * 0.5 and y1000 is the full height. Java evaluates arguments left to right, so x0
        // and y500 are assigned before the next PointF reads them. y0 is set in the third point
        // and first read in the fourth.
        cells1.add(new PointF[]{new PointF(x0 = (width = layoutWidth) * 0.0F, y500 = (height = layoutHeight) * 0.5F), new PointF(x500 = 0.5F * width, y500),
                new PointF(x500, y0 = height * 0.0F), new PointF(x0, y0)});
        float y1000;
        cells1.add(new PointF[]{new PointF(x0, y1000 = height * 1.0F), new PointF(x500, y1000), new PointF(x500, y500),
                new PointF(x0, y500)});
        float x1000;
        // With the cells added above, this completes a plain 2x2 grid split at half width and half
        // height; the four quadrants share their edges exactly.
        cells1.add(new PointF[]{new PointF(x500, y500), new PointF(x1000 = width * 1.0F, y500), new PointF(x1000, y0), new PointF(x500, y0)});
        cells1.add(new PointF[]{new PointF(x500, y1000), new PointF(x500, y500), new PointF(x1000, y500), new PointF(x1000, y1000)});
        // This template keeps its PolygonLayout defaults, because none of adjustable, rotated or
        // cellStyles is touched.
        PolygonLayout layout1 = new PolygonLayout(cells1);
        layouts.add(layout1);
        // Four offset rectangles, each reaching past the centre. With width = height = 1000, the
        // first spans x 0..579 and y 0..567, and the third spans x 478..1000 and y 0..528, so
        // neighbouring cells overlap around the middle.
        List<PointF[]> cells2 = new ArrayList<>();
        float y567;
        float x579;
        cells2.add(new PointF[]{new PointF(x0, y567 = height * 0.567F), new PointF(x579 = width * 0.579F, y567), new PointF(x579, y0),
                new PointF(x0, y0)});
        float x647;
        float y493;
        cells2.add(new PointF[]{new PointF(x0, y1000), new PointF(x647 = 0.647F * width, y1000), new PointF(x647, y493 = 0.493F * height),
                new PointF(x0, y493)});
        float x478;
        float y528;
        cells2.add(new PointF[]{new PointF(x478 = 0.478F * width, y528 = 0.528F * height), new PointF(x1000, y528), new PointF(x1000, y0),
                new PointF(x478, y0)});
        float x443;
        float y426;
        cells2.add(new PointF[]{new PointF(x443 = 0.443F * width, y1000), new PointF(x443, y426 = 0.426F * height),
                new PointF(x1000, y426), new PointF(x1000, y1000)});
        PolygonLayout layout2 = new PolygonLayout(cells2);
        // Set after construction, so PolygonLayout must read this flag later rather than in its
        // constructor.
        layout2.adjustable = false;
        // The first CellStyle argument matches the index of a polygon in cells2 (0 to 3); the
        // second value is passed as given.
        layout2.cellStyles.add(new CellStyle(0, 90));
        layout2.cellStyles.add(new CellStyle(1, 91));
        layout2.cellStyles.add(new CellStyle(2, 92));
        layout2.cellStyles.add(new CellStyle(3, 93));
        layouts.add(layout2);
        // Same quadrant geometry as cells1. This copy differs only in being non-adjustable and in
        // carrying its own per-cell styles.
        List<PointF[]> cells3 = new ArrayList<>();
        cells3.add(new PointF[]{new PointF(x0, y500), new PointF(x500, y500), new PointF(x500, y0), new PointF(x0, y0)});
        cells3.add(new PointF[]{new PointF(x0, y1000), new PointF(x500, y1000), new PointF(x500, y500), new PointF(x0, y500)});
        cells3.add(new PointF[]{new PointF(x500, y500), new PointF(x1000, y500), new PointF(x1000, y0), new PointF(x500, y0)});
        cells3.add(new PointF[]{new PointF(x500, y1000), new PointF(x500, y500), new PointF(x1000, y500), new PointF(x1000, y1000)});
        PolygonLayout layout3 = new PolygonLayout(cells3);
        layout3.adjustable = false;
        layout3.cellStyles.add(new CellStyle(0, 86));
        layout3.cellStyles.add(new CellStyle(1, 87));
        layout3.cellStyles.add(new CellStyle(2, 88));
        layout3.cellStyles.add(new CellStyle(3, 89));
        layouts.add(layout3);
        // Overlapping quadrants again, cut at 0.425 and 0.575 on both axes. Every cell reaches
        // 0.075 past the centre line, so with a 1000-wide area the left and right cells share the
        // strip x 425..575.
        List<PointF[]> cells4 = new ArrayList<>();
        float y575;
        float x575;
        cells4.add(new PointF[]{new PointF(x0, y575 = height * 0.575F), new PointF(x575 = 0.575F * width, y575),
                new PointF(x575, y0), new PointF(x0, y0)});
        float y425;
        cells4.add(new PointF[]{new PointF(x0, y1000), new PointF(x575, y1000), new PointF(x575, y425 = height * 0.425F),
                new PointF(x0, y425)});
        float x425;
        cells4.add(new PointF[]{new PointF(x425 = width * 0.425F, y575), new PointF(x1000, y575), new PointF(x1000, y0),
                new PointF(x425, y0)});
        cells4.add(new PointF[]{new PointF(x425, y1000), new PointF(x425, y425), new PointF(x1000, y425), new PointF(x1000, y1000)});
        PolygonLayout layout4 = new PolygonLayout(cells4);
        layout4.adjustable = false;
        // The style values here are not in index order: cell 0 gets 74 and cell 3 gets 71.
        layout4.cellStyles.add(new CellStyle(0, 74));
        layout4.cellStyles.add(new CellStyle(1, 72));
        layout4.cellStyles.add(new CellStyle(2, 73));
        layout4.cellStyles.add(new CellStyle(3, 71));
        layouts.add(layout4);
        // A pinwheel made of four hexagons. Every cell keeps one quadrant's outer corners, but its
        // inner edges bend through off-grid points such as (0.4w, 0.26h) and (0.26w, 0.6h). Each
        // neighbouring pair shares the same bend point, so the cells tile without gaps.
        List<PointF[]> cells5 = new ArrayList<>();
        float x400;
        float y260;
        float x260;
        float y600;
        cells5.add(new PointF[]{new PointF(x0, y0), new PointF(x500, y0), new PointF(x400 = width * 0.4F, y260 = height * 0.26F),
                new PointF(x500, y500), new PointF(x260 = width * 0.26F, y600 = height * 0.6F), new PointF(x0, y500)});
        float x740;
        float y400;
        // Shares the bend (x400, y260) with the first hexagon. Its new bend (x740, y400) is the
        // first one rotated a quarter turn about the centre, because 0.74 = 1 - 0.26.
        cells5.add(new PointF[]{new PointF(x500, y0), new PointF(x1000, y0), new PointF(x1000, y500),
                new PointF(x740 = width * 0.74F, y400 = height * 0.4F), new PointF(x500, y500), new PointF(x400, y260)});
        float x600;
        float y740;
        cells5.add(new PointF[]{new PointF(x500, y500), new PointF(x740, y400), new PointF(x1000, y500), new PointF(x1000, y1000),
                new PointF(x500, y1000), new PointF(x600 = width * 0.6F, y740 = height * 0.74F)});
        // Closes the pinwheel by reusing (x260, y600) from the first cell and (x600, y740) from
        // the third.
        cells5.add(new PointF[]{new PointF(x0, y500), new PointF(x260, y600), new PointF(x500, y500), new PointF(x600, y740),
                new PointF(x500, y1000), new PointF(x0, y1000)});
        PolygonLayout layout5 = new PolygonLayout(cells5);
        layout5.adjustable = false;
        // The only template in the catalogue that sets rotated.
        layout5.rotated = true;
        layouts.add(layout5);
        // Two small corner rectangles plus two pentagons that meet along a short diagonal from
        // (0.575w, 0.425h) to (0.425w, 0.575h). The rectangle edges stop at 0.415 and 0.625 rather
        // than at the pentagon edges at 0.425 and 0.575, so a thin gap separates each rectangle
        // from the pentagons.
        List<PointF[]> cells6 = new ArrayList<>();
        float y625;
        float x415;
        cells6.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, y625 = height * 0.625F), new PointF(x415 = width * 0.415F, y625),
                new PointF(x415, y1000)});
        float top;
        float x585;
        float y375;
        // top is only another name for y0. Later templates use it for the y = 0 edge.
        cells6.add(new PointF[]{new PointF(x1000, top = y0), new PointF(x585 = width * 0.585F, top),
                new PointF(x585, y375 = height * 0.375F), new PointF(x1000, y375)});
        float armY;
        float armLeftX;
        float armRightX;
        float armTopY;
        // The arm* names reuse the 0.425 and 0.575 fractions created for cells4, so those lines
        // must run before this one.
        cells6.add(new PointF[]{new PointF(x0, top), new PointF(x0, armY = y575), new PointF(armLeftX = x425, armY),
                new PointF(armRightX = x575, armTopY = y425), new PointF(armRightX, top)});
        // Walks the shared diagonal in the opposite direction to the previous pentagon, which
        // keeps both polygons' corners in a consistent winding.
        cells6.add(new PointF[]{new PointF(x1000, armTopY), new PointF(armRightX, armTopY), new PointF(armLeftX, armY), new PointF(armLeftX, y1000),
                new PointF(x1000, y1000)});
        PolygonLayout layout6 = new PolygonLayout(cells6);
        layout6.adjustable = false;
        layout6.cellStyles.add(new CellStyle(0, 0));
        layout6.cellStyles.add(new CellStyle(1, 0));
        layout6.cellStyles.add(new CellStyle(2, 1));
        layout6.cellStyles.add(new CellStyle(3, 1));
        layouts.add(layout6);
        // Corner rectangles of 0.375 by 0.35 plus two stepped pentagons. Each step pentagon has a
        // slanted edge between (0.4w, y) and (0.6w, y'), with stepX standing for x600.
        List<PointF[]> cells7 = new ArrayList<>();
        float y350;
        float x375;
        cells7.add(new PointF[]{new PointF(x0, y350 = 0.35F * height), new PointF(x0, top), new PointF(x375 = width * 0.375F, top),
                new PointF(x375, y350)});
        float x625;
        float y650;
        cells7.add(new PointF[]{new PointF(x1000, y1000), new PointF(x625 = 0.625F * width, y1000), new PointF(x625, y650 = 0.65F * height),
                new PointF(x1000, y650)});
        // Built as a sized array rather than an initialiser, with the same result: five corners,
        // from (0, h) up to (0, 0.45h), across to (0.4w, 0.45h), diagonally to (0.6w, 0.6h) and
        // down to (0.6w, h).
        PointF[] stepLeft = new PointF[5];
        stepLeft[0] = new PointF(x0, y1000);
        float y450;
        stepLeft[1] = new PointF(x0, y450 = height * 0.45F);
        stepLeft[2] = new PointF(x400, y450);
        float stepX;
        stepLeft[3] = new PointF(stepX = x600, y600);
        stepLeft[4] = new PointF(stepX, y1000);
        cells7.add(stepLeft);
        // Point symmetric to stepLeft about the centre. Because 0.55 = 1 - 0.45 and 0.4 = 1 - 0.6,
        // the two step pentagons leave a slanted channel of equal width between them.
        PointF[] stepRight = new PointF[5];
        stepRight[0] = new PointF(x1000, top);
        float y550;
        stepRight[1] = new PointF(x1000, y550 = height * 0.55F);
        stepRight[2] = new PointF(stepX, y550);
        stepRight[3] = new PointF(x400, y400);
        stepRight[4] = new PointF(x400, top);
        cells7.add(stepRight);
        PolygonLayout layout7 = new PolygonLayout(cells7);
        layout7.adjustable = false;
        // All four cells get the same style value, 0. cells9 repeats this geometry with value 1.
        layout7.cellStyles.add(new CellStyle(0, 0));
        layout7.cellStyles.add(new CellStyle(1, 0));
        layout7.cellStyles.add(new CellStyle(2, 0));
        layout7.cellStyles.add(new CellStyle(3, 0));
        layouts.add(layout7);
        // Corner rectangles with a diagonal notch shape. The first pentagon cuts from (0.375w,
        // 0.541h) to (0.625w, 0.375h). The second starts its diagonal at (0.625w, 0.459h), so the
        // two pentagons do not touch.
        List<PointF[]> cells8 = new ArrayList<>();
        float y675;
        cells8.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, y675 = 0.675F * height), new PointF(x375, y675),
                new PointF(x375, y1000)});
        float y325;
        cells8.add(new PointF[]{new PointF(x1000, top), new PointF(x625, top), new PointF(x625, y325 = 0.325F * height),
                new PointF(x1000, y325)});
        float y541;
        float notchY;
        // notchY is another name for y375. cells17 takes this value again as bandLowY.
        cells8.add(new PointF[]{new PointF(x0, top), new PointF(x0, y541 = 0.541F * height), new PointF(x375, y541),
                new PointF(x625, notchY = y375), new PointF(x625, top)});
        float y459;
        // Reuses y625, created for cells6, as the lower end of this pentagon's slant.
        cells8.add(new PointF[]{new PointF(x1000, y459 = 0.459F * height), new PointF(x625, y459), new PointF(x375, y625),
                new PointF(x375, y1000), new PointF(x1000, y1000)});
        PolygonLayout layout8 = new PolygonLayout(cells8);
        layout8.adjustable = false;
        layout8.cellStyles.add(new CellStyle(0, 9));
        layout8.cellStyles.add(new CellStyle(1, 9));
        layout8.cellStyles.add(new CellStyle(2, 9));
        layout8.cellStyles.add(new CellStyle(3, 9));
        layouts.add(layout8);
        // Same geometry as cells7, rebuilt from the aliases stepLowY, stepHighY and stepRightX,
        // which hold the same values as y450, y550 and stepX.
        List<PointF[]> cells9 = new ArrayList<>();
        cells9.add(new PointF[]{new PointF(x0, y350), new PointF(x0, top), new PointF(x375, top), new PointF(x375, y350)});
        cells9.add(new PointF[]{new PointF(x1000, y1000), new PointF(x625, y1000), new PointF(x625, y650), new PointF(x1000, y650)});
        float stepLowY;
        float stepRightX;
        cells9.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, stepLowY = y450), new PointF(x400, stepLowY),
                new PointF(stepRightX = stepX, y600), new PointF(stepRightX, y1000)});
        float stepHighY;
        cells9.add(new PointF[]{new PointF(x1000, top), new PointF(x1000, stepHighY = y550), new PointF(stepRightX, stepHighY),
                new PointF(x400, y400), new PointF(x400, top)});
        PolygonLayout layout9 = new PolygonLayout(cells9);
        layout9.adjustable = false;
        layout9.cellStyles.add(new CellStyle(0, 1));
        layout9.cellStyles.add(new CellStyle(1, 1));
        layout9.cellStyles.add(new CellStyle(2, 1));
        layout9.cellStyles.add(new CellStyle(3, 1));
        layouts.add(layout9);
        // Another plain quadrant grid. midX and midY are only new names for x500 and y500. cells11
        // and cells12 repeat this exact geometry and differ only in the style value given to all
        // four cells.
        List<PointF[]> cells10 = new ArrayList<>();
        float midY;
        float midX;
        cells10.add(new PointF[]{new PointF(x0, midY = y500), new PointF(midX = x500, midY), new PointF(midX, top),
                new PointF(x0, top)});
        cells10.add(new PointF[]{new PointF(x0, y1000), new PointF(midX, y1000), new PointF(midX, midY), new PointF(x0, midY)});
        cells10.add(new PointF[]{new PointF(midX, midY), new PointF(x1000, midY), new PointF(x1000, top), new PointF(midX, top)});
        cells10.add(new PointF[]{new PointF(midX, y1000), new PointF(midX, midY), new PointF(x1000, midY), new PointF(x1000, y1000)});
        PolygonLayout layout10 = new PolygonLayout(cells10);
        layout10.adjustable = false;
        layout10.cellStyles.add(new CellStyle(0, 0));
        layout10.cellStyles.add(new CellStyle(1, 0));
        layout10.cellStyles.add(new CellStyle(2, 0));
        layout10.cellStyles.add(new CellStyle(3, 0));
        layouts.add(layout10);
        List<PointF[]> cells11 = new ArrayList<>();
        cells11.add(new PointF[]{new PointF(x0, midY), new PointF(midX, midY), new PointF(midX, top), new PointF(x0, top)});
        cells11.add(new PointF[]{new PointF(x0, y1000), new PointF(midX, y1000), new PointF(midX, midY), new PointF(x0, midY)});
        cells11.add(new PointF[]{new PointF(midX, midY), new PointF(x1000, midY), new PointF(x1000, top), new PointF(midX, top)});
        cells11.add(new PointF[]{new PointF(midX, y1000), new PointF(midX, midY), new PointF(x1000, midY), new PointF(x1000, y1000)});
        PolygonLayout layout11 = new PolygonLayout(cells11);
        layout11.adjustable = false;
        layout11.cellStyles.add(new CellStyle(0, 1));
        layout11.cellStyles.add(new CellStyle(1, 1));
        layout11.cellStyles.add(new CellStyle(2, 1));
        layout11.cellStyles.add(new CellStyle(3, 1));
        layouts.add(layout11);
        List<PointF[]> cells12 = new ArrayList<>();
        cells12.add(new PointF[]{new PointF(x0, midY), new PointF(midX, midY), new PointF(midX, top), new PointF(x0, top)});
        cells12.add(new PointF[]{new PointF(x0, y1000), new PointF(midX, y1000), new PointF(midX, midY), new PointF(x0, midY)});
        cells12.add(new PointF[]{new PointF(midX, midY), new PointF(x1000, midY), new PointF(x1000, top), new PointF(midX, top)});
        cells12.add(new PointF[]{new PointF(midX, y1000), new PointF(midX, midY), new PointF(x1000, midY), new PointF(x1000, y1000)});
        PolygonLayout layout12 = new PolygonLayout(cells12);
        layout12.adjustable = false;
        layout12.cellStyles.add(new CellStyle(0, 9));
        layout12.cellStyles.add(new CellStyle(1, 9));
        layout12.cellStyles.add(new CellStyle(2, 9));
        layout12.cellStyles.add(new CellStyle(3, 9));
        layouts.add(layout12);
        // Four vertical strips, each a quarter of the width, running the full height.
        List<PointF[]> cells13 = new ArrayList<>();
        float x250;
        cells13.add(new PointF[]{new PointF(x0, y1000), new PointF(x250 = width * 0.25F, y1000), new PointF(x250, top),
                new PointF(x0, top)});
        cells13.add(new PointF[]{new PointF(x250, y1000), new PointF(midX, y1000), new PointF(midX, top), new PointF(x250, top)});
        float x750;
        cells13.add(new PointF[]{new PointF(midX, y1000), new PointF(x750 = width * 0.75F, y1000), new PointF(x750, top),
                new PointF(midX, top)});
        cells13.add(new PointF[]{new PointF(x750, y1000), new PointF(x1000, y1000), new PointF(x1000, top), new PointF(x750, top)});
        // Like the plain grid in cells1, no flags or styles are set here.
        PolygonLayout layout13 = new PolygonLayout(cells13);
        layouts.add(layout13);
        // A pinwheel of four quadrilaterals that all meet at the centre (midX, midY). Each has one
        // corner one third of the way along an edge, such as (0, h/3) and (w/3, h).
        List<PointF[]> cells14 = new ArrayList<>();
        float y333;
        float x333;
        // The literal 0.0F equals x0, which is itself width * 0.0.
        cells14.add(new PointF[]{new PointF(0.0F, y1000), new PointF(x0, y333 = height * 0.3333333F), new PointF(midX, midY),
                new PointF(x333 = 0.3333333F * width, y1000)});
        float y667;
        cells14.add(new PointF[]{new PointF(x333, y1000), new PointF(x1000, y1000), new PointF(x1000, y667 = 0.6666667F * height),
                new PointF(midX, midY)});
        float x667;
        cells14.add(new PointF[]{new PointF(midX, midY), new PointF(x667 = width * 0.6666667F, top), new PointF(x0, top),
                new PointF(x0, y333)});
        // Here 0.66667F * height is written out instead of y667 (0.6666667F * height). The two
        // differ only in the last float digits.
        cells14.add(new PointF[]{new PointF(x667, top), new PointF(x1000, top), new PointF(x1000, 0.66667F * height),
                new PointF(midX, midY)});
        PolygonLayout layout14 = new PolygonLayout(cells14);
        layouts.add(layout14);
        // Cut by the diagonal from (w/3, 0) to (2w/3, h). Each half is then split by a slanted
        // line that meets the diagonal at a different height. (0.511w, 0.533h) lies on that
        // diagonal, because 1/3 + 0.533/3 ≈ 0.511, and so does (0.489w, 0.467h). The four cells
        // therefore tile the area.
        List<PointF[]> cells15 = new ArrayList<>();
        float x511;
        float y533;
        // thirdX is w/3, and later code also reads it as leftThirdX and slantX.
        cells15.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, y667),
                new PointF(x511 = 0.51110834F * width, y533 = height * 0.53333336F), new PointF(x667, y1000)});
        float thirdX;
        cells15.add(new PointF[]{new PointF(x511, y533), new PointF(thirdX = 0.33333334F * width, top), new PointF(x0, top),
                new PointF(x0, y667)});
        float thirdY;
        float x489;
        float y467;
        cells15.add(new PointF[]{new PointF(x667, y1000), new PointF(x1000, y1000), new PointF(x1000, thirdY = 0.33333334F * height),
                new PointF(x489 = width * 0.4888892F, y467 = height * 0.46666667F)});
        cells15.add(new PointF[]{new PointF(x1000, top), new PointF(thirdX, top), new PointF(x489, y467), new PointF(x1000, thirdY)});
        // This template is non-adjustable, while cells14 and cells16 keep the defaults.
        PolygonLayout layout15 = new PolygonLayout(cells15);
        layout15.adjustable = false;
        layouts.add(layout15);
        // The same diagonal from (w/3, 0) to (2w/3, h) bounds a left trapezoid. The right side is
        // split by horizontal cuts at h/3 and 2h/3, which end on that diagonal. At y = h/3 the
        // diagonal is at x = 1/3 + (1/3)/3 ≈ 0.444w, and at y = 2h/3 it is at ≈ 0.556w, which
        // explains x444 and x556.
        List<PointF[]> cells16 = new ArrayList<>();
        cells16.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, top), new PointF(thirdX, top), new PointF(x667, y1000)});
        float x556;
        cells16.add(new PointF[]{new PointF(x667, y1000), new PointF(x1000, y1000), new PointF(x1000, y667),
                new PointF(x556 = 0.5555558F * width, y667)});
        float x444;
        cells16.add(new PointF[]{new PointF(x1000, y667), new PointF(x1000, thirdY), new PointF(x444 = 0.44444168F * width, thirdY),
                new PointF(x556, y667)});
        cells16.add(new PointF[]{new PointF(x1000, top), new PointF(thirdX, top), new PointF(x444, thirdY), new PointF(x1000, thirdY)});
        PolygonLayout layout16 = new PolygonLayout(cells16);
        layouts.add(layout16);
        // An exact tiling with the same outline as cells8. Both rectangles share full edges with
        // the pentagons, because bandY is y625 and bandLowY is y375, the same values the pentagon
        // corners use.
        List<PointF[]> cells17 = new ArrayList<>();
        float bandY;
        cells17.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, bandY = y625), new PointF(x375, bandY),
                new PointF(x375, y1000)});
        float bandX;
        float bandLowY;
        cells17.add(new PointF[]{new PointF(x1000, top), new PointF(bandX = x625, top), new PointF(bandX, bandLowY = notchY),
                new PointF(x1000, bandLowY)});
        cells17.add(new PointF[]{new PointF(x0, top), new PointF(x0, bandY), new PointF(x375, bandY), new PointF(bandX, bandLowY),
                new PointF(bandX, top)});
        // The fourth cell follows the diagonal from (0.625w, 0.375h) to (0.375w, 0.625h), the same
        // diagonal that ends the third cell, so the two pentagons share it.
        PointF[] lowerRight = new PointF[5];
        lowerRight[0] = new PointF(x1000, bandLowY);
        lowerRight[1] = new PointF(bandX, bandLowY);
        lowerRight[2] = new PointF(x375, bandY);
        lowerRight[3] = new PointF(x375, y1000);
        lowerRight[4] = new PointF(x1000, y1000);
        cells17.add(lowerRight);
        PolygonLayout layout17 = new PolygonLayout(cells17);
        layout17.adjustable = false;
        layouts.add(layout17);
        // Mirror image of cells17: the corner rectangles move to the other two corners and the
        // shared diagonal now runs from (0.375w, 0.375h) to (0.625w, 0.625h).
        List<PointF[]> cells18 = new ArrayList<>();
        cells18.add(new PointF[]{new PointF(x0, bandLowY), new PointF(x0, top), new PointF(x375, top), new PointF(x375, bandLowY)});
        cells18.add(new PointF[]{new PointF(x1000, y1000), new PointF(bandX, y1000), new PointF(bandX, bandY), new PointF(x1000, bandY)});
        cells18.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, bandLowY), new PointF(x375, bandLowY), new PointF(bandX, bandY),
                new PointF(bandX, y1000)});
        cells18.add(new PointF[]{new PointF(x1000, top), new PointF(x1000, bandY), new PointF(bandX, bandY), new PointF(x375, bandLowY),
                new PointF(x375, top)});
        PolygonLayout layout18 = new PolygonLayout(cells18);
        layout18.adjustable = false;
        layouts.add(layout18);
        // Two columns split at centerX, which equals x500. The left column is cut at h/3 and the
        // right column at 2h/3.
        List<PointF[]> cells19 = new ArrayList<>();
        float centerX;
        cells19.add(new PointF[]{new PointF(x0, thirdY), new PointF(centerX = x500, thirdY), new PointF(centerX, top),
                new PointF(x0, top)});
        cells19.add(new PointF[]{new PointF(x0, y1000), new PointF(centerX, y1000), new PointF(centerX, thirdY), new PointF(x0, thirdY)});
        cells19.add(new PointF[]{new PointF(centerX, y1000), new PointF(x1000, y1000), new PointF(x1000, y667), new PointF(centerX, y667)});
        cells19.add(new PointF[]{new PointF(x1000, y667), new PointF(x1000, top), new PointF(centerX, top), new PointF(centerX, y667)});
        PolygonLayout layout19 = new PolygonLayout(cells19);
        layouts.add(layout19);
        // Rows meet at 0.458h. The lower row is split at 0.542w and the upper row at 0.417w, so
        // the two vertical cuts do not line up.
        List<PointF[]> cells20 = new ArrayList<>();
        float x542;
        float y458;
        cells20.add(new PointF[]{new PointF(x0, y1000), new PointF(x542 = 0.5416667F * width, y1000),
                new PointF(x542, y458 = 0.45833334F * height), new PointF(x0, y458)});
        cells20.add(new PointF[]{new PointF(x542, y1000), new PointF(x1000, y1000), new PointF(x1000, y458), new PointF(x542, y458)});
        float x417;
        cells20.add(new PointF[]{new PointF(x0, y458), new PointF(x0, top), new PointF(x417 = 0.41666666F * width, top),
                new PointF(x417, y458)});
        cells20.add(new PointF[]{new PointF(x1000, y458), new PointF(x1000, top), new PointF(x417, top), new PointF(x417, y458)});
        PolygonLayout layout20 = new PolygonLayout(cells20);
        layouts.add(layout20);
        // A full-width band down to 0.583h over three equal columns. leftThirdX equals thirdX, and
        // rightThirdX equals x667.
        List<PointF[]> cells21 = new ArrayList<>();
        float y583;
        cells21.add(new PointF[]{new PointF(x0, y583 = 0.5833333F * height), new PointF(x0, top), new PointF(x1000, top),
                new PointF(x1000, y583)});
        float leftThirdX;
        cells21.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, y583), new PointF(leftThirdX = thirdX, y583),
                new PointF(leftThirdX, y1000)});
        float rightThirdX;
        cells21.add(new PointF[]{new PointF(leftThirdX, y1000), new PointF(rightThirdX = x667, y1000), new PointF(rightThirdX, y583),
                new PointF(leftThirdX, y583)});
        cells21.add(new PointF[]{new PointF(rightThirdX, y1000), new PointF(x1000, y1000), new PointF(x1000, y583), new PointF(rightThirdX, y583)});
        PolygonLayout layout21 = new PolygonLayout(cells21);
        layouts.add(layout21);
        // Inverse of cells21: three equal columns down to 0.417h over one full-width band.
        List<PointF[]> cells22 = new ArrayList<>();
        float y417;
        cells22.add(new PointF[]{new PointF(x0, y417 = height * 0.41666666F), new PointF(leftThirdX, y417), new PointF(leftThirdX, top),
                new PointF(x0, top)});
        cells22.add(new PointF[]{new PointF(leftThirdX, y417), new PointF(rightThirdX, y417), new PointF(rightThirdX, top), new PointF(leftThirdX, top)});
        cells22.add(new PointF[]{new PointF(rightThirdX, y417), new PointF(x1000, y417), new PointF(x1000, top), new PointF(rightThirdX, top)});
        cells22.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, y417), new PointF(x1000, y417), new PointF(x1000, y1000)});
        PolygonLayout layout22 = new PolygonLayout(cells22);
        layouts.add(layout22);
        // A wide left column up to 0.583w beside three stacked cells, each one third of the
        // height.
        List<PointF[]> cells23 = new ArrayList<>();
        float x583;
        cells23.add(new PointF[]{new PointF(x0, y1000), new PointF(x583 = width * 0.5833333F, y1000), new PointF(x583, top),
                new PointF(x0, top)});
        cells23.add(new PointF[]{new PointF(x1000, thirdY), new PointF(x1000, top), new PointF(x583, top), new PointF(x583, thirdY)});
        cells23.add(new PointF[]{new PointF(x1000, thirdY), new PointF(x583, thirdY), new PointF(x583, y667), new PointF(x1000, y667)});
        cells23.add(new PointF[]{new PointF(x583, y1000), new PointF(x1000, y1000), new PointF(x1000, y667), new PointF(x583, y667)});
        PolygonLayout layout23 = new PolygonLayout(cells23);
        layouts.add(layout23);
        // Mirror of cells23: one right column from 0.417w beside three stacked thirds on the left.
        List<PointF[]> cells24 = new ArrayList<>();
        cells24.add(new PointF[]{new PointF(x417, top), new PointF(x417, y1000), new PointF(x1000, y1000), new PointF(x1000, top)});
        cells24.add(new PointF[]{new PointF(x0, y1000), new PointF(x417, y1000), new PointF(x417, y667), new PointF(x0, y667)});
        cells24.add(new PointF[]{new PointF(x417, y667), new PointF(x417, thirdY), new PointF(x0, thirdY), new PointF(x0, y667)});
        cells24.add(new PointF[]{new PointF(x417, thirdY), new PointF(x417, top), new PointF(x0, top), new PointF(x0, thirdY)});
        PolygonLayout layout24 = new PolygonLayout(cells24);
        layouts.add(layout24);
        // A 2x2 grid whose cuts sit at 2w/3 and h/3 instead of the centre, so the cells have four
        // different sizes.
        List<PointF[]> cells25 = new ArrayList<>();
        cells25.add(new PointF[]{new PointF(rightThirdX, thirdY), new PointF(rightThirdX, top), new PointF(x0, top), new PointF(x0, thirdY)});
        cells25.add(new PointF[]{new PointF(x0, y1000), new PointF(rightThirdX, y1000), new PointF(rightThirdX, thirdY), new PointF(x0, thirdY)});
        cells25.add(new PointF[]{new PointF(rightThirdX, y1000), new PointF(x1000, y1000), new PointF(x1000, thirdY), new PointF(rightThirdX, thirdY)});
        cells25.add(new PointF[]{new PointF(rightThirdX, top), new PointF(x1000, top), new PointF(x1000, thirdY), new PointF(rightThirdX, thirdY)});
        PolygonLayout layout25 = new PolygonLayout(cells25);
        layouts.add(layout25);
        // The same kind of off-centre grid, with cuts at w/3 and 2h/3.
        List<PointF[]> cells26 = new ArrayList<>();
        cells26.add(new PointF[]{new PointF(leftThirdX, y667), new PointF(leftThirdX, top), new PointF(x0, top), new PointF(x0, y667)});
        cells26.add(new PointF[]{new PointF(x0, y1000), new PointF(leftThirdX, y1000), new PointF(leftThirdX, y667), new PointF(x0, y667)});
        cells26.add(new PointF[]{new PointF(leftThirdX, y1000), new PointF(x1000, y1000), new PointF(x1000, y667), new PointF(leftThirdX, y667)});
        cells26.add(new PointF[]{new PointF(leftThirdX, top), new PointF(x1000, top), new PointF(x1000, y667), new PointF(leftThirdX, y667)});
        PolygonLayout layout26 = new PolygonLayout(cells26);
        layouts.add(layout26);
        // A full-width band down to h/3. The rest is split at 2w/3, and the narrow right part is
        // split again at 2h/3.
        List<PointF[]> cells27 = new ArrayList<>();
        cells27.add(new PointF[]{new PointF(x0, thirdY), new PointF(x0, top), new PointF(x1000, top), new PointF(x1000, thirdY)});
        cells27.add(new PointF[]{new PointF(x0, y1000), new PointF(rightThirdX, y1000), new PointF(rightThirdX, thirdY), new PointF(x0, thirdY)});
        cells27.add(new PointF[]{new PointF(rightThirdX, y1000), new PointF(x1000, y1000), new PointF(x1000, y667), new PointF(rightThirdX, y667)});
        cells27.add(new PointF[]{new PointF(rightThirdX, y667), new PointF(rightThirdX, thirdY), new PointF(x1000, thirdY), new PointF(x1000, y667)});
        PolygonLayout layout27 = new PolygonLayout(cells27);
        layouts.add(layout27);
        // A full-width band below 2h/3. The upper part is split at w/3, and the narrow left part
        // is split again at h/3.
        List<PointF[]> cells28 = new ArrayList<>();
        cells28.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, y667), new PointF(x1000, y667), new PointF(x1000, y1000)});
        cells28.add(new PointF[]{new PointF(x1000, y667), new PointF(x1000, top), new PointF(leftThirdX, top), new PointF(leftThirdX, y667)});
        cells28.add(new PointF[]{new PointF(x0, y667), new PointF(leftThirdX, y667), new PointF(leftThirdX, thirdY), new PointF(x0, thirdY)});
        cells28.add(new PointF[]{new PointF(x0, top), new PointF(leftThirdX, top), new PointF(leftThirdX, thirdY), new PointF(x0, thirdY)});
        PolygonLayout layout28 = new PolygonLayout(cells28);
        layouts.add(layout28);
        // A band one quarter of the height at each end, with the middle half split at centerX.
        List<PointF[]> cells29 = new ArrayList<>();
        float y750;
        cells29.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, y750 = height * 0.75F), new PointF(x1000, y750),
                new PointF(x1000, y1000)});
        float y250;
        cells29.add(new PointF[]{new PointF(x0, y250 = height * 0.25F), new PointF(x0, top), new PointF(x1000, top),
                new PointF(x1000, y250)});
        cells29.add(new PointF[]{new PointF(x0, y750), new PointF(x0, y250), new PointF(centerX, y250), new PointF(centerX, y750)});
        cells29.add(new PointF[]{new PointF(centerX, y750), new PointF(centerX, y250), new PointF(x1000, y250), new PointF(x1000, y750)});
        PolygonLayout layout29 = new PolygonLayout(cells29);
        layouts.add(layout29);
        // Four triangles that meet at the centre, each standing on one edge of the area. centerY
        // is only another name for y500.
        List<PointF[]> cells30 = new ArrayList<>();
        float centerY;
        cells30.add(new PointF[]{new PointF(x1000, top), new PointF(centerX, centerY = y500), new PointF(x0, top)});
        // The right-edge triangle is built step by step; it is equivalent to the inline arrays
        // used for the other three.
        PointF[] rightWedge = new PointF[3];
        rightWedge[0] = new PointF(x1000, top);
        rightWedge[1] = new PointF(x1000, y1000);
        rightWedge[2] = new PointF(centerX, centerY);
        cells30.add(rightWedge);
        cells30.add(new PointF[]{new PointF(x1000, y1000), new PointF(x0, y1000), new PointF(centerX, centerY)});
        cells30.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, top), new PointF(centerX, centerY)});
        PolygonLayout layout30 = new PolygonLayout(cells30);
        layout30.adjustable = false;
        layouts.add(layout30);
        // Diagonal bands parallel to the line from (0, 0) to (w, h): two corner triangles with
        // legs of half the width and height, and two strips between them.
        List<PointF[]> cells31 = new ArrayList<>();
        cells31.add(new PointF[]{new PointF(x0, y1000), new PointF(x0, centerY), new PointF(centerX, y1000)});
        cells31.add(new PointF[]{new PointF(x0, centerY), new PointF(x0, top), new PointF(x1000, y1000), new PointF(centerX, y1000)});
        cells31.add(new PointF[]{new PointF(x0, top), new PointF(centerX, top), new PointF(x1000, centerY), new PointF(x1000, y1000)});
        cells31.add(new PointF[]{new PointF(centerX, top), new PointF(x1000, top), new PointF(x1000, centerY)});
        PolygonLayout layout31 = new PolygonLayout(cells31);
        layout31.adjustable = false;
        layouts.add(layout31);
        // Slanted cuts through (2w/3, h/3) and (w/3, 2h/3). slantX is another name for w/3 and
        // cutX for x583. Whatever their names say, these arrays are placed only by the coordinates
        // listed.
        List<PointF[]> cells32 = new ArrayList<>();
        PointF[] lowerLeftCell = new PointF[5];
        lowerLeftCell[0] = new PointF(x0, top);
        lowerLeftCell[1] = new PointF(x417, top);
        lowerLeftCell[2] = new PointF(rightThirdX, thirdY);
        float slantX;
        lowerLeftCell[3] = new PointF(slantX = leftThirdX, y667);
        lowerLeftCell[4] = new PointF(x0, y667);
        cells32.add(lowerLeftCell);
        cells32.add(new PointF[]{new PointF(x417, top), new PointF(x1000, top), new PointF(x1000, thirdY), new PointF(rightThirdX, thirdY)});
        // Shares both (rightThirdX, thirdY) and (slantX, y667) with lowerLeftCell, so the two
        // cells meet along the segment between those points.
        PointF[] upperRightCell = new PointF[5];
        upperRightCell[0] = new PointF(rightThirdX, thirdY);
        upperRightCell[1] = new PointF(x1000, thirdY);
        upperRightCell[2] = new PointF(x1000, y1000);
        float cutX;
        upperRightCell[3] = new PointF(cutX = x583, y1000);
        upperRightCell[4] = new PointF(slantX, y667);
        cells32.add(upperRightCell);
        cells32.add(new PointF[]{new PointF(x0, y667), new PointF(slantX, y667), new PointF(cutX, y1000), new PointF(x0, y1000)});
        PolygonLayout layout32 = new PolygonLayout(cells32);
        layout32.adjustable = false;
        layouts.add(layout32);
        // Two triangles and two quadrilaterals around the main diagonal. Here slantX and
        // rightThirdX are used on both axes, so (slantX, thirdY) is (w/3, h/3).
        List<PointF[]> cells33 = new ArrayList<>();
        cells33.add(new PointF[]{new PointF(x0, top), new PointF(rightThirdX, top), new PointF(slantX, thirdY)});
        cells33.add(new PointF[]{new PointF(rightThirdX, top), new PointF(x1000, top), new PointF(x1000, y1000), new PointF(slantX, thirdY)});
        cells33.add(new PointF[]{new PointF(x1000, y1000), new PointF(slantX, y1000), new PointF(rightThirdX, y667)});
        cells33.add(new PointF[]{new PointF(x0, top), new PointF(rightThirdX, y667), new PointF(slantX, y1000), new PointF(x0, y1000)});
        PolygonLayout layout33 = new PolygonLayout(cells33);
        layout33.adjustable = false;
        layouts.add(layout33);
        // A horizontal cut at centerY, and a near-vertical cut from (0.417w, 0) to (0.583w, h). At
        // y = h/2 that cut is at x = 0.417 + 0.5 × 0.167 ≈ 0.5w, so both cuts cross at the hub.
        List<PointF[]> cells34 = new ArrayList<>();
        float hubX;
        cells34.add(new PointF[]{new PointF(x0, top), new PointF(x417, top), new PointF(hubX = centerX, centerY),
                new PointF(x0, centerY)});
        cells34.add(new PointF[]{new PointF(hubX, centerY), new PointF(cutX, y1000), new PointF(x0, y1000), new PointF(x0, centerY)});
        cells34.add(new PointF[]{new PointF(x417, top), new PointF(x1000, top), new PointF(x1000, centerY), new PointF(hubX, centerY)});
        cells34.add(new PointF[]{new PointF(hubX, centerY), new PointF(x1000, centerY), new PointF(x1000, y1000), new PointF(cutX, y1000)});
        PolygonLayout layout34 = new PolygonLayout(cells34);
        layouts.add(layout34);
        // Keeps the slanted cut of cells34 but bends the other cut at the hub. It meets the left
        // edge at 0.583h (edgeY) and the right edge at h/3, so the four cells still share the hub
        // corner.
        List<PointF[]> cells35 = new ArrayList<>();
        float edgeY;
        cells35.add(new PointF[]{new PointF(x0, top), new PointF(x417, top), new PointF(hubX, centerY),
                new PointF(x0, edgeY = y583)});
        cells35.add(new PointF[]{new PointF(x417, top), new PointF(x1000, top), new PointF(x1000, thirdY), new PointF(hubX, centerY)});
        cells35.add(new PointF[]{new PointF(x1000, thirdY), new PointF(x1000, y1000), new PointF(cutX, y1000), new PointF(hubX, centerY)});
        cells35.add(new PointF[]{new PointF(x0, edgeY), new PointF(hubX, centerY), new PointF(cutX, y1000), new PointF(x0, y1000)});
        PolygonLayout layout35 = new PolygonLayout(cells35);
        layouts.add(layout35);
        // Four slanted horizontal stripes. The left edge is cut at 1/6, 1/2 and 2/3 of the height,
        // and the right edge at 1/4, 5/12 and 5/6. stripeY1 and stripeY2 are other names for y250
        // and y417.
        List<PointF[]> cells36 = new ArrayList<>();
        float stripeY1;
        float y167;
        cells36.add(new PointF[]{new PointF(x0, top), new PointF(x1000, top), new PointF(x1000, stripeY1 = y250),
                new PointF(x0, y167 = 0.16666667F * height)});
        float stripeY2;
        cells36.add(new PointF[]{new PointF(x0, y167), new PointF(x1000, stripeY1), new PointF(x1000, stripeY2 = y417),
                new PointF(x0, centerY)});
        float y833;
        cells36.add(new PointF[]{new PointF(x0, centerY), new PointF(x1000, stripeY2), new PointF(x1000, y833 = height * 0.8333333F),
                new PointF(x0, y667)});
        cells36.add(new PointF[]{new PointF(x0, y667), new PointF(x1000, y833), new PointF(x1000, y1000), new PointF(x0, y1000)});
        PolygonLayout layout36 = new PolygonLayout(cells36);
        layouts.add(layout36);
        // Two rows split at centerY. Each row is divided by a parallel slant, from (2w/3, 0) to
        // (w/3, h/2) on top and from (2w/3, h/2) to (w/3, h) below. splitX is another name for
        // w/3.
        List<PointF[]> cells37 = new ArrayList<>();
        float splitX;
        cells37.add(new PointF[]{new PointF(x0, top), new PointF(rightThirdX, top), new PointF(splitX = leftThirdX, centerY),
                new PointF(x0, centerY)});
        cells37.add(new PointF[]{new PointF(rightThirdX, top), new PointF(x1000, top), new PointF(x1000, centerY), new PointF(splitX, centerY)});
        cells37.add(new PointF[]{new PointF(rightThirdX, centerY), new PointF(x1000, centerY), new PointF(x1000, y1000), new PointF(splitX, y1000)});
        cells37.add(new PointF[]{new PointF(x0, centerY), new PointF(rightThirdX, centerY), new PointF(splitX, y1000), new PointF(x0, y1000)});
        PolygonLayout layout37 = new PolygonLayout(cells37);
        layouts.add(layout37);
    }
}
