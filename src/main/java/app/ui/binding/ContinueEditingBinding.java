/*
 * Declares the icon, row layout and text views of one action row plus the ActionItemViewState they
 * display. The state is held in mConfig, which only the abstract setConfig of a subclass assigns,
 * and getConfig reads it back, giving null until a config has been set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.dialogslib.continueediting.ActionItemViewState;

    public abstract class ContinueEditingBinding extends ViewDataBinding {
        @NonNull
        public final AppCompatImageView actionIcon;
        @NonNull
        public final LinearLayout actionLayout;
        @NonNull
        public final AppCompatTextView actionText;
        public ActionItemViewState mConfig;

        public ContinueEditingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView actionIcon, LinearLayout actionLayout, AppCompatTextView actionText) {
            super(_bindingComponent, _root, _localFieldCount);
            this.actionIcon = actionIcon;
            this.actionLayout = actionLayout;
            this.actionText = actionText;
        }

        /**
         * Implementations store the config in mConfig and schedule a rebind, so the views follow
         * the new state.
         */
        public abstract void setConfig(@Nullable ActionItemViewState config);

        @Nullable
        public ActionItemViewState getConfig() {
            return mConfig;
        }
    }
