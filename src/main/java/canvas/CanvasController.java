package canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

import drawing.AttributeReader;
import drawing.Measurer;
import drawing.Renderer;
import indicator.IndicatorConfig;
import overlay.Overlay;

/**
 * Forwards drawing, measuring, touch and attribute handling to its helpers,
 * which all share one {@link IndicatorConfig}.
 */

public class CanvasController {

    public IndicatorConfig state;
    public Renderer renderer;
    public Measurer measurer;
    public AttributeReader attributeReader;

    /**
     * Renderer and AttributeReader share this one config object, while Measurer is handed it on
     * each call.
     */
    public CanvasController() {
        state = new IndicatorConfig();
        renderer = new Renderer(state);
        measurer = new Measurer();
        attributeReader = new AttributeReader(state);
    }

    /**
     * Reads the XML attributes of the view into the config.
     *
     * @param context Context from view
     * @param attrs AttributeSet from view
     */
    public void loadAttributes(Context context, AttributeSet attrs) {
        attributeReader.read(context, attrs);
    }

    /**
     * Returns the config, creating it if it is missing.
     *
     * @return IndicatorConfig in use
     */
    public IndicatorConfig getState() {
        // Only this field is recreated. Renderer and attributeReader keep the config they were
        // built with, so a new one does not reach them.
        if (state == null) {
            state = new IndicatorConfig();
        }
        return state;
    }

    /**
     * Measures the view for the given measure specs.
     *
     * @return Pair containing desired measure width and measure height
     */
    public Pair<Integer, Integer> measure(int number, int selectedPosition) {
        return measurer.measure(state, number, selectedPosition);
    }

    /**
     * Draws on the given canvas.
     *
     * @param view the canvas to draw on
     */
    public void draw(Canvas view) {
        renderer.draw(view);
    }

    /**
     * Registers a listener with the renderer.
     *
     * @param listener object for callbacks
     */
    public void setListener(Renderer.Listener listener) {
        this.renderer.setListener(listener);
    }

    /**
     * Passes a touch event to the renderer.
     *
     * @param event MotionEvent from the view
     */
    public void onTouchEvent(MotionEvent event) {
        renderer.onTouchEvent(event);
    }

    public void setOverlay(Overlay overlay) {
        renderer.setOverlay(overlay);
    }
}
