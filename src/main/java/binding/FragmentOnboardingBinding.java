/*
 * Gives typed access to the onboarding layout's pager, page indicator and next button, found by
 * view id rather than by binding tags. It binds no variables, so executeBindings only clears the
 * dirty flag that the constructor's invalidateAll set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.billinguilib.view.PageIndicatorView;

import resources.R;

/**
 * Binds fragment_onboarding: the pager, its page indicator and the next button (found by id), no
 * variables.
 */
public class FragmentOnboardingBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the array needs
        // four entries.
        VIEWS_WITH_IDS.put(R.id.viewPagerOnBoarding, 1);
        VIEWS_WITH_IDS.put(R.id.indicator, 2);
        VIEWS_WITH_IDS.put(R.id.nextButton, 3);
    }

    public final androidx.viewpager.widget.ViewPager viewPagerOnBoarding;
    public final PageIndicatorView indicator;
    public final View nextButton;
    private long mDirtyFlags = -1L;

    public FragmentOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPagerOnBoarding = (androidx.viewpager.widget.ViewPager) bindings[1];
        this.indicator = (PageIndicatorView) bindings[2];
        this.nextButton = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply; clearing the flag makes hasPendingBindings report false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
}
