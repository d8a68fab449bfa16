/*
 * Models one collage cell: a polygon outline shifted into layout coordinates, plus a bitmap placed
 * in view space by the `transform` matrix, with scale limits and bounds clamping. Each constructor
 * stores the points and builds the outline with buildPath. It then calls init, which derives
 * viewBounds and baseRect from that outline, creates the paints, and positions the bitmap with
 * either layoutContent or fitToView. Editing calls (applyAction, scale, translate, rotate) post
 * operations onto transform; clampScale and clampToBounds then enforce minScale and maxScale and,
 * while CollageFragment.fillCell is set, keep the bitmap covering viewBounds. draw composites the
 * bitmap into the cell shape through a SRC_IN layer, drawWithBorder draws the framed bitmap with
 * handles in bitmap coordinates, and resizePath with computeCornerPoint produces padded outlines.
 */
package com.elvalia.collagelib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.NinePatchDrawable;
import app.glyph.CollageLayout;
import app.icons.BaseIcon;

/**
 * Represents a single cell in the collage layout and manages its transformation.
 * Handles drawing, scaling, rotation, and border rendering.
 */
public class CollageSticker {

    /**
     * Tilt angles in degrees that layoutContent applies, selected by rotationType; an index
     * outside 0..8 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] rotationAngles = new int[]{13, -13, -7, -12, 11, 8, -9, 10, 9};

    // Render-related fields
    public final boolean locked;
    public final int minHandleSize = 16;
    /**
     * Inset in pixels applied on every side of baseRect when draw clears an icon-shaped cell
     * (shapeType 5) in overlay mode.
     */
    public final int handleSize = 2;

    /**
     * One zoom step of applyAction cases 9 and 8, multiplying the current scale by 0.95 or 1.05
     * about the mapped bitmap center.
     */
    public final float shrinkFactor = 0.95f;
    public final float growFactor = 1.05f;

    /**
     * Scratch buffer reused by rotate and scaleAroundCenter to hold the bitmap center after
     * mapping through transform.
     */
    public final float[] centerCoords = new float[2];
    /**
     * Configured by layoutContent; drawWithBorder uses it for the handle frame and both handle
     * icons, resetting its width to strokeWidth divided by the current scale.
     */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Its color is overwritten with borderColor on every drawWithBorder call, so the white set in
     * layoutContent only lasts until the first draw.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Selects outline handling: 1 and 4 rebuild an inset polygon in resizePath (4 with doubled
     * padding), 3 masks with contentBitmap, 5 draws BaseIcon.icons[styleIndex], and any other
     * value scales scaledPath.
     */
    public final int shapeType;

    // Rendering objects
    public final Bitmap topLeftIcon;
    public final Bitmap bottomRightIcon;
    /**
     * Shared by isPointInBitmap, both handle hit tests and getCenterCoords; the array
     * getCenterCoords returns is overwritten by the next hit test.
     */
    public final float[] pointBuffer = new float[2];
    public final Matrix inverseMatrix = new Matrix();
    public final float defaultPadding = 25f;
    /**
     * layoutContent rescales this by 1/fitScale, so the frame it pads, drawn in bitmap coordinates
     * under transform, stays about 25 pixels wide on screen at the initial scale.
     */
    public float padding = 25f;
    public final Paint bitmapDrawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * When set, computeCornerPoint follows the sign of the corner's cross product and reflects an
     * inset point through the vertex when that sign is negative.
     */
    public final boolean mirror;
    // Core geometry and transform
    public Path outlinePath;
    /**
     * Polygon vertices before the offset is applied; computeCornerPoint compares them with 0,
     * limitX and limitY to find edges lying on the layout border.
     */
    public PointF[] points;
    public Bitmap bitmap;
    /**
     * Maps bitmap pixel coordinates to view coordinates. fitToView and layoutContent replace the
     * whole matrix, so any earlier rotation or flip is dropped.
     */
    public Matrix transform;
    /**
     * Bounds of the current outline, possibly padded; fitting and clamping measure against it,
     * while baseRect keeps the bounds taken at init.
     */
    public RectF viewBounds;
    /**
     * Mask image for shapeType 3; while it is null or recycled, nothing is drawn as the mask and
     * the SRC_IN pass leaves the layer empty.
     */
    public Bitmap contentBitmap = null;
    /**
     * contentMatrix fits contentBitmap inside viewBounds for masking, and baseMatrix fits it
     * inside baseRect for clearing; both come from fitContentBitmap.
     */
    public Matrix contentMatrix = new Matrix();
    public Matrix baseMatrix = new Matrix();
    /**
     * Index into BaseIcon.icons, read only when shapeType is 5; the explicit-shape constructor
     * leaves it at -1.
     */
    public int styleIndex = -1;
    public NinePatchDrawable borderDrawable;
    /**
     * strokeWidth divided by the transform scale, so the frame stroke keeps a constant on-screen
     * width under zoom.
     */
    public float scaledStrokeWidth = 8.0f;
    public int offsetX, offsetY;
    /**
     * Base size for handle icons, stroke and dash widths; updateIconMatrices permanently replaces
     * a value of zero or less with 720.
     */
    public int referenceSize;

    /**
     * Constructor taking an explicit shape type.
     */
    public CollageSticker(PointF[] pts, Bitmap bitmap, int offsetX, int offsetY,
                          boolean locked, int angleIndex,
                          Bitmap topLeftIcon, Bitmap bottomRightIcon,
                          int referenceSize, int shapeType, boolean mirror,
                          int limitX, int limitY) {
        points = pts;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        this.topLeftIcon = topLeftIcon;
        this.bottomRightIcon = bottomRightIcon;
        this.referenceSize = referenceSize;
        this.locked = locked;
        this.mirror = mirror;

        // buildPath must run before init, because init copies outlinePath into scaledPath and
        // takes viewBounds from it; the offset is added afterwards since buildPath works in raw
        // point coordinates.
        buildPath(false);
        outlinePath.offset(offsetX, offsetY);

        // Bitmap dimensions must be set before init, because fitToView, centerInView and the
        // guides divide by or scale with them.
        this.bitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = this.bitmap.getHeight();
        this.shapeType = shapeType;
        this.limitX = limitX;
        this.limitY = limitY;

        // The locked flag is passed as init's showGuides, so locked cells are centered, tilted and
        // given guides by layoutContent, while other cells are cover-fitted by fitToView.
        init(locked, angleIndex, false, 0, 0);
    }

    /**
     * Constructor for icon-shaped cells (shape type 5), drawn by the icon at styleIndex.
     */
    public CollageSticker(PointF[] pts, Bitmap bitmap, int offsetX, int offsetY,
                          boolean locked, int angleIndex,
                          Bitmap topLeftIcon, Bitmap bottomRightIcon,
                          int referenceSize, boolean mirror, int styleIndex,
                          int limitX, int limitY) {
        points = pts;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        this.topLeftIcon = topLeftIcon;
        this.bottomRightIcon = bottomRightIcon;
        this.referenceSize = referenceSize;
        this.locked = locked;
        this.mirror = mirror;

        buildPath(false);
        outlinePath.offset(offsetX, offsetY);

        this.bitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = this.bitmap.getHeight();
        // The shape type is fixed to 5 here, so draw always paints this cell through
        // BaseIcon.icons[styleIndex].
        this.shapeType = 5;
        this.styleIndex = styleIndex;

        this.limitX = limitX;
        this.limitY = limitY;

        init(locked, angleIndex, false, 0, 0);
    }

