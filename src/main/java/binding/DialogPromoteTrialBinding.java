/*
 * Connects a seven-view dialog layout to a PromoteTrialViewState. The constructor maps the root
 * and six child views by their binding tags, then marks everything dirty. setViewState stores the
 * state and asks for a rebind, and executeBindings later copies the skip button's visibility and
 * the countdown's text and visibility from it. One dirty-flag word, read and written under the
 * instance lock, tells the base class whether a rebind is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.billinguilib.fragment.promote.PromoteTrialViewState;

/**
 * Binds dialog_promote_trial: the close button (binding_1, shown once skippable), the countdown
 * (binding_2), the pulsing promotion (binding_3) with its image (binding_4), button (binding_5)
 * and button text (binding_6) from the viewState variable.
 */
public class DialogPromoteTrialBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public final ImageView ivClose;
    public final TextView tvCountDown;
    public final View layoutPromoteTrial;
    public final ImageView ivPromoteTrialItem;
    public final View btPromoteTrial;
    public final TextView tvPromoteTrialButton;
    private PromoteTrialViewState mViewState;
    private long mDirtyFlags = -1L;

    public DialogPromoteTrialBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the size of the bindings array: slot 0 is the root and slots 1 to 6 are the
        // child views, located by tag because VIEWS_WITH_IDS is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogPromoteTrialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 declares no observable fields, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.ivClose = (ImageView) bindings[1];
        this.ivClose.setTag(null);
        this.tvCountDown = (TextView) bindings[2];
        this.tvCountDown.setTag(null);
        this.layoutPromoteTrial = (View) bindings[3];
        this.layoutPromoteTrial.setTag(null);
        this.ivPromoteTrialItem = (ImageView) bindings[4];
        this.ivPromoteTrialItem.setTag(null);
        this.btPromoteTrial = (View) bindings[5];
        this.btPromoteTrial.setTag(null);
        this.tvPromoteTrialButton = (TextView) bindings[6];
        this.tvPromoteTrialButton.setTag(null);
        setRootTag(root);
        // Called last so the first rebind only runs once every final view field is assigned.
        invalidateAll();
    }

    public void setViewState(PromoteTrialViewState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public PromoteTrialViewState getViewState() {
        return mViewState;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of OR-ing them, so a pending setViewState bit is
            // folded into one pending value; any nonzero value makes executeBindings rebind
            // everything it binds.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view state cannot be set by variable id through this binding; callers use
        // setViewState.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before mViewState is read, so a setViewState arriving during the
            // bind sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        PromoteTrialViewState viewState = mViewState;
        // With no view state the views keep whatever they last showed.
        if (viewState != null) {
            ivClose.setVisibility(viewState.getSkipButtonVisibility());
            tvCountDown.setText(viewState.getCountDownText());
            tvCountDown.setVisibility(viewState.getCountDownVisibility());
        }
    }
}
