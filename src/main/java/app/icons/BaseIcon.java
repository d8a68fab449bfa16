/*
 * Defines the common contract for icons that paint a vector shape into a w by h box on an Android
 * Canvas, together with the static drawing settings the icons read and a registry of icon
 * instances. Callers take an icon from icons and call draw, or drawOutline for stroke-only output
 * where a subclass overrides it. The static fields are global rather than per icon: colorFilter,
 * outlineMode, strokeWidth and strokeColor are read by subclasses at draw time, so changing one
 * affects every later draw of every icon that reads it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

public abstract class BaseIcon{
    /**
     * In BlobIcon4 and MultiPathIcon2, w and h are the target box and x and y shift it; each fits
     * its fixed design box into w by h with one uniform scale and centres it there. MultiPathIcon2
     * switches its paints to clearMode when alphaMask is true.
     */
    public abstract void draw(Canvas canvas, float w, float h, float x, float y, boolean alphaMask);
    /**
     * The default body does nothing, so an icon that does not override it draws nothing for an
     * outline request; MultiPathIcon2 overrides it by setting outlineMode around its own draw.
     */
    public void drawOutline(Canvas canvas, float w, float h, float x, float y, boolean alphaMask){

    }
    /**
     * Shared CLEAR mode. Subclasses put it on their paints when alphaMask is true, so a shape
     * erases pixels instead of painting them; clearXfermode is the same object.
     */
    public static Xfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    /**
     * Captured once when the class is initialized, so this alias keeps the original CLEAR object
     * even if the non-final clearMode is later reassigned.
     */
    public static final Xfermode clearXfermode = clearMode;
    /**
     * Global switch read inside draw: when true, MultiPathIcon2 strokes each path with strokeColor
     * and strokeWidth instead of filling it. drawOutline in that class sets it only for the length
     * of one draw call.
     */
    public static boolean outlineMode;
    /**
     * Tint applied to both the fill and stroke paints each time a subclass rebuilds them in
     * configurePaints; while null the paints keep their own colors. MultiPathIcon2 reads it only
     * while its own colorFilter22 is null.
     */
    public static ColorFilter colorFilter;
    /**
     * Outline width in canvas units. Paths are scaled by a Matrix before drawing, so this width
     * does not shrink with the icon, but a canvas.scale still applies: under MultiPathIcon2's 1.08
     * scale a width of 9 draws about 9.72 pixels wide.
     */
    public static float strokeWidth = 9;
    /**
     * Stroke color used by outline mode; normal drawing in MultiPathIcon2 leaves its stroke fully
     * transparent.
     */
    public static int strokeColor = Color.WHITE;

    /**
     * Registry addressed by position, so inserting, removing or reordering entries changes which
     * icon a given index selects. It is built during BaseIcon's static initialization, which also
     * triggers the static setup of each listed class.
     */
    public static BaseIcon[] icons = new BaseIcon[]{
            new app.icons.HeartIcon(),
            new app.icons.RingIcon(),
            new app.icons.FlowerIcon(),
            new PlantIcon(),
            new PathIcon(),
            new IconVariant06(),
            new IconRenderer(),
            new SquareIconPainter(),
            new app.icons.CirclesIcon(),
            new app.icons.HexagonIcon2(),
            new app.icons.TriangleIcon(),
            new ShapeGlyphC(),
            new PathIconPainter(),
            new app.icons.LinkIcon(),
            new AlarmIcon(),
            new OutlinedIconOne(),
            new app.icons.SquareIcon(),
            new IconShapeB0(),
            new VectorIcon(),
            new FramedCircleIcon(),
            new RingIcon2(),
            new FillStrokeIconB(),
            new BoxIcon(),
            new MultiPathIcon(),
            new MultiPathIcon2(),
            new ShapeGlyphA(),
            new BulbIcon(),
            new HeartBadgeIconPainter(),
            new StarIcon2(),
            new OutlinedIconTwo(),
            new ScaledIcon(),
            new RosetteIcon(),
            new CompassIcon(),
            new SquareIcon2(),
            new AwardIcon(),
            new StarIcon(),
            new FillStrokeIconC(),
            new PlugIcon(),
            new SettingsIcon(),
            new BallIcon(),
            new PinwheelIcon(),
            new CloudIcon2(),
            new CloudIcon(),
            new LeafIcon2(),
            new app.icons2.PathIconDrawable(),
            new app.icons2.SettingsIcon(),
            new app.icons2.CloudBoltIcon(),
            new app.icons2.CloudPawIcon(),
            new app.icons2.CloudIcon(),
            new app.icons2.ChainLinkIcon(),
            new app.icons2.CrescentIcon(),
            new app.icons2.PlusIcon(),
            new app.icons2.FilmStripIcon(),
            new app.icons2.CurvedIcon(),
            new app.icons2.BoxCircleIcon(),
            new app.icons2.FigureIcon(),
            new app.icons2.ShapeIcon(),
            new app.icons2.BugIcon(),
            new app.icons2.ScaledPathIcon(),
            new app.icons2.ZoomedPathIcon(),
            new app.icons2.PathIcon(),
            new app.icons2.ShapeIconRenderer(),
            new app.icons2.VectorIconSpin(),
            new app.icons2.PuzzleBoxIcon(),
            new app.icons2.SealIcon(),
            new app.icons2.CrossIcon(),
            new app.icons2.StarIcon(),
            new app.icons2.FillAndStrokeIcon(),
            new app.icons2.OutlineIcon(),
            new app.icons2.ExtIcon70(),
            new HexagonIcon(),
            new OutlinedIconThree(),
            new IconShapeA2(),
            new IconShapeB2(),
            new LeafIcon(),
            new BookmarkIcon(),
            new DropIcon(),
            new FlagIcon(),
            new DiamondIcon(),
            new LeafIcon3(),
            new NearSquareIconPainter(),
            new BlobIcon(),
            new FrameIcon2(),
            new FeatherIcon(),
            new LeafIcon5(),
            new TallIcon(),
            new LeafIcon6(),
            new BlobIcon2(),
            new BlobIcon2(),
            new OvalIcon(),
            new LeafIcon4(),
            new WideIcon(),
            new ShieldIcon(),
            new FillStrokeIconA(),
            new FillStrokeIconD(),
            new FlagIcon2(),
            new WedgeIcon(),
            new CurveIcon(),
            new CircleIcon(),
            new IconShape(),
            new IconShapeB(),
            new FrameIcon(),
            new ShapeGlyphB(),
            new BlobIcon3(),
            new BlobIcon4(),
            new WideIconPainter(),
            new WaveIcon(),
            new WaveIcon2()
    };
}
