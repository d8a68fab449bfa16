package com.elvalia.collagelib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The flipper that holds the collage screen's tool panels, one child a tool.
 */
public class MyViewFlipper extends ViewFlipper {

    /**
     * Both constructors only forward; the AttributeSet one is needed for inflation from XML.
     */
    public MyViewFlipper(Context context) {
        super(context);
    }

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
