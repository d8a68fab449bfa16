/*
 * Exposes a rotation detector plus Android's general and scale gesture detectors through one
 * interface.
 */
package app.segmentation;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import gesture.detector.RotationGestureDetector;

public interface GestureProvider {
    RotationGestureDetector getTouchHandler();
    GestureDetector getGestureDetector();
    ScaleGestureDetector getScaleGestureDetector();
}
