package com.elvalia.billinguilib.featurelist

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * Width follows the height spec, so the parent has to constrain the height.
 */
class FeatureSquareCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is used for both dimensions to keep the card square
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
}
