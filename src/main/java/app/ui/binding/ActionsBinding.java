/*
 * Declares the views of a layout that has no bound variables: two LinearLayout rows and a
 * RecyclerView, all non-null, which ActionsBindingImpl takes from its array of mapped views and
 * passes to this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

    public abstract class ActionsBinding extends ViewDataBinding {
        @NonNull
        public final LinearLayout continueEditingLayout;
        @NonNull
        public final LinearLayout saveToGalleryLayout;
        @NonNull
        public final RecyclerView actionsRecyclerView;

        /**
         * The three view references are stored once and never reassigned, and _localFieldCount
         * goes to the ViewDataBinding base unchanged.
         */
        public ActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout continueEditingLayout, LinearLayout saveToGalleryLayout, RecyclerView actionsRecyclerView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.continueEditingLayout = continueEditingLayout;
            this.saveToGalleryLayout = saveToGalleryLayout;
            this.actionsRecyclerView = actionsRecyclerView;
        }
    }
