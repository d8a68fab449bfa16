/*
 * Groups the texture models, the category infos and the categoryTextureIndexMap integers into one
 * value.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model

data class TextureDataWrapper(
    val textureDataModelList: List<TextureDataModel>,
    val categoryItemList: List<TextureCategoryDataInfo>,
    val categoryTextureIndexMap: List<Int>
) {

    companion object {
        /**
         * Each call builds three new empty ArrayLists.
         */
        fun empty(): TextureDataWrapper {
            return TextureDataWrapper(
                ArrayList(), ArrayList(), ArrayList()
            )
        }
    }
}
