/*
 * Declares the primary and secondary button layouts of a two-button row and the
 * DialogBasicActionViewState they show. The state is stored in mItem by the subclass that
 * implements setItem, which also schedules a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialogBasicActionViewState;

    public abstract class EditingOptionBinding extends ViewDataBinding {
        @NonNull
        public final LinearLayout primaryLayout;
        @NonNull
        public final LinearLayout secondaryLayout;
        public DialogBasicActionViewState mItem;

        public EditingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout primaryLayout, LinearLayout secondaryLayout) {
            super(_bindingComponent, _root, _localFieldCount);
            this.primaryLayout = primaryLayout;
            this.secondaryLayout = secondaryLayout;
        }

        public abstract void setItem(@Nullable DialogBasicActionViewState item);
    }