    /**
     * Checks if a touch point (in screen coordinates) lies within the bitmap.
     */
    public boolean isPointInBitmap(float touchX, float touchY) {
        pointBuffer[0] = touchX;
        pointBuffer[1] = touchY;

        // If transform cannot be inverted, invert leaves the reset identity in inverseMatrix, and
        // the touch point is tested unmapped.
        inverseMatrix.reset();
        transform.invert(inverseMatrix);
        inverseMatrix.mapPoints(pointBuffer, pointBuffer);

        float localX = pointBuffer[0];
        float localY = pointBuffer[1];

        // Edges are inclusive. For example, with a 100x50 bitmap scaled by 2 and moved by (10,10),
        // a touch at (210,110) maps to (100,50) and counts as inside.
        return localX >= 0 && localX <= bitmapWidth && localY >= 0 && localY <= bitmapHeight;
    }

    /**
     * Builds the inset outline path from the polygon points.
     */
    public final void buildOutline(PointF[] points, Path output, float inset) {
        // rewind clears the contours but keeps allocated storage, and the even-odd fill matches
        // buildPath.
        output.rewind();
        output.setFillType(Path.FillType.EVEN_ODD);

        int count = points.length;
        // The corner at points[0] uses the last, first and second vertices, so the polygon needs
        // at least two points; the loop then handles corners 1..count-1.
        PointF startPoint = computeCornerPoint(points[count - 1], points[0], points[1], inset);
        output.moveTo(startPoint.x, startPoint.y);

        for (int i = 1; i < count; ++i) {
            PointF prev = points[i - 1];
            PointF curr = points[i];
            PointF next = points[(i + 1) % count];
            PointF inner = computeCornerPoint(prev, curr, next, inset);
            output.lineTo(inner.x, inner.y);
        }

        // The points[0] corner is computed again to close the ring back onto the start point.
        PointF end = computeCornerPoint(points[count - 1], points[0], points[1], inset);
        output.lineTo(end.x, end.y);
        output.close();
        // The offset is added last so that the corner math compares raw coordinates against 0,
        // limitX and limitY.
        output.offset(offsetX, offsetY);
    }

    /**
     * Returns the distance from a point to the line through lineStart and lineEnd.
     */
    public float distanceToLine(PointF lineStart, PointF lineEnd, PointF point) {
        // The numerator is the magnitude of the cross product. Example: line (0,0)-(10,0) and
        // point (3,4) gives |3*0 - 4*10| / 10 = 4. If the two line points coincide, lineLength is
        // 0 and float division gives NaN or infinity.
        float lineLength = (float) Math.sqrt(
                (lineEnd.x - lineStart.x) * (lineEnd.x - lineStart.x) +
                        (lineEnd.y - lineStart.y) * (lineEnd.y - lineStart.y));
        return Math.abs((point.x - lineStart.x) * (lineEnd.y - lineStart.y) -
                (point.y - lineStart.y) * (lineEnd.x - lineStart.x)) / lineLength;
    }

    public Path guideVertical;
    public Path guideHorizontal;
    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * Area of the outline clipped to viewBounds, rebuilt by init and by setPoints.
     */
    public Region clipRegion;
    // Store the base rect for scaling
    public RectF baseRect;
    public Paint imagePaint;
    public Paint outlinePaint;
    public Paint borderPaint;
    public Paint bitmapPaint;
    /**
     * Uses the CLEAR mode, so whatever it draws erases pixels in the target layer.
     */
    public Paint clearPaint;
    // Frame around the bitmap, in bitmap coordinates
    public RectF iconBounds = new RectF();
    // Transform matrices for drawing icons
    public Matrix topLeftIconMatrix;
    public Matrix bottomRightIconMatrix;
    public float strokeWidth = 8.0f;
    /**
     * Separate scratch arrays keep getScale (matrixBuffer) and getRotation (matrixValues) from
     * overwriting each other's reads.
     */
    public final float[] matrixBuffer = new float[9];
    public final float[] matrixValues = new float[9];
    public final Paint guidePaint = new Paint();
    public int iconWidth = 0;
    /**
     * Hit radius in screen pixels, set by updateIconMatrices; it stays 0, so no handle is hit,
     * until that method has run.
     */
    public float handleHitRadius = 0.0f;
    public Matrix scaleMatrix;
    // Path handling
    public Path scaledPath;
    public RectF clipBounds = new RectF();
    // Scale constraints
    public float minScale = 1.0f;
    public float maxScale = 1.0f;
    // Layout size used to detect edges on the layout border
    public int limitX = 0;
    public int limitY;

    /**
     * Builds a crosshair through the bitmap center in bitmap coordinates, reaching one fifth of
     * the size past each edge. For a 500x300 bitmap, the vertical line is x=250 from y=-60 to
     * y=360.
     */
    public void updateGuides() {
        if (guideVertical == null) guideVertical = new Path();
        guideVertical.reset();
        guideVertical.moveTo(bitmapWidth / 2f, (-bitmapHeight) / 5f);
        guideVertical.lineTo(bitmapWidth / 2f, ((bitmapHeight * 6) / 5f));

        if (guideHorizontal == null) guideHorizontal = new Path();
        guideHorizontal.reset();
        guideHorizontal.moveTo((-bitmapWidth) / 5f, bitmapHeight / 2f);
        guideHorizontal.lineTo((bitmapWidth * 6) / 5f, bitmapHeight / 2f);
    }

    /**
     * Applies padding to the outline path (inner or outer).
     */
    public void resizePath(float padding) {
        // Shapes 1 and 4 rebuild the inset polygon from the points. Other shapes scale the
        // unpadded outline about baseRect's center, shrinking each axis by 4*padding. For example,
        // a width of 200 with padding 10 gives scaleX = 160/200 = 0.8, which is 20 on each side.
        if (shapeType == 1 || shapeType == 4) {
            if (shapeType == 4) padding *= 2;
            buildOutline(points, outlinePath, padding);
        } else {
            float scaleX = (baseRect.width() - padding * 4) / baseRect.width();
            float scaleY = (baseRect.height() - padding * 4) / baseRect.height();
            scaleMatrix.reset();
            scaleMatrix.setScale(scaleX, scaleY, baseRect.centerX(), baseRect.centerY());
            scaledPath.transform(scaleMatrix, outlinePath);
        }

        // viewBounds follows the padded outline, so later fitting and clamping work against the
        // inner shape; a negative padding enlarges it.
        outlinePath.computeBounds(viewBounds, true);
        if (shapeType == 3) {
            fitContentBitmap();
        }
    }

