package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.elvalia.marketlibrary.ui.list.sticker.StickersMarketItemViewState;

/**
 * Binding of one sticker pack row of the market (layout item_sticker).
 */
public abstract class StickerItemBinding extends ViewDataBinding {

    public final LinearLayout itemLayout;

    public final AppCompatImageView imageViewPreview;

    public final AppCompatTextView textViewName;

    public final FrameLayout actionButton;

    public final AppCompatTextView textViewAction;

    public final ProgressBar progressBar;

    public final AppCompatTextView textViewPromo;

    /**
     * Stays null until the subclass's setter stores a state. The getter returns the last one set.
     */
    protected StickersMarketItemViewState mStickersMarketItemViewState;

    /**
     * The views share types, so the subclass must pass them in this exact order. The compiler
     * cannot catch a swap.
     */
    protected StickerItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout itemLayout,
                                 AppCompatImageView imageViewPreview, AppCompatTextView textViewName, FrameLayout actionButton,
                                 AppCompatTextView textViewAction, ProgressBar progressBar, AppCompatTextView textViewPromo) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.imageViewPreview = imageViewPreview;
        this.textViewName = textViewName;
        this.actionButton = actionButton;
        this.textViewAction = textViewAction;
        this.progressBar = progressBar;
        this.textViewPromo = textViewPromo;
    }

    /**
     * Implemented by the subclass, which stores the state and binds the views.
     */
    public abstract void setStickersMarketItemViewState(StickersMarketItemViewState stickersMarketItemViewState);

    public StickersMarketItemViewState getStickersMarketItemViewState() {
        return mStickersMarketItemViewState;
    }
}
