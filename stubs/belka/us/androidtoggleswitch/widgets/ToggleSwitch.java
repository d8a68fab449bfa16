// Stands in for belka.us.androidtoggleswitch's ToggleSwitch (a row of toggle buttons), which no
// registry serves; the magic screen binding only holds it as a view.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ToggleSwitch extends LinearLayout {
    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