    /**
     * Replaces the current bitmap with a new one.
     *
     * @param newBitmap      the replacement bitmap
     * @param preserveViewBounds if true, keeps the current view bounds without refitting
     */
    public void setBitmap(Bitmap newBitmap, boolean preserveViewBounds) {
        bitmap = newBitmap;
        bitmapWidth = newBitmap.getWidth();
        bitmapHeight = newBitmap.getHeight();
        // When view bounds are kept, transform is left as it was and only the dimensions change,
        // even if the new bitmap has a different size.
        if (preserveViewBounds) return;
        // Without fillCell, the fit targets baseRect, the unpadded init bounds, rather than the
        // padded viewBounds.
        fitToView(!CollageFragment.fillCell);
    }

    /**
     * Fits the content bitmap to fill the bounds with proper scaling.
     */
    public final void fitToView(boolean useBaseRect) {
        RectF targetRect = useBaseRect ? baseRect : viewBounds;
        // getFitScale takes the larger axis ratio, so the bitmap covers targetRect and the
        // overflow is split evenly. Example: a 200x100 rect at (0,0) with a 100x100 bitmap gives
        // scale 2, a 200x200 image, centerY = 0 - (200-100)/2 = -50 and centerX = 0.
        float scale = getFitScale(targetRect);

        float centerY = targetRect.top - (bitmapHeight * scale - targetRect.height()) / 2f;
        float centerX = targetRect.left - (bitmapWidth * scale - targetRect.width()) / 2f;

        transform = new Matrix();
        transform.reset();
        transform.postScale(scale, scale);
        transform.postTranslate(centerX, centerY);

        if (shapeType == 3) {
            fitContentBitmap();
        }

        // Limits are derived from the new fit scale, so zoom ranges always refer to the latest
        // fit.
        updateScaleLimits(scale);
    }

    /**
     * Places both handle icons on the iconBounds corners in bitmap coordinates. The icons are
     * drawn under transform, so their size is divided by the current scale to stay constant on
     * screen. topLeftIcon must be non-null the first time, because its width is cached into
     * iconWidth.
     */
    public final void updateIconMatrices() {
        if (topLeftIconMatrix == null) topLeftIconMatrix = new Matrix();
        if (bottomRightIconMatrix == null) bottomRightIconMatrix = new Matrix();

        topLeftIconMatrix.reset();
        bottomRightIconMatrix.reset();

        if (iconWidth == 0) {
            iconWidth = topLeftIcon.getWidth();
        }

        if (referenceSize <= 0) {
            referenceSize = 720;
        }

        // The icon is sized to referenceSize/10 pixels. With referenceSize 720 and a 48-pixel
        // icon, scaleFactor = 2*36/48 = 1.5, giving 72 pixels, and handleHitRadius = 72/1.4 ≈
        // 51.4.
        float scaleFactor = ((2.0f * (referenceSize / 20.0f)) / iconWidth);
        handleHitRadius = (iconWidth * scaleFactor) / 1.4f;

        topLeftIconMatrix.postScale(scaleFactor, scaleFactor);
        topLeftIconMatrix.postTranslate(-padding - ((iconWidth * scaleFactor) / 2), -padding - ((iconWidth * scaleFactor) / 2));

        bottomRightIconMatrix.postScale(scaleFactor, scaleFactor);
        bottomRightIconMatrix.postTranslate(bitmapWidth + padding - ((iconWidth * scaleFactor) / 2), bitmapHeight + padding - ((iconWidth * scaleFactor) / 2));

        // Scale icons inversely to drawing matrix
        float coordinateScale = 1f / getScale();
        // Scaling about each iconBounds corner cancels the transform scale while keeping the icon
        // anchored at that corner.
        bottomRightIconMatrix.postScale(coordinateScale, coordinateScale, iconBounds.right, iconBounds.bottom);
        topLeftIconMatrix.postScale(coordinateScale, coordinateScale, iconBounds.left, iconBounds.top);

        if (referenceSize > 0) {
            strokeWidth = referenceSize / 120f;
        }
    }

    /**
     * Uses the smaller axis ratio, so the whole contentBitmap fits inside the bounds and is
     * centered. Example: viewBounds 200x100 with a 100x100 mask gives scale 1 and translateX =
     * left + 50. The same fit is then repeated for baseRect into baseMatrix.
     */
    public final void fitContentBitmap() {
        if (contentBitmap == null) return;

        int bitmapW = contentBitmap.getWidth();
        int bitmapH = contentBitmap.getHeight();

        float scaleX = viewBounds.width() / bitmapW;
        float scaleY = viewBounds.height() / bitmapH;
        float scale = Math.min(scaleX, scaleY);

        float translateY = viewBounds.top - (bitmapH * scale - viewBounds.height()) / 2f;
        float translateX = viewBounds.left - (bitmapW * scale - viewBounds.width()) / 2f;

        contentMatrix = new Matrix();
        contentMatrix.reset();
        contentMatrix.postScale(scale, scale);
        contentMatrix.postTranslate(translateX, translateY);

        float baseScaleX = baseRect.width() / bitmapW;
        float baseScaleY = baseRect.height() / bitmapH;
        float baseScale = Math.min(baseScaleX, baseScaleY);

        float baseY = baseRect.top - (bitmapH * baseScale - baseRect.height()) / 2f;
        float baseX = baseRect.left - (bitmapW * baseScale - baseRect.width()) / 2f;

        baseMatrix = new Matrix();
        baseMatrix.reset();
        baseMatrix.postScale(baseScale, baseScale);
        baseMatrix.postTranslate(baseX, baseY);
    }

    /**
     * Contain fit into viewBounds, centered. transform must already exist, because it is reset
     * rather than replaced. Example: a (0,0,300,200) view with a 600x200 bitmap gives scale 0.5, a
     * 300x100 image, and centerY = 50.
     */
    public final void centerInView() {
        float scaleX = viewBounds.width() / bitmapWidth;
        float scaleY = viewBounds.height() / bitmapHeight;
        float initialScale = Math.min(scaleX, scaleY);

        // Locked cells are further multiplied by the static CollageLayout.scale, so they can come
        // out smaller or larger than the fit.
        if (locked) initialScale *= CollageLayout.scale;

        float centerY = viewBounds.top + (viewBounds.height() - bitmapHeight * initialScale) / 2f;
        float centerX = viewBounds.left + (viewBounds.width() - bitmapWidth * initialScale) / 2f;

        transform.reset();
        transform.postScale(initialScale, initialScale);
        transform.postTranslate(centerX, centerY);
    }

    public final void updateScaleLimits(float baseScale) {
        // Example with baseScale 0.5: an unlocked cell under fillCell gets min 0.5 and max 2.0, so
        // it can never shrink below cover; a locked cell gets 0.25 and 1.0.
        minScale = (locked || !CollageFragment.fillCell) ? baseScale / 2f : baseScale;
        maxScale = locked ? baseScale * 2f : baseScale * 4f;
    }

