package com.elvalia.linecolorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The colour strip of the collage screen's border/background panel.
 */
public class LineColorPicker extends View {

    public LineColorPicker(Context context) {
        super(context);
    }

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
