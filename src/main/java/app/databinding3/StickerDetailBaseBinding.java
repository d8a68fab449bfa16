/*
 * Abstract binding base for a sticker detail screen. Its constructor stores the guidelines, back
 * and preview images, button layouts, title text and toolbar supplied by a subclass. It also keeps
 * the StickerDetailViewState that a subclass's setStickerItem stores and getStickerItem returns.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.elvalia.marketlibrary.ui.detail.sticker.StickerDetailViewState;

public abstract class StickerDetailBaseBinding extends ViewDataBinding {

    public final Guideline guideStart;
    public final Guideline guideEnd;
    public final AppCompatImageView imageViewBack;
    public final ShapeableImageView imageViewPreview;
    public final LinearLayout layout;
    public final RelativeLayout relativeLayout;
    public final AppCompatTextView textViewTitle;
    public final Toolbar toolbar;
    /**
     * Null until a subclass stores one through setStickerItem.
     */
    protected StickerDetailViewState stickerItem;

    public StickerDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideStart
            , Guideline guideEnd, AppCompatImageView imageViewBack, ShapeableImageView imageViewPreview
            , LinearLayout layout, RelativeLayout relativeLayout, AppCompatTextView textViewTitle, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.imageViewBack = imageViewBack;
        this.imageViewPreview = imageViewPreview;
        this.layout = layout;
        this.relativeLayout = relativeLayout;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
    }

    /**
     * getStickerItem reads only what an implementation assigns to stickerItem here.
     */
    public abstract void setStickerItem(StickerDetailViewState stickerItem);

    public StickerDetailViewState getStickerItem() {
        return stickerItem;
    }
}
