/*
 * Holds a texture view state with an item index and a selected index; it has no behavior.
 */
package texture

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.ImageTextureViewState

class TextureItemState(
    val viewState: ImageTextureViewState,
    val itemIndex: Int,
    val selectedIndex: Int
) {
}
