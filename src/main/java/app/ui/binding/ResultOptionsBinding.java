/*
 * Declares the header, primary button, secondary button and footer layouts of a two-button layout,
 * together with the DialogBasicActionViewState shown in them. The state is kept in mItem, which
 * stays null until a subclass's setItem stores it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialogBasicActionViewState;

    public abstract class ResultOptionsBinding extends ViewDataBinding {
        @NonNull
        public final LinearLayout headerLayout;
        @NonNull
        public final LinearLayout primaryButtonLayout;
        @NonNull
        public final LinearLayout secondaryButtonLayout;
        @NonNull
        public final LinearLayout footerLayout;
        public DialogBasicActionViewState mItem;

        /**
         * In ResultOptionsBindingImpl the header layout comes from slot 0, the root, so it is the
         * same view getRoot returns.
         */
        public ResultOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, LinearLayout primaryButtonLayout, LinearLayout secondaryButtonLayout, LinearLayout footerLayout) {
            super(_bindingComponent, _root, _localFieldCount);
            this.headerLayout = headerLayout;
            this.primaryButtonLayout = primaryButtonLayout;
            this.secondaryButtonLayout = secondaryButtonLayout;
            this.footerLayout = footerLayout;
        }

        public abstract void setItem(@Nullable DialogBasicActionViewState item);
    }
