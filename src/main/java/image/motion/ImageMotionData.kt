package image.motion

import android.graphics.Matrix

/**
 * One copy of the person in the motion trail, placed by its own matrix.
 */
class ImageMotionData(val motionMatrix: Matrix = Matrix())
