/*
 * Fills a dialog from a ProDialogConfig. setConfig, or setVariable with the config id, stores the
 * config, sets dirty bit 0 and schedules a rebind. executeBindings then copies the app name and
 * both button texts into three text views. It also hands the config's item list to
 * ProDialogKt.populateProItems for the items layout. Every value comes straight from a config
 * getter, with no context argument.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ids.BR;
import app.ids.ViewIds;
import app.ui.prodialog.ProDialogKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvalia.dialogslib.pro.ProDialogConfig;

import java.util.List;

    public class ProDialogBindingImpl extends ProDialogBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
            // The two button containers are found by id into slots 5 and 6. Slots 0 to 4 are found
            // by layout tags, which is why only those get their tags cleared in the constructor.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.layoutPrimaryButton, 5);
            sViewsWithIds.put(ViewIds.layoutSecondaryButton, 6);
        }

        @NonNull
        public final RelativeLayout mboundView0;
        @NonNull
        public final AppCompatTextView mboundView1;
        @NonNull
        public final AppCompatTextView mboundView3;
        @NonNull
        public final AppCompatTextView mboundView4;
        /**
         * Bit 0 flags a new config and bit 1 a full refresh; executeBindings rebinds when either
         * is set.
         */
        public long mDirtyFlags = -1L;

        public ProDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }

        public ProDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots 5 and 6 become the primary and secondary button layouts and slot 2 the items
            // layout, while slots 1, 3 and 4 are the text views kept as mboundView fields.
            super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (LinearLayout) bindings[2]);
            this.mboundView0 = (RelativeLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (AppCompatTextView) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView3 = (AppCompatTextView) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView4 = (AppCompatTextView) bindings[4];
            this.mboundView4.setTag(null);
            this.proItemsLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Overwrites any pending config bit; bit 1 alone is enough for a full rebind.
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
            if (BR.config == variableId) {
                // Any id other than the config id is rejected with false and leaves the binding
                // untouched.
                setConfig((ProDialogConfig) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setConfig(@Nullable ProDialogConfig Config) {
            this.mConfig = Config;
            synchronized (this) {
                // Or-ing keeps an outstanding full refresh: right after construction the flags go
                // from 2 to 3.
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
            String stringConfigPrimaryButtonTextS_GetPrimaryText = null;
            String stringConfigAppName = null;
            String stringConfigSecondaryButtonTextS_GetSecondaryText = null;
            List<String> configProItemList = null;
            synchronized (this) {
                // Read and reset under one lock, so a config set while this pass runs marks a new
                // bit and gets its own rebind.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            ProDialogConfig config = this.mConfig;
            // With a null config every local stays null, so all three texts are set to null and
            // populateProItems receives a null list.
            if ((dirtyFlags & 0x3L) != 0
                    && (config != null)) {
                stringConfigPrimaryButtonTextS_GetPrimaryText = config.getPrimaryButtonText();
                stringConfigAppName = config.getAppName();
                configProItemList = config.getProItemList();
                stringConfigSecondaryButtonTextS_GetSecondaryText = config.getSecondaryButtonText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, stringConfigAppName);
                TextViewBindingAdapter.setText(this.mboundView3, stringConfigPrimaryButtonTextS_GetPrimaryText);
                TextViewBindingAdapter.setText(this.mboundView4, stringConfigSecondaryButtonTextS_GetSecondaryText);
                // The items layout is filled after the texts, on every pass that binds anything,
                // with whatever list the config returned.
                ProDialogKt.populateProItems(this.proItemsLayout, configProItemList);
            }
        }
    }
