/*
 * Binds an item state to a card layout by toggling view visibilities. Setting the card data marks
 * dirty bit 1 and asks for a rebind. invalidateAll, called from the constructor, replaces the
 * flags with bit 2. executeBindings takes and clears the flags under the object lock, then pushes
 * three visibility values from the state to the background, container, preview and progress views.
 * It tints the progress bar white only when bit 2 is set, so the tint is applied on full refreshes
 * alone.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BrProperties;
import app.res.ColorRes;
import app.res.ViewIds;
import app.viewext.ProgressBarExtKt;

import duotone.ItemViewState;

public class CardDuoToneItemBindingImpl extends CardDuoToneItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    @Nullable
    public final RelativeLayout cardViewRoot;
    @Nullable
    public final FrameLayout containerItem2;
    @Nullable
    public final AppCompatImageView imagePreview2;
    @Nullable
    public final ProgressBar progressBar;
    /**
     * Pending-change bits: 1 means cardData changed and 2 means a full refresh; the starting -1 is
     * replaced by 2 in the constructor's invalidateAll call.
     */
    public long _dirtyFlags = -1L;

    public CardDuoToneItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: indices 0 to 4 are filled from the layout's binding tags and 5 to 7 from
        // the view IDs in VIEWS_BY_ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_BY_ID));
    }

    public CardDuoToneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6 and 7 and the tagged background view at slot 4 go to the base class; the
        // other tagged views become fields of this class.
        super(bindingComponent, root, 0, (CardView) bindings[5]
                , (FrameLayout) bindings[6]
                , (View) bindings[4]
                , (AppCompatImageView) bindings[7]
        );
        // Clears the binding tags left on the tagged views once they have been looked up.
        backgroundView.setTag(null);
        cardViewRoot = (RelativeLayout) bindings[0];
        cardViewRoot.setTag(null);
        containerItem2 = (FrameLayout) bindings[1];
        containerItem2.setTag(null);
        imagePreview2 = (AppCompatImageView) bindings[2];
        imagePreview2.setTag(null);
        progressBar = (ProgressBar) bindings[3];
        progressBar.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings applies both the visibilities
        // and the tint.
        invalidateAll();
    }

    static {
        INCLUDES = null;
        // Maps view IDs to binding slots; the card view, container and preview are found by ID
        // rather than by tag, which places them at slots 5 to 7.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(ViewIds.cardViewRoot, 5);
        VIEWS_BY_ID.put(ViewIds.containerItem, 6);
        VIEWS_BY_ID.put(ViewIds.imageViewPreview, 7);
    }

    @Override
    public void setCardData(@Nullable ItemViewState cardData) {
        this.cardData = cardData;
        synchronized (this) {
            // Taken under the same lock that executeBindings uses to read and reset the flags, so
            // a change made during a rebind is not lost.
            _dirtyFlags |= 1;
        }
        notifyPropertyChanged(BrProperties.cardData);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the cardData variable is accepted; a value of another type fails at the cast, and
        // any other ID returns false so the caller knows it was not handled.
        if (BrProperties.cardData == variableId) {
            setCardData((ItemViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are no field
        // changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step; changes arriving afterwards set new bits for
            // the next pass.
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        ItemViewState cardData = this.cardData;
        int cardDataBooleanLoadedVISIBLEViewINVISIBLE = 0;
        int cardDataLoadResultVisibility = 0;
        int cardDataSelectedVisibility = 0;
        // Mask 3 covers a new cardData (bit 1) or a full refresh (bit 2). With null card data
        // every value stays 0, which is View.VISIBLE, so all four views show.
        if ((dirtyFlags & 3L) != 0) {
            if (cardData != null) {
                cardDataLoadResultVisibility = cardData.getLoadResultVisibility();
                cardDataBooleanLoadedVISIBLEViewINVISIBLE = cardData.getSelectedLoadedVisibility();
                cardDataSelectedVisibility = cardData.getSelectedVisibility();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // The background and the container share the selected visibility; the preview uses the
            // selected-and-loaded value and the progress bar the load-result value.
            this.backgroundView.setVisibility(cardDataSelectedVisibility);
            this.containerItem2.setVisibility(cardDataSelectedVisibility);
            this.imagePreview2.setVisibility(cardDataBooleanLoadedVISIBLEViewINVISIBLE);
            this.progressBar.setVisibility(cardDataLoadResultVisibility);
        }
        // The tint depends on no variable, so it runs only on a full refresh (bit 2), not on each
        // cardData change.
        if ((dirtyFlags & 2L) != 0) {
            ProgressBarExtKt.setIndeterminateTint(progressBar, getColorFromResource(progressBar, ColorRes.colorWhite));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, whether it came from a setter or from
            // invalidateAll.
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, since bit 2 alone already makes
            // executeBindings redo every view.
            _dirtyFlags = 2L;
        }
        requestRebind();
    }
}
