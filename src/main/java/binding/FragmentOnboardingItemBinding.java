/*
 * Fills one onboarding page's image, title and description from an
 * OnBoardingItemFragmentViewState. Views are mapped by tag in the constructor, setViewState stores
 * the state and marks it dirty, and executeBindings reads the image resource and resolves both
 * texts with the root view's context. Dirty flags are guarded by the instance lock, and a null
 * state leaves the views untouched.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import onboarding.OnBoardingItemFragmentViewState;

/**
 * Binds fragment_onboarding_item: image (binding_1), title (binding_2) and description
 * (binding_3) from the viewState variable.
 */
public class FragmentOnboardingItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * The bound views are private, so callers change them only through the view state.
     */
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private OnBoardingItemFragmentViewState mViewState;
    private long mDirtyFlags = -1L;

    public FragmentOnboardingItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the image, title and description views, found by tag since
        // VIEWS_WITH_IDS is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentOnboardingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called last so the first bind sees all three view fields assigned.
        invalidateAll();
    }

    public void setViewState(OnBoardingItemFragmentViewState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public OnBoardingItemFragmentViewState getViewState() {
        return mViewState;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; any nonzero value means a full rebind is pending.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the state is read, so a setViewState during this pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        OnBoardingItemFragmentViewState viewState = mViewState;
        if (viewState != null) {
            mboundView1.setImageResource(viewState.getImageRes());
            // Title and subtitle are resolved against the root view's context on every bind.
            mboundView2.setText(viewState.getTitle(getRoot().getContext()));
            mboundView3.setText(viewState.getSubtitle(getRoot().getContext()));
        }
    }
}
