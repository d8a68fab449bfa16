/*
 * Sizes a RelativeLayout to the pixel height and width that an AspectRatioItemViewState computes
 * from the layout's context.
 */
package aspectratio

import android.widget.RelativeLayout
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioItemViewState

object AspectRatioLayout {

    fun applyAspectRatio(layout: RelativeLayout, aspectRatioItemViewState: AspectRatioItemViewState) {

        val layoutParams = layout.layoutParams

        layoutParams.height = aspectRatioItemViewState.getHeightPx(layout.context)
        layoutParams.width = aspectRatioItemViewState.getWidthPx(layout.context)

        // Assigning the params back makes the layout request a new pass; changing height and width
        // in place alone would not.
        layout.layoutParams = layoutParams
    }
}
