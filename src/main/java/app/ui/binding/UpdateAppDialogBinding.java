/*
 * Holds the two layouts that a generated subclass passes in and the dialog state it binds. getItem
 * only returns the stored field. setItem is abstract, so the subclass both stores the item and
 * marks itself dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.update.dialog.UpdateAppDialogViewState;

/**
 * Base for bindings of an UpdateAppDialogViewState with a start and an end layout; subclasses
 * define how setItem schedules a rebind.
 */
public abstract class UpdateAppDialogBinding extends ViewDataBinding {
    public final LinearLayout layoutStart;
    public final LinearLayout layoutEnd;
    /**
     * Protected so the subclass can assign it inside setItem before requesting a rebind.
     */
    protected UpdateAppDialogViewState item;
    /**
     * The local field count goes straight to ViewDataBinding and sets how many observable fields
     * the subclass may register.
     */
    public UpdateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutStart
        , LinearLayout layoutEnd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
    }
    public abstract void setItem(UpdateAppDialogViewState item);
    public UpdateAppDialogViewState getItem() {
        return item;
    }
}
