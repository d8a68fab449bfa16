@file:JvmName("ProDialogKt")

package app.ui.prodialog

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.ids.LayoutResources
import app.ids.ViewIds

/**
 * Helper function to add pro items into layout with given list.
 * Adds pro item layouts to proItemContainer with the given proItemList list.
 * First removes previous pro item views if any. Requests a layout after adding the views.
 * @param proItemList list of pro text
 */
fun populateProItems(proItemContainer: LinearLayout, proItemList: List<String>) {
    // Clearing first keeps repeated calls from stacking duplicate rows.
    proItemContainer.removeAllViews()

    // Each row is inflated with attachToRoot false, so the addView below attaches it exactly once.
    proItemList.forEach { proItem ->
        val root =
            LayoutInflater.from(proItemContainer.context)
                .inflate(LayoutResources.item_pro_dialog, proItemContainer, false)
        root.findViewById<TextView>(ViewIds.textViewProItem)!!.text = proItem
        proItemContainer.addView(root)
    }

    // An empty list leaves the container empty but still requests a layout.
    proItemContainer.requestLayout()
}
