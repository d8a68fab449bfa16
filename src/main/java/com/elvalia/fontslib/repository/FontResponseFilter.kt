/*
 * Combines a font response resource with saved font ids into a new resource whose font list holds
 * only main-list or saved fonts, while markets pass through unchanged and the input status is
 * kept.
 */
package com.elvalia.fontslib.repository

import app.resource.Resource
import com.elvalia.fontslib.model.DisplayListType
import com.elvalia.fontslib.model.FontResponse
import com.elvalia.japperlib.data.Status
import functions.CombineFunction

class FontResponseFilter : CombineFunction<Resource<FontResponse>, List<String>, Resource<FontResponse>> {

    override fun combine(fontResponseResource: Resource<FontResponse>, savedFonts: List<String>): Resource<FontResponse> {
        // A hash set makes each membership check in the filter a constant-time lookup instead of a
        // list scan.
        val savedFontsSet = hashSetOf<String>()
        savedFonts.forEach { item ->
            savedFontsSet.add(item)
        }

        // Main-list fonts are always kept; any other font only if it has been saved.
        val fonts = ArrayList(fontResponseResource.data?.fonts?.filter {
            if (it.displayListType == DisplayListType.MAIN) {
                true
            } else {
                savedFontsSet.contains(it.fontId)
            }
        } ?: arrayListOf())

        val markets = fontResponseResource.data?.markets ?: arrayListOf()

        return when (fontResponseResource.status) {
            Status.LOADING -> Resource.loading(FontResponse(fonts, markets))
            Status.SUCCESS -> Resource.success(FontResponse(fonts, markets))
            // The error is force-unwrapped, so an ERROR input with a null error throws.
            Status.ERROR -> Resource.error(FontResponse(fonts, markets), fontResponseResource.error!!)
        }
    }
}
