/*
 * Binds the product list screen's loading area to a ProductListViewState. setProductState stores
 * the state in the inherited field, sets dirty bit 0x1 and schedules a rebind; executeBindings
 * then reads two visibility ints from the state and applies them to the progress bar and status
 * text. The two product containers are mapped and passed to the superclass but get no values here.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import purchase.view.ProductListViewState;
import app.resources8.ConstantValues;
import app.resources8.ViewIds;

public class SubscriptionProductsBinding extends TwoContainerBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The two container ids go to slots 3 and 4 of the five-slot array; slots 0 to 2 hold the
        // loading container, progress bar and status text.
        VIEWS_WITH_IDS.put(ViewIds.inAppProductsContainer, 3);
        VIEWS_WITH_IDS.put(ViewIds.subscriptionProductsContainer, 4);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout loadingContainer;
    public final ProgressBar progressBar;
    public final AppCompatTextView statusText;

    public SubscriptionProductsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public SubscriptionProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes inAppContainer and slot 4 subscriptionContainer through the superclass
        // constructor.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3], (LinearLayout) bindings[4]);

        this.loadingContainer = (RelativeLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.statusText = (AppCompatTextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only VIEW_STATE is accepted; another id returns false and changes nothing.
        if (ConstantValues.VIEW_STATE == variableId) {
            setProductState((ProductListViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductState(ProductListViewState ProductListViewState) {
        this.productState = ProductListViewState;
        synchronized (this) {
            // OR keeps a pending 0x2, so flags 2 become 3; either bit passes the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(ConstantValues.VIEW_STATE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ProductListViewState ProductListViewState = this.productState;
        int statusTextVisibility = 0;
        int progressBarVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state both ints stay 0, View.VISIBLE, so the progress bar and status
            // text are both shown.
            if (ProductListViewState != null) {
                // The status text follows getContentVisibility and the progress bar getVisibility;
                // each value goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or
                // GONE.
                statusTextVisibility = ProductListViewState.getContentVisibility();
                progressBarVisibility = ProductListViewState.getVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.statusText.setVisibility(statusTextVisibility);
        }
    }
}