    public void resetScale() {
        // Under fillCell this recomputes the cover scale for the current rotation, snaps the scale
        // into range, then shifts the bitmap until it covers viewBounds; otherwise only the limits
        // are refreshed.
        if (CollageFragment.fillCell) {
            updateScaleBounds();
            clampScale();
            clampToBounds(false);
        } else {
            updateScaleLimits(getFitScale(viewBounds));
        }
    }

    public final void updateScaleBounds() {
        // computeFitScale accounts for quarter-turn rotation, so a rotated bitmap still covers the
        // cell at minScale.
        minScale = computeFitScale();
        maxScale = minScale * 4f;
    }

    public final void updateLowerScale(float baseScale, boolean clampToSmallerScale) {
        // Only minScale changes here and maxScale keeps its value; passing clampToSmallerScale
        // true forces the cover scale as the minimum for unlocked cells even without fillCell.
        if (locked || (!CollageFragment.fillCell && !clampToSmallerScale)) {
            minScale = baseScale / 2f;
        } else {
            minScale = baseScale;
        }
    }

    public void setBorderDrawable(NinePatchDrawable drawable) {
        borderDrawable = drawable;
        Rect bounds = new Rect();
        iconBounds.round(bounds);
    }

    public void setCornerEffect(CornerPathEffect effect) {
        // Rounds the corners of both the mask fill and the clearing path; init must have run
        // first, because it creates these paints.
        outlinePaint.setPathEffect(effect);
        clearPaint.setPathEffect(effect);
    }

    /**
     * Applies an edit action. Returns 0 when applied, or a non-zero code when a
     * scale or bounds limit stopped it.
     */
    public int applyAction(int actionId) {
        // Steps are set lazily to 1% of the bitmap size and only while they are 0.5 or less, so
        // they keep their first value. For example, a 1200-pixel-wide bitmap gives stepX = 12.
        if (stepX <= 0.5f) stepX = bitmapWidth / 100f;
        if (stepY <= 0.5f) stepY = bitmapHeight / 100f;

        // The center is mapped once, before the action, so every pivot below refers to the
        // pre-action position.
        PointF center = getCenter();
        switch (actionId) {
            case 0:
                centerInView();
                break;
            case 1:
                fitToView(false);
                break;
            case 3:
                // After a quarter turn under fillCell, unlocked cells are rescaled exactly to the
                // new cover scale, which swaps axes for the rotated bitmap.
                transform.postRotate(-90, center.x, center.y);
                if (!locked && CollageFragment.fillCell) {
                    updateScaleBounds();
                    float currentScale = getScale();
                    transform.postScale(minScale / currentScale, minScale / currentScale, center.x, center.y);
                }
                break;
            case 2:
                transform.postRotate(90, center.x, center.y);
                if (!locked && CollageFragment.fillCell) {
                    updateScaleBounds();
                    float currentScale = getScale();
                    transform.postScale(minScale / currentScale, minScale / currentScale, center.x, center.y);
                }
                break;
            case 4:
                transform.postScale(-1, 1, center.x, center.y);
                break;
            case 5:
                transform.postScale(1, -1, center.x, center.y);
                break;
            case 6:
                transform.postRotate(-10, center.x, center.y);
                break;
            case 7:
                transform.postRotate(10, center.x, center.y);
                break;
            case 8:
                // Code 1 means already at maxScale and code 2 means already at minScale; no step
                // is applied in either case.
                if (getScale() >= maxScale) return 1;
                transform.postScale(growFactor, growFactor, center.x, center.y);
                break;
            case 9:
                if (getScale() <= minScale) return 2;
                transform.postScale(shrinkFactor, shrinkFactor, center.x, center.y);
                break;
            case 10:
                // Cases 10 to 13 refuse to move further once the matching edge already touches
                // viewBounds, because under fillCell that would uncover the cell; codes 3 to 6
                // identify the blocked direction.
                mappedRect.set(0, 0, bitmapWidth, bitmapHeight);
                transform.mapRect(mappedRect);
                if (mappedRect.right <= viewBounds.right && !locked && CollageFragment.fillCell)
                    return 3;
                transform.postTranslate(-stepX, 0);
                break;
            case 11:
                mappedRect.set(0, 0, bitmapWidth, bitmapHeight);
                transform.mapRect(mappedRect);
                if (mappedRect.left >= viewBounds.left && !locked && CollageFragment.fillCell)
                    return 4;
                transform.postTranslate(stepX, 0);
                break;
            case 12:
                mappedRect.set(0, 0, bitmapWidth, bitmapHeight);
                transform.mapRect(mappedRect);
                if (mappedRect.bottom <= viewBounds.bottom && !locked && CollageFragment.fillCell)
                    return 5;
                transform.postTranslate(0, -stepY);
                break;
            case 13:
                mappedRect.set(0, 0, bitmapWidth, bitmapHeight);
                transform.mapRect(mappedRect);
                if (mappedRect.top >= viewBounds.top && !locked && CollageFragment.fillCell)
                    return 6;
                transform.postTranslate(0, stepY);
                break;
            default:
                break;
        }

        // Every action, including unknown ids, ends by snapping scale into range and, for unlocked
        // cells, clamping to bounds before returning 0.
        clampScale();
        if (!locked) {
            clampToBounds(false);
        }

        return 0;
    }

