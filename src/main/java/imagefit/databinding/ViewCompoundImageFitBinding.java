/*
 * Binds the fit screen's bottom controller. mapBindings fills nine slots from the root; the views
 * with ids go to BaseMainControllerBinding, and four more views stay here. An ImageFitViewState
 * set through setController shows or hides the ratio panel and the background texture view and
 * colours the ratio and background tab titles. Setting it marks a dirty bit and requests a rebind;
 * executeBindings clears the bits and applies the state.
 */
package imagefit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;
import com.elvalia.imagefitlib.R;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundTextureSelectionView;
import com.elvalia.imagefitlib.bottomcontroller.border.BorderScaleView;
import com.elvalia.imagefitlib.bottomcontroller.main.ImageFitViewState;

/**
 * Binds view_compound_image_fit: the controller state shows the ratio panel (ratio list and border
 * scale) or the background panel, and colours the two tab titles.
 */
public class ViewCompoundImageFitBinding extends BaseMainControllerBinding {

    /**
     * Slots 4 to 8 hold the views with ids that are passed to the base class; slots 0 to 3 are not
     * in this map and are read by the constructor as the root, the ratio panel and the two tab
     * titles.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.aspectRatioList, 4);
        VIEWS_WITH_IDS.put(R.id.borderScaleView, 5);
        VIEWS_WITH_IDS.put(R.id.backgroundTextureView, 6);
        VIEWS_WITH_IDS.put(R.id.topContainer, 7);
        VIEWS_WITH_IDS.put(R.id.bottomContainer, 8);
    }

    /**
     * 0x1 marks a new controller and 0x2 comes from invalidateAll; the starting -1 lasts only
     * until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout ratioPanel;
    @NonNull
    public final AppCompatTextView ratioTitleText;
    @NonNull
    public final AppCompatTextView backgroundTitleText;

    public ViewCompoundImageFitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }

    private ViewCompoundImageFitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the texture view, the border scale, the top and bottom containers and
        // the ratio list, from slots 6, 5, 7, 8 and 4 in that order.
        super(bindingComponent, root, 0
                , (BackgroundTextureSelectionView) bindings[6]
                , (BorderScaleView) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (AspectRatioRecyclerView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears each bound view's plain tag; setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        this.ratioPanel = (LinearLayout) bindings[1];
        this.ratioPanel.setTag(null);
        this.ratioTitleText = (AppCompatTextView) bindings[2];
        this.ratioTitleText.setTag(null);
        this.backgroundTitleText = (AppCompatTextView) bindings[3];
        this.backgroundTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setController(@Nullable ImageFitViewState controller) {
        // Stores into the field the base class declares, then marks bit 0x1.
        this.controller = controller;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ImageFitViewState controller = this.controller;
        // Without a controller the panels and tab colours stay as they were; with one, all four
        // are set on every pass.
        if (controller != null) {
            ratioPanel.setVisibility(controller.getRatioVisibility());
            backgroundTextureView.setVisibility(controller.getBackgroundVisibility());
            ratioTitleText.setTextColor(controller.getRatioColor(getRoot().getContext()));
            backgroundTitleText.setTextColor(controller.getBackgroundColor(getRoot().getContext()));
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
