/*
 * Bundles a list of filter and bitmap-Uri entries with one optional updated entry, which may be
 * null.
 */
package filter

data class FilteredBitmapListEvent(
    val filteredBitmapList: List<FilteredBitmapData>,
    val updatedFilteredBitmap: FilteredBitmapData?
)
