/*
 * Abstract binding base for the sticker editing screen. It holds ten final view references
 * supplied by the subclass constructor: app bar parts, the image display, the sticker container,
 * the bottom controller, the sticker keyboard container and a frame container. It binds no
 * variables.
 */
package ui.sticker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagestickerlib.ImageDisplayView;
import com.elvalia.sticker.StickerFrameLayout;

public abstract class StickerViewBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final FrameLayout frameContainer;

    public final ImageDisplayView imageDisplayView;

    public final AppCompatImageView imageViewBack;

    public final RelativeLayout layoutAppBarActions;

    public final LinearLayout layoutApply;

    public final RelativeLayout layoutBottomController;

    public final FrameLayout stickerKeyboardContainer;

    public final StickerFrameLayout stickerViewContainer;

    public final AppCompatTextView toolbarTitle;

    /**
     * Only stores the references. Tag clearing and the initial dirty flag are left to
     * StickerViewBinding's constructor.
     */
    public StickerViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout frameContainer, ImageDisplayView imageDisplayView, AppCompatImageView imageViewBack, RelativeLayout layoutAppBarActions, LinearLayout layoutApply, RelativeLayout layoutBottomController, FrameLayout stickerKeyboardContainer, StickerFrameLayout stickerViewContainer, AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.frameContainer = frameContainer;
        this.imageDisplayView = imageDisplayView;
        this.imageViewBack = imageViewBack;
        this.layoutAppBarActions = layoutAppBarActions;
        this.layoutApply = layoutApply;
        this.layoutBottomController = layoutBottomController;
        this.stickerKeyboardContainer = stickerKeyboardContainer;
        this.stickerViewContainer = stickerViewContainer;
        this.toolbarTitle = toolbarTitle;
    }

}
