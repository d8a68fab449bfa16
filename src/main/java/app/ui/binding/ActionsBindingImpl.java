/*
 * Binds the actions layout to its views without any data. A static table maps three view ids to
 * slots in the mapped-view array, and the constructor casts those slots into the base fields. The
 * dirty-flag methods only track whether a rebind is still pending. The layout has no variables or
 * observable fields, so executeBindings just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

    public class ActionsBindingImpl extends ActionsBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
            // Slot 0 belongs to the root view and the ids take slots 1 to 3, which the second
            // constructor reads back by the same indices; changing one side without the other
            // casts the wrong view into a field.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.recyclerViewActions, 1);
            sViewsWithIds.put(ViewIds.layoutContinueEditing, 2);
            sViewsWithIds.put(ViewIds.layoutSaveToGallery, 3);
        }

        @NonNull
        public final LinearLayout mboundView0;
        /**
         * Starts with every bit set; the constructor's call to invalidateAll replaces it with 1.
         */
        public long mDirtyFlags = -1L;

        public ActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
            // Four slots: the root plus the three id-mapped views.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }

        public ActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[1]);
            this.mboundView0 = (LinearLayout) bindings[0];
            // Only the root's tag is cleared, because the other three views are located through
            // sViewsWithIds by id rather than by tag.
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Marks a first pass as pending, so hasPendingBindings reports true until
            // executeBindings has run once.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
            // Asks the library to schedule executeBindings instead of running it now.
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

        // This layout declares no variables.
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized (this) {
                // There is nothing to copy into views, so clearing the flag is the whole pass and
                // hasPendingBindings returns false until invalidateAll runs again.
                this.mDirtyFlags = 0;
            }
        }
    }
