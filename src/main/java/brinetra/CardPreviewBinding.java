/*
 * Abstract data-binding base for a preview card that holds the card root, two frame containers,
 * the preview image and the current NoneFxItemViewState. Subclasses implement setPreviewItem to
 * record the change and request a view refresh.
 */
package brinetra;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import imagefx.items.NoneFxItemViewState;

public abstract class CardPreviewBinding extends ViewDataBinding {

    public CardPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardRoot, FrameLayout containerItem, FrameLayout frameContainer, AppCompatImageView imagePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.containerItem = containerItem;
        this.frameContainer = frameContainer;
        this.imagePreview = imagePreview;
    }

    public final CardView cardRoot;

    public final FrameLayout containerItem;

    public final FrameLayout frameContainer;
    public NoneFxItemViewState getPreviewItem() {
        return previewItem;
    }

    public abstract void setPreviewItem(NoneFxItemViewState previewItem);
    /**
     * Assigning this field directly bypasses the dirty flag and rebind that setPreviewItem
     * performs, so the views won't update.
     */
    public NoneFxItemViewState previewItem;
    public final AppCompatImageView imagePreview;

}
