/*
 * Wraps the fragment's list resource; getFontList returns an empty list when the resource has no
 * data.
 */
package net.elvalia.marketlibrary.ui.list.fonts

import app.resource.Resource

data class FontsMarketFragmentViewState(
    val fontMarketListResource: Resource<List<FontsMarketItemViewState>>,
) {

    fun getFontList(): List<FontsMarketItemViewState> {
        return fontMarketListResource.data ?: arrayListOf()
    }

}
