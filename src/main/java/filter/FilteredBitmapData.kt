/*
 * Holds a filter id string together with a bitmap Uri, compared by value as a data class.
 */
package filter

import android.net.Uri

data class FilteredBitmapData(
    val filterId: String,
    val filteredBitmapUri: Uri
)
