/*
 * Abstract binding base for a color list. It exposes a RecyclerView handed in by the subclass
 * constructor and keeps a PortraitPageState in a protected field, which getColorList() reads and a
 * subclass's setColorList() writes.
 */
package ui.portrait.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.portrait3.PortraitPageState;

public abstract class ColorListBaseBinding extends ViewDataBinding {

    protected PortraitPageState colorList;

    public final RecyclerView recyclerView;

    public ColorListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public PortraitPageState getColorList() {
        return colorList;
    }

    public abstract void setColorList(PortraitPageState colorList);

}
