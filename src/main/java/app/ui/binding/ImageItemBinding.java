/*
 * Declares a ShapeableImageView and a LinearLayout for one item, together with the
 * PromoteFeatureBottomViewState they show, which a subclass stores in mItem through its setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.promote.PromoteFeatureBottomViewState;

    public abstract class ImageItemBinding extends ViewDataBinding {
        @NonNull
        public final ShapeableImageView imageView;
        @NonNull
        public final LinearLayout itemLayout;
        /**
         * Starts null, so anything reading it before setItem runs sees no state.
         */
        public PromoteFeatureBottomViewState mItem;

        public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView imageView, LinearLayout itemLayout) {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.itemLayout = itemLayout;
        }

        /**
         * The annotation allows null.
         */
        public abstract void setItem(@Nullable PromoteFeatureBottomViewState item);
    }
