/*
 * Base for the motion actions layout, holding the glitch, mirror and motion action rows;
 * MotionActionsBinding passes them from slots 2, 3 and 1 in that parameter order.
 */
package app.photoeditor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MotionActionsBaseBinding extends ViewDataBinding {

    public final LinearLayout layoutActionGlitch;
    public final LinearLayout layoutActionMirror;
    public final LinearLayout layoutActionMotion;
    /**
     * The parameter order is glitch, mirror, motion, which differs from the slot order.
     */
    public MotionActionsBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutActionGlitch, LinearLayout layoutActionMirror, LinearLayout layoutActionMotion) {
        super(bindingComponent, root, localFieldCount);
        this.layoutActionGlitch = layoutActionGlitch;
        this.layoutActionMirror = layoutActionMirror;
        this.layoutActionMotion = layoutActionMotion;
    }
}
