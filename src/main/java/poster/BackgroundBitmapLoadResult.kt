/*
 * Pairs a background bitmap, which may be null, with its blend mode.
 */
package poster

import android.graphics.Bitmap
import com.elvalia.imageposterlib.japper.BlendMode

data class BackgroundBitmapLoadResult(val bitmap: Bitmap?, val blendMode: BlendMode)
