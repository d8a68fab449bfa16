/*
 * Keeps one action row in step with an ActionItemViewState. setConfig, or setVariable with the
 * config id, stores the state, marks a dirty bit and schedules executeBindings. That method reads
 * the icon resource and the context-resolved text from the state and writes them to the image and
 * text views. All three views are found by their layout tags, so there is no id table.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers2.ImageViewKt;
import ids.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvalia.dialogslib.continueediting.ActionItemViewState;

    public class ContinueEditingBindingImpl extends ContinueEditingBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        public static final SparseIntArray sViewsWithIds = null;
        /**
         * Bit 0 means the config changed and bit 1 means a full refresh was requested;
         * executeBindings acts when either is set.
         */
        public long mDirtyFlags = -1L;

        public ContinueEditingBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }

        public ContinueEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 0 is the root row layout, slot 1 the icon and slot 2 the text, matching the
            // three slots requested from mapBindings.
            super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[2]);
            this.actionIcon.setTag(null);
            this.actionLayout.setTag(null);
            this.actionText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Overwrites rather than ors, so a pending config bit is dropped; the 0x3 mask in
                // executeBindings still rebinds everything on bit 1 alone.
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
                setConfig((ActionItemViewState) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setConfig(@Nullable ActionItemViewState Config) {
            this.mConfig = Config;
            synchronized (this) {
                // Or-ing keeps a pending full refresh: after construction the flags are 2, and
                // setConfig makes them 3.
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
            int config_ActionItemIconRes = 0;
            String stringConfigActionItemTextS_GetContextTest = null;
            synchronized (this) {
                // Snapshot and clear happen under one lock, so a setConfig that lands after the
                // snapshot sets a fresh bit and is bound on the next pass instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            ActionItemViewState config = this.mConfig;
            if ((dirtyFlags & 0x3L) != 0
                    && (config != null)) {
                config_ActionItemIconRes = config.getActionItemIconRes();
                stringConfigActionItemTextS_GetContextTest = config.getActionItemText(getRoot().getContext());
            }
            // A null config still reaches this block, so the icon receives resource 0 and the text
            // receives null instead of keeping stale values.
            if ((dirtyFlags & 0x3L) != 0) {
                ImageViewKt.applyImageResource(this.actionIcon, config_ActionItemIconRes);
                TextViewBindingAdapter.setText(this.actionText, stringConfigActionItemTextS_GetContextTest);
            }
        }
    }
