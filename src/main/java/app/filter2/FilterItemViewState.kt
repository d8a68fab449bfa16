/*
 * Pairs a filter model with a mutable selection flag, and derives from them its origin and a View
 * visibility.
 */
package app.filter2

import android.view.View.GONE
import android.view.View.VISIBLE
import com.elvalia.popartlib.model.FilterDataModel
import com.elvalia.popartlib.model.Origin

/**
 * Filter view state to present
 */
data class FilterItemViewState(val filter: FilterDataModel, var isSelected : Boolean) {

    val origin: Origin
        get() {
            return filter.origin
        }

    /**
     * GONE rather than INVISIBLE, so a view using this value also frees its layout space when
     * unselected.
     */
    val visibility: Int
        get() {
            return if (isSelected)
                VISIBLE
            else
                GONE
        }
}