    public final void layoutContent(int rotationType, boolean freeTransform, int width, int height) {
        // In free mode the matrix is kept and only shifted vertically when no bitmap corner lies
        // inside the region (offsetX, offsetY, width, height); if any corner is already inside,
        // nothing changes.
        if (freeTransform) {
            // Free transform: allow arbitrary placement
            float[] corners = {
                    0, 0,
                    bitmapWidth, 0,
                    bitmapWidth, bitmapHeight,
                    0, bitmapHeight
            };
            transform.mapPoints(corners);

            // Already inside region?
            RectF bounds = new RectF(offsetX, offsetY, offsetX + width, offsetY + height);
            boolean inside =
                    bounds.contains(corners[0], corners[1]) ||
                            bounds.contains(corners[2], corners[3]) ||
                            bounds.contains(corners[4], corners[5]) ||
                            bounds.contains(corners[6], corners[7]);
            if (inside) return;

            // Find the corner closest to the edge, and move it back inside
            PointF topLeft = new PointF(offsetX, offsetY);
            PointF topRight = new PointF(offsetX + width, offsetY);
            PointF bottomLeft = new PointF(offsetX, offsetY + height);
            PointF bottomRight = new PointF(offsetX + width, offsetY + height);

            // Index of the corner nearest to the edge
            int closestEdge = 0;
            PointF temp = new PointF();
            float[] distances = new float[4];

            // Only the first corner's y decides between the top and bottom edges. Example: offsetY
            // 0 and corner y values -300, -250, -400, -450 give distances 300, 250, 400, 450, so
            // corner 1 is chosen and the shift is 120 - (-250) = 370, moving it to y=120.
            if (corners[1] < offsetY) { // above top
                temp.set(corners[0], corners[1]);
                distances[0] = distanceToLine(topLeft, topRight, temp);
                temp.set(corners[2], corners[3]);
                distances[1] = distanceToLine(topLeft, topRight, temp);
                temp.set(corners[4], corners[5]);
                distances[2] = distanceToLine(topLeft, topRight, temp);
                temp.set(corners[6], corners[7]);
                distances[3] = distanceToLine(topLeft, topRight, temp);

                float min = distances[0];
                for (int i = 1; i < 4; i++) {
                    if (distances[i] < min) {
                        min = distances[i];
                        closestEdge = i;
                    }
                }
                transform.postTranslate(0, (offsetY + 120) - corners[closestEdge * 2 + 1]);
            } else { // otherwise measure against the bottom edge
                temp.set(corners[0], corners[1]);
                distances[0] = distanceToLine(bottomLeft, bottomRight, temp);
                temp.set(corners[2], corners[3]);
                distances[1] = distanceToLine(bottomLeft, bottomRight, temp);
                temp.set(corners[4], corners[5]);
                distances[2] = distanceToLine(bottomLeft, bottomRight, temp);
                temp.set(corners[6], corners[7]);
                distances[3] = distanceToLine(bottomLeft, bottomRight, temp);

                float min = distances[0];
                for (int i = 1; i < 4; i++) {
                    if (distances[i] < min) {
                        min = distances[i];
                        closestEdge = i;
                    }
                }
                // Mirrors the top case: the corner nearest the bottom edge is moved to 120 above
                // it, and the horizontal position is never changed.
                transform.postTranslate(0, (offsetY + height - 120) - corners[closestEdge * 2 + 1]);
            }
            return;
        }

        // Not free transform: always initialize
        transform = new Matrix();

        // Center and scale image, then tilt it by the preset angle
        centerInView();

        // Right after centerInView, getScale equals the contain scale. Dividing strokes and
        // padding by it keeps them at their nominal screen size. Example: fitScale 0.5 gives
        // padding 50 bitmap pixels, which shows as 25 on screen.
        float fitScale = getScale();
        updateScaleLimits(fitScale); // updates minScale, maxScale
        float s = 1.0f / fitScale;
        scaledStrokeWidth = strokeWidth * s;
        padding = 25f * s;

        // The tilt is applied after the limits are set; getScale is unaffected by rotation, so the
        // limits stay valid.
        transform.postRotate(rotationAngles[rotationType], viewBounds.left + viewBounds.width() / 2f, viewBounds.top + viewBounds.height() / 2f);

        // iconBounds is rebuilt with the rescaled padding, so the handles match the new frame.
        iconBounds = new RectF(-padding, -padding, bitmapWidth + padding, bitmapHeight + padding);

        strokePaint.setColor(0xFFEC4F4F);
        strokePaint.setFilterBitmap(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(scaledStrokeWidth);

        fillPaint.setColor(0xFFFFFFFF);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);
    }

