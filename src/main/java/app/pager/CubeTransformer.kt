package app.pager

import android.view.View

open class CubeTransformer(
    private val cameraDistanceFactor: Int = 20 // Formula: camera_distance = width * cameraDistanceFactor
) : BasePageTransformer() {
    /**
     * Returning true keeps translationX at 0 in the base transform.
     */
    override fun isReverse(): Boolean {
        return true
    }

    /**
     * With factor 20 and width 1080, the camera distance is 21600.
     */
    override fun onTransformPage(page: View, position: Float) {
        // camera_distance = width * cameraDistanceFactor
        page.cameraDistance = (page.width * cameraDistanceFactor).toFloat()

        // Rotate around the edge shared with the neighbouring page
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * .5f
        // A position of 0.5 gives 45 degrees.
        page.rotationY = 90f * position // Animation of the rotation
    }
}
