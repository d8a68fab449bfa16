/*
 * Holds one texture tile's views (card, item frame, premium overlay and preview image) and its
 * ImageTextureItemViewState; the constructor fixes the views, and applying a state is left to a
 * subclass's setSelection.
 */
package imagefit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.ImageTextureItemViewState;

/**
 * Holds an image texture item's card, container, premium overlay and preview image.
 */
public abstract class BaseTextureSelectionDetailBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewRoot;
    @NonNull
    public final FrameLayout containerItem;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final AppCompatImageView imageViewPreview;
    /**
     * Public and null until assigned; getSelection returns it unchanged, and writing it directly
     * bypasses setSelection.
     */
    public ImageTextureItemViewState selection;

    public BaseTextureSelectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardViewRoot
            , FrameLayout containerItem
            , FrameLayout overlayLayout
            , AppCompatImageView imageViewPreview
    ) {
        // The binding arguments pass to ViewDataBinding as they are.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewRoot = cardViewRoot;
        this.containerItem = containerItem;
        this.overlayLayout = overlayLayout;
        this.imageViewPreview = imageViewPreview;
    }

    public abstract void setSelection(@Nullable ImageTextureItemViewState selection);

    @Nullable
    public ImageTextureItemViewState getSelection() {
        return selection;
    }
}
