/*
 * Binds an ImageTransformViewState onto the transform screen by colouring the text and icon tint
 * of the horizontal, vertical and rotate tabs; the other views are only looked up and exposed.
 * setViewState and invalidateAll set one dirty flag under the binding's lock and schedule a
 * rebind. executeBindings clears the flag, then repaints all three tabs from whatever state is
 * current at that moment.
 */
package databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagetransformlib.ui.ImageTransformViewState;
import com.elvalia.imagetransformlib.ui.view.AngleTextView;
import com.elvalia.imagetransformlib.ui.view.AngleView;
import com.elvalia.imagetransformlib.ui.view.TransformView;
import com.elvalia.photocollageeditor.R;

/**
 * Binding of fragment_transform: the transform preview, the angle ruler and badge, the three mode
 * tabs coloured from the bound view state, and the done / cancel buttons.
 */
public class FragmentTransformBinding extends ViewDataBinding {
    public final TransformView transformView;
    public final AngleView angleView;
    public final AngleTextView angleTextView;
    public final TextView horizontalButton;
    public final TextView verticalButton;
    public final TextView rotateButton;
    public final ImageView doneButton;
    public final ImageView cancelButton;

    @Nullable
    private ImageTransformViewState mViewState;
    /**
     * Starts true so a bind is pending before the first pass; a single flag covers every view, so
     * any change repaints all three tabs.
     */
    private boolean dirty = true;

    public FragmentTransformBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        transformView = root.findViewById(R.id.transformView);
        angleView = root.findViewById(R.id.angleView);
        angleTextView = root.findViewById(R.id.angleTextView);
        horizontalButton = root.findViewById(R.id.horizontalButton);
        verticalButton = root.findViewById(R.id.verticalButton);
        rotateButton = root.findViewById(R.id.rotateButton);
        doneButton = root.findViewById(R.id.doneButton);
        cancelButton = root.findViewById(R.id.cancelButton);
        root.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until a view state is set, that bind only clears the flag.
        invalidateAll();
    }

    public void setViewState(@Nullable ImageTransformViewState viewState) {
        mViewState = viewState;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so only setViewState can set mViewState.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        ImageTransformViewState viewState = mViewState;
        // A null state returns after the flag is cleared, so the tabs keep the colours they last
        // had.
        if (viewState == null) return;
        Context context = getRoot().getContext();
        tint(horizontalButton, viewState.getHorizontalTabColor(context), viewState.getHorizontalIconColor(context));
        tint(verticalButton, viewState.getVerticalTabColor(context), viewState.getVerticalIconColor(context));
        tint(rotateButton, viewState.getRotateTabColor(context), viewState.getRotateIconColor(context));
    }

    /**
     * Text colour and icon tint are separate values; the icon tint becomes a single-colour
     * ColorStateList, so it applies in every view state, such as pressed or disabled.
     */
    private static void tint(TextView tab, int textColor, int iconColor) {
        tab.setTextColor(textColor);
        TextViewCompat.setCompoundDrawableTintList(tab, ColorStateList.valueOf(iconColor));
    }
}
