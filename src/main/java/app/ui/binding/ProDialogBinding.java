/*
 * Declares the views of a dialog driven by a ProDialogConfig: primary and secondary button
 * containers and a layout that lists the config's items. A subclass implements setConfig and
 * stores the config in mConfig, which stays null until then.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalia.dialogslib.pro.ProDialogConfig;

    public abstract class ProDialogBinding extends ViewDataBinding {
        @NonNull
        public final RelativeLayout primaryButtonLayout;
        @NonNull
        public final RelativeLayout secondaryButtonLayout;
        @NonNull
        public final LinearLayout proItemsLayout;
        /**
         * Read by the subclass on each rebind.
         */
        public ProDialogConfig mConfig;

        public ProDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout primaryButtonLayout, RelativeLayout secondaryButtonLayout, LinearLayout proItemsLayout) {
            super(_bindingComponent, _root, _localFieldCount);
            this.primaryButtonLayout = primaryButtonLayout;
            this.secondaryButtonLayout = secondaryButtonLayout;
            this.proItemsLayout = proItemsLayout;
        }

        /**
         * The annotation allows null.
         */
        public abstract void setConfig(@Nullable ProDialogConfig config);
    }
