/*
 * Binds the fit screen's top layout. The constructor finds the cancel and apply buttons, the title
 * text, the premium badge, the background view and the bottom controller in the root. A toolbar
 * title state sets the title text, and a fragment view state sets the badge visibility. Each
 * setter stores its value, sets its own dirty bit and requests a rebind, and executeBindings
 * applies both values in one pass.
 */
package imagefit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagefitlib.FitToolbarTitleViewState;
import com.elvalia.imagefitlib.ImageFitFragmentViewState;
import com.elvalia.imagefitlib.R;
import com.elvalia.imagefitlib.backgroundview.BackgroundView;
import com.elvalia.imagefitlib.bottomcontroller.main.ImageFitCompoundView;

/**
 * Binds fragment_image_fit: the toolbar title follows the selected type, and the premium badge
 * follows the background view state.
 */
public class FragmentImageFitBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0, the root, is read
     * separately by the constructor.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.imageViewCancel, 1);
        VIEWS_WITH_IDS.put(R.id.fitTitleText, 2);
        VIEWS_WITH_IDS.put(R.id.fitPremiumImage, 3);
        VIEWS_WITH_IDS.put(R.id.imageViewApply, 4);
        VIEWS_WITH_IDS.put(R.id.backgroundView, 5);
        VIEWS_WITH_IDS.put(R.id.imageFitCompoundView, 6);
    }

    /**
     * The bits are 0x1 for a changed title, 0x4 for a changed view state and 0x2 from
     * invalidateAll; the starting -1 lasts only until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageViewCancel;
    @NonNull
    public final AppCompatTextView fitTitleText;
    @NonNull
    public final AppCompatImageView fitPremiumImage;
    @NonNull
    public final AppCompatImageView imageViewApply;
    @NonNull
    public final BackgroundView backgroundView;
    @NonNull
    public final ImageFitCompoundView imageFitCompoundView;
    @Nullable
    protected FitToolbarTitleViewState toolbarTitle;
    @Nullable
    protected ImageFitFragmentViewState viewState;

    public FragmentImageFitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private FragmentImageFitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain view tag; setRootTag below then ties the root to this binding.
        this.rootLayout.setTag(null);
        this.imageViewCancel = (AppCompatImageView) bindings[1];
        this.fitTitleText = (AppCompatTextView) bindings[2];
        this.fitPremiumImage = (AppCompatImageView) bindings[3];
        this.imageViewApply = (AppCompatImageView) bindings[4];
        this.backgroundView = (BackgroundView) bindings[5];
        this.imageFitCompoundView = (ImageFitCompoundView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty so that a first pass runs even before any variable is set.
        invalidateAll();
    }

    @Nullable
    public FitToolbarTitleViewState getToolbarTitle() {
        return toolbarTitle;
    }

    public void setToolbarTitle(@Nullable FitToolbarTitleViewState toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public ImageFitFragmentViewState getViewState() {
        return viewState;
    }

    public void setViewState(@Nullable ImageFitFragmentViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // Setting the title and then the view state before a pass runs leaves 0x5, and one
            // executeBindings applies both.
            dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        FitToolbarTitleViewState toolbarTitle = this.toolbarTitle;
        ImageFitFragmentViewState viewState = this.viewState;
        // Each value is applied only when present, and both are re-applied on every pass whichever
        // bit was set; a null leaves its view as it was.
        if (toolbarTitle != null) {
            fitTitleText.setText(toolbarTitle.getTitle(getRoot().getContext()));
        }
        if (viewState != null) {
            fitPremiumImage.setVisibility(viewState.getVisibility(getRoot().getContext()));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
