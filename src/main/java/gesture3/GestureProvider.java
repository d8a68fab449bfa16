/*
 * Supplies the gesture, scale and rotation detectors that touch handling reads from one object.
 */
package gesture3;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import app.gesture4.RotationGestureDetector;

public interface GestureProvider {
    GestureDetector getGestureDetector();

    ScaleGestureDetector getScaleDetector();

    RotationGestureDetector getTransformState();
}
