/*
 * Abstract data-binding base for the image-effect editor screen. It keeps references to the
 * editor's app bar and its actions, control rows, seek bar area, overlay and selection views,
 * together with the current ImageFxFragmentViewState. Subclasses implement setViewState so that a
 * new state is stored and the bound views are scheduled to refresh. getViewState returns whatever
 * was last stored.
 */
package brinetra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagefxlib.ImageFxFragmentViewState;
import com.elvalia.imagefxlib.selection.ImageSolsaTraView;
import com.elvalia.imagefxlib.view.OverlayView;

public abstract class FxEditorBinding extends ViewDataBinding {

    /**
     * Each argument is stored unchanged in the final field of the same name. Several parameters
     * share a type (four AppCompatImageViews, for example), so callers passing them out of order
     * would compile and silently bind the wrong views.
     */
    public FxEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageSolsaTraView solsaTraView, AppCompatImageView imageViewBack, AppCompatImageView imageViewDiff, AppCompatImageView imgRewarded, RelativeLayout layoutAppBarActions, LinearLayout layoutOptions, LinearLayout layoutAdjust, FrameLayout frameContainer, RelativeLayout layoutSeekBar, OverlayView overlayView, AppCompatSeekBar seekBarAlpha, AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.solsaTraView = solsaTraView;
        this.imageViewBack = imageViewBack;
        this.imageViewDiff = imageViewDiff;
        this.imgRewarded = imgRewarded;
        this.layoutAppBarActions = layoutAppBarActions;
        this.layoutOptions = layoutOptions;
        this.layoutAdjust = layoutAdjust;
        this.frameContainer = frameContainer;
        this.layoutSeekBar = layoutSeekBar;
        this.overlayView = overlayView;
        this.seekBarAlpha = seekBarAlpha;
        this.toolbarTitle = toolbarTitle;
    }

    public final AppBarLayout appBar;

    public final ImageSolsaTraView solsaTraView;

    public final AppCompatImageView imageViewBack;

    public final AppCompatImageView imageViewDiff;

    public final AppCompatImageView imgRewarded;

    public final RelativeLayout layoutAppBarActions;

    public final LinearLayout layoutOptions;

    public final LinearLayout layoutAdjust;

    public final FrameLayout frameContainer;

    public final RelativeLayout layoutSeekBar;

    public final OverlayView overlayView;

    public final AppCompatSeekBar seekBarAlpha;

    public final AppCompatTextView toolbarTitle;
    /**
     * Returns the stored field, which is null until a state has been set.
     */
    public ImageFxFragmentViewState getViewState() {
        return fxState;
    }

    public abstract void setViewState(ImageFxFragmentViewState fxState);
    /**
     * Setting this field directly skips the dirty marking and rebind request that setViewState
     * performs.
     */
    public ImageFxFragmentViewState fxState;
}
