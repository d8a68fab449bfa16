/*
 * Holds the select-photo and take-photo LinearLayouts of a layout with no bound variables; both
 * are non-null and set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

    public abstract class PhotoPickerBinding extends ViewDataBinding {
        @NonNull
        public final LinearLayout selectPhotoLayout;
        @NonNull
        public final LinearLayout takePhotoLayout;

        /**
         * _localFieldCount goes to the ViewDataBinding base unchanged.
         */
        public PhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout selectPhotoLayout, LinearLayout takePhotoLayout) {
            super(_bindingComponent, _root, _localFieldCount);
            this.selectPhotoLayout = selectPhotoLayout;
            this.takePhotoLayout = takePhotoLayout;
        }
    }
