/*
 * Header row model for a sticker collection, which derives text color, display name and badge
 * visibility from the name and two flags. Premium takes precedence: it switches the color, appends
 * the premium label, shows the premium badge and hides the new badge even when isNew is set.
 */
package sticker.collection

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.drawable.R
import app.drawable.StringIds

data class CollectionHeader(
    val collectionName: String,
    val isNew: Boolean,
    val isPremium: Boolean
) {
    fun getTextColor(context: Context): Int {
        return if (isPremium) {
            ContextCompat.getColor(context, R.color.color_premium)
        } else {
            ContextCompat.getColor(context, R.color.color_collection_header)
        }
    }

    fun getDisplayName(context: Context): String {
        return if (isPremium) {
            "$collectionName ${context.getString(StringIds.premium)}"
        } else {
            collectionName
        }
    }

    val newVisibility: Int
        get() = if (isNew && !isPremium) View.VISIBLE else View.GONE

    val premiumVisibility: Int
        get() = if (isPremium) View.VISIBLE else View.GONE

    fun hasName(): Boolean {
        return collectionName.isNotEmpty()
    }

    companion object Factory {
        /**
         * Blank header with no name and both flags off, for which hasName returns false.
         */
        fun empty(): CollectionHeader {
            return CollectionHeader(
                collectionName = "",
                isNew = false,
                isPremium = false
            )
        }
    }
}
