/*
 * Renders a DialogBasicActionViewState into a header with title and subtitle, two colored buttons
 * and a footer. setItem, also reached through setVariable with the config id, stores the state,
 * sets dirty bit 0 and schedules executeBindings. That method reads every value from the state
 * once, resolving text, text colors and the footer visibility against the root's context, and then
 * applies them all. Text goes through TextBindingAdapter, and elevation through View.setElevation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.BackgroundUtils;
import app.dialog.DialogBasicActionViewState;
import ids.BR;
import text.TextBindingAdapter;

    public class ResultOptionsBindingImpl extends ResultOptionsBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * There is no id table: all eight views are found through their layout tags, which is why
         * each one has its tag cleared below.
         */
        @Nullable
        public static final SparseIntArray sViewsWithIds = null;
        @NonNull
        public final AppCompatTextView mboundView1;
        @NonNull
        public final AppCompatTextView mboundView2;
        @NonNull
        public final AppCompatTextView mboundView4;
        @NonNull
        public final AppCompatTextView mboundView6;
        /**
         * Bit 0 marks a new item and bit 1 a full refresh; the initial -1 lasts only until the
         * constructor's invalidateAll.
         */
        public long mDirtyFlags = -1L;

        public ResultOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
            // Eight slots: header root 0, title 1, subtitle 2, secondary layout 3, secondary text
            // 4, primary layout 5, primary text 6 and footer 7.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }

        public ResultOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The base constructor's order is header, primary, secondary, footer, so slots 0, 5, 3
            // and 7 are passed in that order.
            super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[7]);
            this.headerLayout.setTag(null);
            this.primaryButtonLayout.setTag(null);
            this.secondaryButtonLayout.setTag(null);
            this.mboundView1 = (AppCompatTextView) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView2 = (AppCompatTextView) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView4 = (AppCompatTextView) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView6 = (AppCompatTextView) bindings[6];
            this.mboundView6.setTag(null);
            this.footerLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Replacing the flags with 2 drops a pending item bit, which loses nothing since
                // bit 1 alone makes the next pass rebind everything.
                mDirtyFlags = 2L;
            }
            requestRebind();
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
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            // Matches on the config id, not on an item id; other ids are reported as not set.
            if (BR.config == variableId) {
                setItem((DialogBasicActionViewState) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setItem(@Nullable DialogBasicActionViewState Item) {
            this.mItem = Item;
            synchronized (this) {
                // Ors in the item bit so a full refresh requested earlier stays pending; from the
                // post-construction value 2 the flags become 3.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.config);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            int item_SubtitleVisibility = 0;
            String stringItemSecondaryButtonTextS_GetContextTest = null;
            int itemSecondaryTextColorS_GetContextTest = 0;
            int item_DividerVisibilityS_GetContextTest = 0;
            int item_SecondaryButtonColor = 0;
            String stringItemPrimaryButtonTextS_GetContextTest = null;
            int item_PrimaryButtonColor = 0;
            int itemPrimaryTextColorS_GetContextTest = 0;
            int item_DefaultElevation = 0;
            String stringItemSubtitleS_GetContextTest = null;
            int item_SecondaryButtonVisibility = 0;
            String stringItemTitleTextS_GetContextTest = null;
            synchronized (this) {
                // Taking and clearing the flags under one lock means an item set mid-pass raises a
                // new bit and triggers another rebind rather than being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            DialogBasicActionViewState item = this.mItem;
            // For a null item every int stays 0 and every string null, so every view is reset:
            // visibility 0 is View.VISIBLE and text color 0 is fully transparent.
            if ((dirtyFlags & 0x3L) != 0
                    && (item != null)) {
                item_SubtitleVisibility = item.getSubtitleVisibility();
                stringItemSecondaryButtonTextS_GetContextTest = item.getSecondaryButtonText(getRoot().getContext());
                itemSecondaryTextColorS_GetContextTest = item.getSecondaryTextColor(getRoot().getContext());
                item_DividerVisibilityS_GetContextTest = item.getDividerVisibility(getRoot().getContext());
                item_SecondaryButtonColor = item.getSecondaryButtonColor();
                stringItemPrimaryButtonTextS_GetContextTest = item.getPrimaryButtonText(getRoot().getContext());
                item_PrimaryButtonColor = item.getPrimaryButtonColor();
                itemPrimaryTextColorS_GetContextTest = item.getPrimaryTextColor(getRoot().getContext());
                item_DefaultElevation = item.getDefaultElevation();
                stringItemSubtitleS_GetContextTest = item.getSubtitle(getRoot().getContext());
                item_SecondaryButtonVisibility = item.getSecondaryButtonVisibility();
                stringItemTitleTextS_GetContextTest = item.getTitleText(getRoot().getContext());
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The int elevation widens to the float pixel value that View.setElevation takes.
                this.primaryButtonLayout.setElevation(item_DefaultElevation);
                BackgroundUtils.applyRoundedBackground(this.primaryButtonLayout, item_PrimaryButtonColor);
                this.secondaryButtonLayout.setVisibility(item_SecondaryButtonVisibility);
                // The secondary layout is colored even when the visibility set just above hides
                // it.
                BackgroundUtils.applyRoundedBackground(this.secondaryButtonLayout, item_SecondaryButtonColor);
                TextBindingAdapter.setText(this.mboundView1, stringItemTitleTextS_GetContextTest);
                TextBindingAdapter.setText(this.mboundView2, stringItemSubtitleS_GetContextTest);
                // The subtitle's text is written before its visibility, so a hidden subtitle still
                // holds the current string.
                this.mboundView2.setVisibility(item_SubtitleVisibility);
                TextBindingAdapter.setText(this.mboundView4, stringItemSecondaryButtonTextS_GetContextTest);
                this.mboundView4.setTextColor(itemSecondaryTextColorS_GetContextTest);
                TextBindingAdapter.setText(this.mboundView6, stringItemPrimaryButtonTextS_GetContextTest);
                this.mboundView6.setTextColor(itemPrimaryTextColorS_GetContextTest);
                // The footer is the only view whose visibility comes from a context-resolved
                // getter, getDividerVisibility.
                this.footerLayout.setVisibility(item_DividerVisibilityS_GetContextTest);
            }
        }
    }
