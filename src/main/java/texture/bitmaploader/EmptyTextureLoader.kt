package texture.bitmaploader

import app.resource.Resource
import app.rx.n_2
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.TextureLoadResult

class EmptyTextureLoader {

    @Suppress("UNUSED_PARAMETER")
    fun loadTextureBitmap(textureLoadResult: TextureLoadResult.Empty): n_2<Resource<TextureBitmapResult>> {
        // The argument is not read; the only value is a success with a null item.
        return n_2.X(
            Resource.success(
                TextureBitmapResult(null)
            )
        )
    }
}
