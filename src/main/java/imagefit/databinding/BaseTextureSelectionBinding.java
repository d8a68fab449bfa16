/*
 * Holds the card, the container and overlay frames, and the preview image of a texture selection
 * item, along with the current selection state. The views are set once by the constructor. The
 * selection is written by the subclass's setSelection and read back through getSelection.
 */
package imagefit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.NoneTextureItemViewState;

public abstract class BaseTextureSelectionBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final AppCompatImageView previewImage;
    /**
     * Public and non-final, so writing it directly bypasses whatever dirty marking setSelection
     * performs.
     */
    public NoneTextureItemViewState selection;

    public BaseTextureSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , FrameLayout containerLayout
            , FrameLayout overlayLayout
            , AppCompatImageView previewImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.overlayLayout = overlayLayout;
        this.previewImage = previewImage;
    }

    /**
     * Concrete bindings store the state and decide how its change reaches the views; null is
     * accepted.
     */
    public abstract void setSelection(@Nullable NoneTextureItemViewState selection);

    @Nullable
    public NoneTextureItemViewState getSelection() {
        // Returns the stored reference as is, or null before any selection is set.
        return selection;
    }
}
