/*
 * Binds one product row to a PurchasableProductListItemViewState. setVariable or setItemState
 * stores the state, sets dirty bit 0x1 and schedules a rebind; executeBindings then reads every
 * text, drawable and visibility from the state using the root view's context and pushes them to
 * the seven mapped views. The dirty flags are shared under the instance lock between the setters,
 * hasPendingBindings and executeBindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import purchase.view.PurchasableProductListItemViewState;
import app.resources8.ConstantValues;

public class ProductItemContentBinding extends ProductItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout itemContainer;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView actionText;
    public final View badge;

    public ProductItemContentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 container, 1 divider, 2 primary, 3 secondary, 4 action, 5 badge, 6 title;
        // slots 1 and 6 go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public ProductItemContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (AppCompatTextView) bindings[6]);

        // divider and titleText are already assigned by the base constructor, so only their tags
        // are cleared here.
        this.divider.setTag(null);
        this.itemContainer = (RelativeLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.primaryText = (AppCompatTextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryText = (AppCompatTextView) bindings[3];
        this.secondaryText.setTag(null);
        this.actionText = (AppCompatTextView) bindings[4];
        this.actionText.setTag(null);
        this.badge = (View) bindings[5];
        this.badge.setTag(null);
        this.titleText.setTag(null);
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
            // Sets only bit 0x2 and drops any other pending bit; bit 0x2 alone is enough to make
            // executeBindings refresh every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the VIEW_STATE id is accepted; any other id returns false and leaves the flags
        // unchanged, and a value of another type fails the cast.
        if (ConstantValues.VIEW_STATE == variableId) {
            setItemState((PurchasableProductListItemViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemState(PurchasableProductListItemViewState PurchasableProductListItemViewState) {
        this.itemState = PurchasableProductListItemViewState;
        // Bit 0x1 marks the state as changed; OR keeps a pending 0x2, so flags 2 become 3, and
        // both pass the 0x3 test in executeBindings.
        synchronized (this) {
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
        // Flags are copied and zeroed in one locked step, so a setItemState racing with this pass
        // sets a fresh bit and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PurchasableProductListItemViewState ProductListItem = this.itemState;
        java.lang.String itemSubscriptionTitle = null;
        java.lang.String itemSavePercentText = null;
        java.lang.String itemPriceText = null;
        android.graphics.drawable.Drawable itemCircleDark = null;
        java.lang.String itemPriceLabel = null;
        android.graphics.drawable.Drawable itemSelectedBackground = null;
        int itemSaveText = 0;
        int itemYearlyText = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state every string and drawable stays null and both visibility ints stay
            // 0, which is View.VISIBLE, so the texts and backgrounds are cleared while actionText
            // and badge remain shown.
            if (ProductListItem != null) {
                itemSubscriptionTitle = ProductListItem.getSubscriptionTitle(this.getRoot().getContext());
                itemSavePercentText = ProductListItem.getSavePercentText(this.getRoot().getContext());
                itemPriceText = ProductListItem.getPriceTitle(this.getRoot().getContext());
                itemCircleDark = ProductListItem.getCircleDrawable(this.getRoot().getContext());
                itemPriceLabel = ProductListItem.getPriceLabel(this.getRoot().getContext());
                itemSelectedBackground = ProductListItem.getSelectedBackground(this.getRoot().getContext());
                itemSaveText = ProductListItem.getSaveTextVisibility(this.getRoot().getContext());
                itemYearlyText = ProductListItem.getYearlyVisibility(this.getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, itemCircleDark);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemContainer, itemSelectedBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemSubscriptionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, itemPriceLabel);
            // actionText shows the price label but its visibility follows getYearlyVisibility; the
            // badge follows getSaveTextVisibility, and titleText carries the save percent text.
            this.actionText.setVisibility(itemYearlyText);
            this.badge.setVisibility(itemSaveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemSavePercentText);
        }
    }
}