    /**
     * Smallest Manhattan distance between two vertices at different indices. Example: (0,0),
     * (100,0), (100,50) gives 50. Duplicate points give 0, and fewer than two points leave the
     * starting 1500.
     */
    public float getMinPointDistance() {
        float min = 1500;
        float tempMin;
        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points.length; j++) {
                if (i != j) {
                    tempMin = Math.abs(points[i].x - points[j].x) + Math.abs(points[i].y - points[j].y);
                    if (tempMin < min) min = tempMin;
                }
            }
        }

        // Shape types 3, 4 and 5 report half the distance.
        if (shapeType == 3 || shapeType == 4 || shapeType == 5) min = min / 2;
        return min;
    }

    public void setPoints(PointF[] newPoints) {
        points = newPoints;
        // Reuses the existing Path; baseRect, scaledPath and transform keep their values, and only
        // the outline, viewBounds and clipRegion are refreshed.
        buildPath(true);

        outlinePath.offset(offsetX, offsetY);
        outlinePath.computeBounds(viewBounds, true);

        clipRegion = new Region();
        clipRegion.setPath(outlinePath, new Region((int) viewBounds.left, (int) viewBounds.top, (int) viewBounds.right, (int) viewBounds.bottom));
    }

    public float[] centerBuffer = new float[2];

    public PointF center = new PointF();

    /**
     * Returns the transformed center of the content.
     */
    public final PointF getCenter() {
        // The returned PointF is the shared field center, so a caller's reference changes on the
        // next getCenter call.
        if (center == null) center = new PointF();
        if (centerBuffer == null) centerBuffer = new float[2];

        float centerX = bitmapWidth / 2f;
        float centerY = bitmapHeight / 2f;

        centerBuffer[0] = centerX;
        centerBuffer[1] = centerY;

        transform.mapPoints(centerBuffer);
        center.set(centerBuffer[0], centerBuffer[1]);

        return center;
    }

    /**
     * Rotates about the mapped bitmap center with no clamping, so under fillCell the corners may
     * leave the cell until a later clamp.
     */
    public void rotate(float angle) {
        centerCoords[0] = bitmapWidth / 2f;
        centerCoords[1] = bitmapHeight / 2f;
        transform.mapPoints(centerCoords);
        transform.postRotate(angle, centerCoords[0], centerCoords[1]);
    }

    /**
     * Scales relative to view center using given factors.
     */
    public void scale(float scaleX, float scaleY) {
        // The pivot is the cell center, not the bitmap center, so off-center content also shifts;
        // only scale is clamped afterwards, not position.
        transform.postScale(scaleX, scaleY, viewBounds.centerX(), viewBounds.centerY());
        clampScale();
    }

    /**
     * Scales relative to the content bitmap's transformed center.
     */
    public void scaleAroundCenter(float sx, float sy) {
        centerCoords[0] = bitmapWidth / 2f;
        centerCoords[1] = bitmapHeight / 2f;
        transform.mapPoints(centerCoords);
        transform.postScale(sx, sy, centerCoords[0], centerCoords[1]);
        clampScale();
    }

    /**
     * Translates by given delta. Clamps to bounds if `locked` is false.
     */
    public void translate(float tx, float ty) {
        transform.postTranslate(tx, ty);
        if (!locked) {
            clampToBounds(false);
        }
    }

    public void getMatrixValues(float[] matrixValues) {
        // transform.getValues needs an array of at least 9 entries.
        transform.getValues(matrixValues);
    }

    /**
     * Reapplies new points and offset for dynamic layout updates.
     */
    public void updatePolygon(PointF[] pts, int offsetX, int offsetY, boolean hasGuides, int rotationType, int limitX, int limitY) {
        this.points = pts;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        // A fresh Path is allocated, and init then rebuilds viewBounds, baseRect, scaledPath and
        // the paints from it.
        buildPath(false);
        outlinePath.offset(offsetX, offsetY);

        this.limitX = limitX;
        this.limitY = limitY;
        // applyRotationOnly is true here. With guides, layoutContent takes the free branch, which
        // keeps the matrix and only nudges it vertically; without guides, fitToView replaces the
        // matrix.
        init(hasGuides, rotationType, true, limitX, limitY);
    }

    /**
     * Clamps the content to view bounds.
     */
    public void clampToBounds(boolean force) {
        // Only acts under fillCell unless forced. It measures the axis-aligned box of the mapped
        // bitmap, so a rotated bitmap's bounding box is what gets clamped.
        if (!CollageFragment.fillCell && !force) return;

        mappedRect.set(0, 0, bitmapWidth, bitmapHeight);
        transform.mapRect(mappedRect);

        float dx = 0f, dy = 0f;

        // The right and bottom checks run last and win when both sides are short, so content
        // smaller than the cell ends up aligned to the right and bottom. Example: mapped left 10
        // against bounds left 0, with the right side already past the bound, gives dx = -10.
        if (mappedRect.left > viewBounds.left) dx = viewBounds.left - mappedRect.left;
        if (mappedRect.top > viewBounds.top) dy = viewBounds.top - mappedRect.top;

        if (mappedRect.right < viewBounds.right) dx = viewBounds.right - mappedRect.right;
        if (mappedRect.bottom < viewBounds.bottom) dy = viewBounds.bottom - mappedRect.bottom;

        transform.postTranslate(dx, dy);
    }

    public final void clampScale() {
        // Both checks compare the scale taken before any correction, and each rescales about the
        // mapped center to exactly the limit. Example: scale 0.4 with minScale 0.5 posts a factor
        // of 1.25.
        float currentScale = getScale();
        PointF center = getCenter();

        if (currentScale < minScale) {
            transform.postScale(minScale / currentScale, minScale / currentScale, center.x, center.y);
        }
        if (currentScale > maxScale) {
            transform.postScale(maxScale / currentScale, maxScale / currentScale, center.x, center.y);
        }
    }

    public void setFitScale(boolean allowAdjustment) {
        // The lower limit comes from the cover scale of viewBounds; maxScale is left unchanged.
        float scale = getFitScale(viewBounds);
        updateLowerScale(scale, allowAdjustment);
        clampScale();
    }

    public final void buildPath(boolean clear) {
        // The Path is reused only when asked to and one already exists; otherwise a new Path is
        // allocated, so callers holding the old one keep stale geometry. The points array must not
        // be empty.
        if (clear && outlinePath != null) {
            outlinePath.reset();
        } else {
            outlinePath = new Path();
        }

        outlinePath.setFillType(Path.FillType.EVEN_ODD);
        outlinePath.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < points.length; i++) {
            outlinePath.lineTo(points[i].x, points[i].y);
        }
        outlinePath.lineTo(points[0].x, points[0].y);
        outlinePath.close();
    }

    /**
     * Renders the content clipped to the cell shape, optionally with the cell outline.
     */
    public void draw(Canvas canvas, final int viewWidth, final int viewHeight,
                     int clipSaveCount, boolean drawOverlay, boolean disableClipping, boolean forceDrawAll) {
        // 1. Optionally clears the cell shape from the pending layer and restores it.
        // 2. Then, the shape is drawn into a new layer and the bitmap is composited
        //    onto it with SRC_IN.
        if (drawOverlay) {
            // Overlay mode erases the cell's shape from the layer the caller saved, then restores
            // to clipSaveCount, so the caller must pass the count of that saved layer. Icons use
            // the unpadded baseRect minus handleSize, masks use baseMatrix, and other shapes use
            // the unpadded scaledPath.
            if (shapeType == 5) {
                BaseIcon icon = BaseIcon.icons[styleIndex];
                icon.draw(canvas, baseRect.width() - handleSize * 2, baseRect.height() - handleSize * 2, baseRect.left + handleSize, baseRect.top + handleSize, true);
            } else if (shapeType == 3) {
                if (contentBitmap != null && !contentBitmap.isRecycled()) {
                    canvas.drawBitmap(contentBitmap, baseMatrix, clearPaint);
                }
            } else {
                canvas.drawPath(scaledPath, clearPaint);
            }
            canvas.restoreToCount(clipSaveCount);
        }

        // The layer is sized to the mapped bitmap and cut to the view unless disabled. If
        // RectF.intersect finds no overlap, it leaves the rect unchanged.
        clipBounds.set(0, 0, bitmapWidth, bitmapHeight);
        transform.mapRect(clipBounds);
        if (!disableClipping) {
            clipBounds.intersect(0, 0, viewWidth, viewHeight);
        }

        int saveCount = canvas.saveLayer(clipBounds, null, Canvas.ALL_SAVE_FLAG);

        // The cell shape is painted first as the destination alpha; the SRC_IN bitmapPaint then
        // keeps bitmap pixels only where the shape was drawn.
        if (shapeType == 5) {
            BaseIcon icon = BaseIcon.icons[styleIndex];
            icon.draw(canvas, viewBounds.width(), viewBounds.height(), viewBounds.left, viewBounds.top, false);
        } else if (shapeType == 3) {
            if (contentBitmap != null && !contentBitmap.isRecycled()) {
                canvas.drawBitmap(contentBitmap, contentMatrix, imagePaint);
            }
        } else {
            canvas.drawPath(outlinePath, outlinePaint);
        }

        canvas.drawBitmap(bitmap, transform, bitmapPaint);
        canvas.restoreToCount(saveCount);

        // The border is drawn outside the layer, on top of the composited content, using the
        // current static BaseIcon stroke width and color each time.
        if (forceDrawAll) {
            if (BaseIcon.strokeWidth > 0) {
                if (shapeType == 5) {
                    BaseIcon icon = BaseIcon.icons[styleIndex];
                    icon.drawOutline(canvas, viewBounds.width(), viewBounds.height(), viewBounds.left, viewBounds.top, false);
                } else {
                    borderPaint.setStrokeWidth(BaseIcon.strokeWidth);
                    borderPaint.setColor(BaseIcon.strokeColor);
                    canvas.drawPath(outlinePath, borderPaint);
                }
            }
        }
    }

    /**
     * Renders the image with a colored border, and optional editing handles.
     */
    public void drawWithBorder(Canvas canvas, boolean showEditingHandles, boolean showGuides,
                               int borderColor, int borderSize, boolean showNinePatchBorder) {
        // iconBounds is recomputed from the current padding on every draw, so the handle hit tests
        // always use the frame last drawn.
        iconBounds.set(-padding, -padding, bitmapWidth + padding, bitmapHeight + padding);

        canvas.save();
        // After concat, everything below is drawn in bitmap pixel coordinates.
        canvas.concat(transform);

        if (showNinePatchBorder) {
            // The nine-patch extends 22 pixels beyond each edge plus half the border, using
            // integer division. Example: borderSize 10 on a 400x300 bitmap gives
            // (-27,-27,427,327). borderDrawable must be set when this flag is true.
            borderDrawable.setBounds(-22 - borderSize / 2,
                    -22 - borderSize / 2,
                    bitmapWidth + 16 + 6 + borderSize / 2,
                    bitmapHeight + 16 + 6 + borderSize / 2);
            borderDrawable.draw(canvas);
        }

        fillPaint.setColor(borderColor);
        // A solid rectangle half the border size larger than the bitmap on each side, drawn under
        // the bitmap so that it shows as the border.
        canvas.drawRect(-borderSize / 2f, -borderSize / 2f, bitmapWidth + borderSize / 2f,
                bitmapHeight + borderSize / 2f, fillPaint);

        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, bitmapDrawPaint);
        }

        if (showEditingHandles) {
            // The stroke width is recomputed from the live scale, so the frame line stays the same
            // width on screen while zooming.
            float invScale = 1.0f / getScale();
            scaledStrokeWidth = strokeWidth * invScale;
            strokePaint.setStrokeWidth(scaledStrokeWidth);

            canvas.drawRect(iconBounds, strokePaint);

            updateIconMatrices();

            if (topLeftIcon != null && !topLeftIcon.isRecycled()) {
                canvas.drawBitmap(topLeftIcon, topLeftIconMatrix, strokePaint);
            }

            if (bottomRightIcon != null && !bottomRightIcon.isRecycled()) {
                canvas.drawBitmap(bottomRightIcon, bottomRightIconMatrix, strokePaint);
            }

            // The guide paths exist only if init ran with showGuides or updateGuides was called.
            if (showGuides) {
                canvas.drawPath(guideVertical, guidePaint);
                canvas.drawPath(guideHorizontal, guidePaint);
            }
        }

        canvas.restore();
    }

    /**
     * Computes the inset corner point between two adjacent edges.
     */
    public final PointF computeCornerPoint(PointF p1, PointF p2, PointF p3, float offset) {
        // Offsets each of the two edges meeting at p2 by its perpendicular, then intersects the
        // offset lines. The inset is doubled on an axis when the edge lies on x=0, y=0, x=limitX
        // or y=limitY. Each normal direction is chosen so that its offset endpoint lies nearer the
        // opposite neighbour.
        float crossTriangle = (p2.x - p1.x) * (p3.y - p2.y) - (p3.x - p2.x) * (p2.y - p1.y);
        int direction = mirror ? (int) Math.signum(crossTriangle) : 1;

        float dx = offset;
        float dy = offset;

        // Edges lying on the layout border get a doubled inset
        if (p3.x == 0 && p2.x == 0) {
            dx = offset * 2;
        }
        if (p3.y == 0 && p2.y == 0) {
            dy = offset * 2;
        }
        if (p3.x == limitX && p2.x == limitX) {
            dx = offset * 2;
        }
        if (p3.y == limitY && p2.y == limitY) {
            dy = offset * 2;
        }

        PointF centeredP3 = new PointF(-(p3.y - p2.y), p3.x - p2.x);
        PointF centeredP3b = new PointF(p3.y - p2.y, -(p3.x - p2.x));

        float norm;
        norm = centeredP3.length();
        centeredP3.set(centeredP3.x / norm, centeredP3.y / norm);
        PointF edgePoint2 = new PointF(p3.x + centeredP3.x * dx,
                p3.y + centeredP3.y * dy);

        PointF edgePoint2Low = new PointF(p2.x + centeredP3.x * dx,
                p2.y + centeredP3.y * dy);

        norm = centeredP3b.length();
        centeredP3b.set(centeredP3b.x / norm, centeredP3b.y / norm);

        PointF edgePoint2b = new PointF(p3.x + centeredP3b.x * dx,
                p3.y + centeredP3b.y * dy);

        PointF edgePoint2bLow = new PointF(p2.x + centeredP3b.x * dx,
                p2.y + centeredP3b.y * dy);

        float similarity1, similarity2;

        similarity1 = (p1.x - edgePoint2.x) * (p1.x - edgePoint2.x) + (p1.y - edgePoint2.y) * (p1.y - edgePoint2.y);
        similarity2 = (p1.x - edgePoint2b.x) * (p1.x - edgePoint2b.x) + (p1.y - edgePoint2b.y) * (p1.y - edgePoint2b.y);

        // Example: p1=(0,0), p2=(100,0), p3=(100,100), offset 10. The edge p2-p3 keeps normal
        // (-1,0), since its endpoint (90,100) lies nearer p1 than (110,100), which gives the line
        // x=90.
        if (!(similarity1 < similarity2)) {
            edgePoint2 = edgePoint2b;
            edgePoint2Low = edgePoint2bLow;
        }

        dx = offset;
        dy = offset;
        // Continuing the example: p1 and p2 both lie on y=0, so dy=20; normal (0,1) is kept,
        // giving the line y=20 and the corner (90,20).
        if (p1.x == 0 && p2.x == 0) {
            dx = offset * 2;
        }
        if (p1.y == 0 && p2.y == 0) {
            dy = offset * 2;
        }
        if (p1.x == limitX && p2.x == limitX) {
            dx = offset * 2;
        }
        if (p1.y == limitY && p2.y == limitY) {
            dy = offset * 2;
        }

        PointF centeredP1 = new PointF(-(p2.y - p1.y), p2.x - p1.x);
        PointF centeredP1b = new PointF(p2.y - p1.y, -(p2.x - p1.x));

        norm = centeredP1.length();
        centeredP1.set(centeredP1.x / norm, centeredP1.y / norm);

        PointF edgePoint1 = new PointF(p2.x + centeredP1.x * dx,
                p2.y + centeredP1.y * dy);

        PointF edgePoint1Low = new PointF(p1.x + centeredP1.x * dx,
                p1.y + centeredP1.y * dy);

        norm = centeredP1b.length();
        centeredP1b.set(centeredP1b.x / norm, centeredP1b.y / norm);

        PointF edgePoint1b = new PointF(p2.x + centeredP1b.x * dx,
                p2.y + centeredP1b.y * dy);

        PointF edgePoint1bLow = new PointF(p1.x + centeredP1b.x * dx,
                p1.y + centeredP1b.y * dy);

        similarity1 = (p3.x - edgePoint1.x) * (p3.x - edgePoint1.x) + (p3.y - edgePoint1.y) * (p3.y - edgePoint1.y);
        similarity2 = (p3.x - edgePoint1b.x) * (p3.x - edgePoint1b.x) + (p3.y - edgePoint1b.y) * (p3.y - edgePoint1b.y);

        if (!(similarity1 < similarity2)) {
            edgePoint1 = edgePoint1b;
            edgePoint1Low = edgePoint1bLow;
        }

        PointF resultPoint = intersectLines(edgePoint2, edgePoint2Low, edgePoint1, edgePoint1Low);

        PointF finalPoint = new PointF();
        finalPoint.set(resultPoint);

        // With mirror set and a negative cross product, the point is reflected through p2 to the
        // other side of the vertex.
        if (direction < 0) {
            finalPoint.set(2 * p2.x - finalPoint.x, 2 * p2.y - finalPoint.y);
        }

        return finalPoint;
    }

    public final PointF intersectLines(PointF p1, PointF p2, PointF p3, PointF p4) {
        float x1 = p1.x, y1 = p1.y;
        float x2 = p2.x, y2 = p2.y;
        float x3 = p3.x, y3 = p3.y;
        float x4 = p4.x, y4 = p4.y;

        // Writes each line as a*x + b*y + c = 0 through its two points and solves by Cramer's
        // rule. For parallel lines delta is 0, and float division gives non-finite coordinates.
        float a1 = y1 - y2, b1 = x2 - x1, c1 = (x1 - x2) * y1 + (y2 - y1) * x1;
        float a2 = y3 - y4, b2 = x4 - x3, c2 = (x3 - x4) * y3 + (y4 - y3) * x3;

        float delta = a1 * b2 - a2 * b1;
        float x, y;

        x = (b1 * c2 - b2 * c1) / delta;
        // y is taken from the first line unless it is vertical (b1 == 0), in which case the second
        // line is used.
        y = b1 != 0 ? (-a1 * x - c1) / b1 : (-a2 * x - c2) / b2;

        return new PointF(x, y);
    }

    public void recycle() {
        // The main bitmap is recycled in place, while the content bitmap is only dereferenced, not
        // recycled.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        if (contentBitmap != null && !contentBitmap.isRecycled()) {
            contentBitmap = null;
        }
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public final float getFitScale(RectF targetRect) {
        // Cover scale: the larger ratio makes the bitmap fill both axes. Example: a 300x200 rect
        // with a 600x200 bitmap gives max(0.5, 1) = 1.
        return Math.max(targetRect.width() / bitmapWidth, targetRect.height() / bitmapHeight);
    }

    public final float computeFitScale() {
        float rotation = getRotation(transform);
        float scaleX, scaleY;
        // Axes are swapped only when the angle compares exactly equal to a quarter turn; any other
        // angle is treated as unrotated.
        if (rotation == 90 || rotation == 270 || rotation == -90 || rotation == -270) {
            scaleX = viewBounds.width() / bitmapHeight;
            scaleY = viewBounds.height() / bitmapWidth;
        } else {
            scaleX = viewBounds.width() / bitmapWidth;
            scaleY = viewBounds.height() / bitmapHeight;
        }
        return Math.max(scaleX, scaleY);
    }

    public final float getRotation(Matrix matrix) {
        matrix.getValues(matrixValues);
        // The angle in degrees comes from atan2 of the matrix's MSKEW_X and MSCALE_X entries, so
        // the result lies in (-180, 180].
        return (float) (Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    public float[] getCenterCoords() {
        pointBuffer[0] = bitmapWidth / 2f;
        pointBuffer[1] = bitmapHeight / 2f;
        // Returns the shared pointBuffer, which is overwritten by the next hit test or call.
        transform.mapPoints(pointBuffer, pointBuffer);
        return pointBuffer;
    }

    public float getScale() {
        transform.getValues(matrixBuffer);
        float scaleX = matrixBuffer[Matrix.MSCALE_X];
        float skewY = matrixBuffer[Matrix.MSKEW_Y];
        // Length of the first matrix column, which is the uniform scale regardless of rotation or
        // flip. Example: a 30° rotation at scale 2 gives sqrt(1.732² + 1²) = 2. A zero length
        // reports 1, so callers can divide by the result.
        float length = (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
        return length > 0f ? length : 1f;
    }

    public final RectF mappedRect = new RectF();
    /**
     * Nudge distances for applyAction, in view pixels because they are post-translated; a value of
     * 0.5 or less triggers lazy setup.
     */
    public float stepX = 0, stepY = 0;

    public void init(boolean showGuides, int rotationType, boolean applyRotationOnly, int limitX, int limitY) {
        // Bounds and the unpadded copies are taken from outlinePath before positioning, because
        // layoutContent and fitToView measure against viewBounds and baseRect.
        viewBounds = new RectF();
        scaledPath = new Path(outlinePath);
        outlinePath.computeBounds(viewBounds, true);
        baseRect = new RectF(viewBounds);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border stroke is copied from the static BaseIcon values at init time; draw refreshes
        // them before each border pass.
        borderPaint.setStrokeWidth(BaseIcon.strokeWidth);
        borderPaint.setColor(BaseIcon.strokeColor);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        // SRC_IN makes the bitmap show only where the cell shape was already drawn in the layer.
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setFilterBitmap(true);

        imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imagePaint.setFilterBitmap(true);

        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.GREEN);
        maskPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setStrokeWidth(10.0f);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setFilterBitmap(true);

        // limitX and limitY serve as layoutContent's width and height, which define the free-mode
        // containment region.
        if (showGuides) {
            layoutContent(rotationType, applyRotationOnly, limitX, limitY);
        } else {
            fitToView(!CollageFragment.fillCell);
        }

        // A radius of 3 rounds the mask corners; setCornerEffect can later replace it on both
        // paints.
        CornerPathEffect pathEffect = new CornerPathEffect(3);
        outlinePaint.setPathEffect(pathEffect);

        scaleMatrix = new Matrix();

        clipRegion = new Region();
        clipRegion.setPath(outlinePath, new Region((int) viewBounds.left, (int) viewBounds.top, (int) viewBounds.right, (int) viewBounds.bottom));

        if (showGuides) {
            guidePaint.setColor(Color.GRAY);
            guidePaint.setStyle(Paint.Style.STROKE);
            // The dash length equals the stroke width, referenceSize/120. Example: referenceSize
            // 720 gives 6-pixel dashes, and a size of zero or less falls back to 5.
            float dashLength = (referenceSize / 120f);
            if (dashLength <= 0) dashLength = 5;
            guidePaint.setStrokeWidth(dashLength);
            guidePaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0));

            guideVertical = new Path();
            guideHorizontal = new Path();
            updateGuides();
        }
    }

    public void setBorder(NinePatchDrawable drawable) {
        setBorderDrawable(drawable);
    }

    /**
     * The touch is mapped into bitmap coordinates and compared with the iconBounds corner.
     * handleHitRadius is in screen pixels, so its square is divided by scale squared. Example: a
     * radius of 51.4 at scale 0.5 becomes 102.8 bitmap pixels.
     */
    public boolean isOnBottomRightHandle(float touchX, float touchY) {
        pointBuffer[0] = touchX;
        pointBuffer[1] = touchY;

        transform.invert(inverseMatrix);
        inverseMatrix.mapPoints(pointBuffer, pointBuffer);
        float localX = pointBuffer[0];
        float localY = pointBuffer[1];

        float scale = getScale();

        return (localX - iconBounds.right) * (localX - iconBounds.right) +
                (localY - iconBounds.bottom) * (localY - iconBounds.bottom) <
                (handleHitRadius * handleHitRadius) / (scale * scale);
    }


    /**
     * Same test as the bottom-right handle against the top-left corner; if transform cannot be
     * inverted, inverseMatrix keeps its previous contents.
     */
    public boolean isOnTopLeftHandle(float touchX, float touchY) {
        pointBuffer[0] = touchX;
        pointBuffer[1] = touchY;

        transform.invert(inverseMatrix);
        inverseMatrix.mapPoints(pointBuffer, pointBuffer);
        float localX = pointBuffer[0];
        float localY = pointBuffer[1];

        float scale = getScale();

        return (localX - iconBounds.left) * (localX - iconBounds.left) +
                (localY - iconBounds.top) * (localY - iconBounds.top) <
                (handleHitRadius * handleHitRadius) / (scale * scale);
    }
}
