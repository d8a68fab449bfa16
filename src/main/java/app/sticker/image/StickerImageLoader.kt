/*
 * Chooses how to load sticker and category images from their concrete type. Asset types show
 * bundled drawable resources, and database category entities load an icon URL. Local stickers use
 * their saved file when it exists and fall back to the remote URL otherwise. URL loads show a
 * spinning progress drawable until Glide replaces it. JvmName lets Java callers reach these
 * functions through the StickerImageLoader class.
 */
@file:JvmName("StickerImageLoader")
package app.sticker.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.elvalia.stickerlibdata.data.Sticker
import com.elvalia.stickerlibdata.data.StickerCategory
import com.elvalia.stickerlibdata.data.asset.model.AssetSticker
import com.elvalia.stickerlibdata.data.asset.model.AssetStickerCategory
import com.elvalia.stickerlibdata.data.db.category.StickerCategoryEntity
import com.elvalia.stickerlibdata.data.db.collection.LocalSticker
import java.io.File
import net.elvalia.stickerkeyboardlib.util.binding.ImagePreviewSize

/**
 * Load category icon
 */
fun loadCategoryIcon(imageView: ImageView, stickerCategory: StickerCategory) {
    // A StickerCategory of any other subtype matches no branch and leaves the ImageView unchanged.
    when (stickerCategory) {
        is AssetStickerCategory -> {
            imageView.setImageResource(stickerCategory.iconRes)
        }
        is StickerCategoryEntity -> {
            loadUrlWithPlaceholder(imageView, stickerCategory.iconUrl)
        }
    }
}

/**
 * Load drawable resources.
 */
fun loadDrawableResource(
    imageView: ImageView,
    @DrawableRes drawableRes: Int,
    size: ImagePreviewSize?
) {
    var glide: RequestBuilder<Drawable> = Glide
        .with(imageView.context)
        .load(drawableRes)

    // A null size or ORIGINAL keeps Glide's default sizing. Any other size forces a square
    // override whose side is the stickerSize dimension resource converted to pixels.
    if (size != null && size != ImagePreviewSize.ORIGINAL) {

        glide = glide
            .apply(
                RequestOptions().override(
                    imageView.resources.getDimensionPixelSize(size.stickerSize),
                    imageView.resources.getDimensionPixelSize(size.stickerSize)
                )
            )
    }

    glide.into(imageView)
}

fun loadUrlWithPlaceholder(imageView: ImageView, imageUrl: String) {
    // A new progress drawable is created and started on every call so that it animates while it is
    // the visible placeholder.
    val circularProgressDrawable = CircularProgressDrawable(imageView.context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.start()

    Glide.with(imageView.context)
        .load(imageUrl)
        .placeholder(circularProgressDrawable)
        .into(imageView)
}

fun loadFile(imageView: ImageView, imageFilePath: String) {
    Glide.with(imageView.context)
        .load(File(imageFilePath))
        .into(imageView)
}

fun loadSticker(
    imageView: ImageView,
    sticker: Sticker,
    size: ImagePreviewSize?
) {
    // A Sticker that is neither an asset nor a local sticker is silently left unloaded.
    when (sticker) {
        is AssetSticker -> {
            loadDrawableResource(imageView = imageView,
                drawableRes = sticker.image,
                size = size
            )
        }
        is LocalSticker -> {
            // A null path, an empty path or a path whose file no longer exists all fall back to
            // the remote URL; the !! below holds because this check failed.
            if (sticker.filePath.isNullOrEmpty() || !File(sticker.filePath).exists()) {
                loadUrlWithPlaceholder(imageView, sticker.stickerUrl)
            } else {
                loadFile(imageView, sticker.filePath!!)
            }
        }
    }
}
