/*
 * Abstract data-binding base for a layout holding a LinearLayout, a TabLayout and a
 * StartPointSlider. It keeps final references to all three, which a subclass resolves from the
 * inflated view and passes in once.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.imagesketchlib.slider.StartPointSlider;

public abstract class TabSliderBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;
    public final TabLayout tabLayout;
    public final StartPointSlider startPointSlider;

    /**
     * The count goes to ViewDataBinding as the number of observable local fields, which is 0 in
     * the subclass shown.
     */
    public TabSliderBinding(Object component, View root, int count, LinearLayout linearLayout, TabLayout tabLayout, StartPointSlider slider) {
        super(component, root, count);

        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.startPointSlider = slider;
    }
}
