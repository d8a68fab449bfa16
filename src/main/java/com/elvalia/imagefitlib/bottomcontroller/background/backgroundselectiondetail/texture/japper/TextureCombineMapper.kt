/*
 * Merges texture catalogs from an assets response (responseA) and a remote response (responseB)
 * into one flat list. combine runs four steps in order: tag origins and merge categories by id,
 * keep the first three categories fixed and move promoted ones ahead, do the same for textures
 * within each category, then flatten into items, category info and header positions. The steps
 * change the input TextureItem and TextureCategory objects rather than building new ones.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.TextureCategoryDataInfo
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.TextureDataModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.TextureDataWrapper
import com.elvalia.japperlib.data.Status
import mapper.CombineMapper

class TextureCombineMapper : CombineMapper<TextureResponse, TextureDataWrapper> {

    companion object {
        /**
         * Count of leading categories, and of leading textures per category, that the promotion
         * sort leaves in place.
         */
        private const val RESERVED_COUNT = 3
    }

    private fun combineTextureResponses(
        assetsApiResponse: TextureResponse?,
        remoteApiResponse: TextureResponse?,
    ): TextureResponse {
        // Origin is stamped on the input items before merging, so each keeps its source tag after
        // the lists are combined.
        assetsApiResponse?.categories?.forEach {
            it.textures?.forEach { textureItem ->
                textureItem.origin = Origin.ASSET
            }
        }
        remoteApiResponse?.categories?.forEach {
            it.textures?.forEach { textureItem ->
                textureItem.origin = Origin.REMOTE
            }
        }

        // mutableMapOf keeps insertion order, so asset category ids come first in their order,
        // followed by ids seen only remotely.
        val map = mutableMapOf<Int, List<TextureItem>>()
        assetsApiResponse?.categories?.forEach { category ->
            map[category.id] = category.textures ?: arrayListOf()
        }

        // Remote textures are appended to a non-empty asset category unless one with the same id is already there.
        remoteApiResponse?.categories?.forEach { remoteCategory ->
            if (map.containsKey(remoteCategory.id)) {
                val assetCategory = map[remoteCategory.id] ?: arrayListOf()
                // An asset category with no textures is replaced wholesale by the remote list.
                if (assetCategory.isEmpty()) {
                    map[remoteCategory.id] = remoteCategory.textures ?: arrayListOf()
                    return@forEach
                }
                val extraTextures = mutableListOf<TextureItem>()
                val combinedTextures = mutableListOf<TextureItem>()
                // Keeps only remote textures whose textureId matches no asset texture; for
                // example, asset ids [1, 2] and remote [2, 3] give [1, 2, 3], with 2 being the
                // asset item.
                remoteCategory.textures?.forEach { textureItem ->
                    if (!assetCategory.any { it.textureId == textureItem.textureId }) {
                        extraTextures.add(textureItem)
                    }
                }
                map[remoteCategory.id] = remoteCategory.textures ?: arrayListOf()
                combinedTextures.addAll(assetCategory)
                combinedTextures.addAll(extraTextures)
                map[remoteCategory.id] = combinedTextures
            } else {
                map[remoteCategory.id] = remoteCategory.textures ?: arrayListOf()
            }
        }
        val textureCategories = mutableListOf<TextureCategory>()
        map.forEach {
            val categoryId = it.key
            // The remote category object wins when it has the id, so its name, promoted flag and
            // translations are used; findLast picks the last duplicate.
            val categoryItem =
                remoteApiResponse?.categories?.findLast { categoryItem -> categoryItem.id == categoryId }
                    ?: assetsApiResponse?.categories?.findLast { categoryItem -> categoryItem.id == categoryId }
            categoryItem?.also { category ->
                category.textures = map[categoryId]
                textureCategories.add(category)
            }
        }
        return TextureResponse(0, textureCategories)
    }

    private fun getTexturesDataWrapper(responseItem: TextureResponse): TextureDataWrapper {
        val itemList = mutableListOf<TextureDataModel>()
        val categoriesHeaderIndex = mutableListOf<Int>()
        val textureCategoryDataInfo = mutableListOf<TextureCategoryDataInfo>()
        // Header positions start at 1 and advance by each category's texture count, so categories
        // with 2 and 3 textures get headers 1 and 3.
        var index = 1
        responseItem.categories?.forEach { category ->
            category.textures?.forEach { texture ->
                itemList.add(TextureDataModel(texture, texture.origin))
            }
            textureCategoryDataInfo.add(
                TextureCategoryDataInfo(
                    category.textureCategoryTitleTranslates,
                    category.name, category.id, category.promoted
                )
            )

            categoriesHeaderIndex.add(index)
            index += category.textures?.size ?: 0
        }
        // Info and header lists hold one entry per category in the same order, while itemList
        // holds every texture flat.
        return TextureDataWrapper(itemList, textureCategoryDataInfo, categoriesHeaderIndex)
    }

    // The first RESERVED_COUNT categories keep their place; the rest are ordered by their promoted flag.
    private fun reorderCategoriesPromoted(responseItem: TextureResponse): TextureResponse {
        val categories = responseItem.categories ?: arrayListOf()
        val categoriesSize = categories.size
        // With two or fewer categories nothing would move, so the same response object is
        // returned.
        if (categoriesSize < RESERVED_COUNT) return responseItem
        val reservedCategories = categories.take(RESERVED_COUNT)
        // sortedBy is stable and puts false before true, so promoted categories move ahead of the
        // others and keep their relative order; a null flag compares lowest and lands first.
        val reorderCategoryList =
            categories.takeLast(categoriesSize - RESERVED_COUNT).sortedBy { it.promoted?.not() }

        val finalList = mutableListOf<TextureCategory>().apply {
            addAll(reservedCategories)
            addAll(reorderCategoryList)
        }
        return TextureResponse(0, finalList)
    }

    private fun reorderTexturesPromoted(responseItem: TextureResponse): TextureResponse {
        responseItem.categories?.forEach { category ->
            val textures = category.textures
            val textureSize = textures?.size ?: 0
            if (textureSize < RESERVED_COUNT) return@forEach
            val reservedTextures: List<TextureItem> = category.textures?.take(RESERVED_COUNT)
                ?: arrayListOf()
            // Textures after the first three are sorted stably with promoted ones first; for
            // example, flags [x, x, x, false, true] put the true item fourth.
            val textureList = category.textures?.takeLast(textureSize - RESERVED_COUNT)
                ?.sortedBy { textureItem ->
                    textureItem.promoted.not()
                } ?: arrayListOf()
            val finalList = mutableListOf<TextureItem>().apply {
                addAll(reservedTextures)
                addAll(textureList)
            }
            category.textures = finalList
        }
        return responseItem
    }

    override fun combine(
        responseA: TextureResponse?,
        responseB: TextureResponse?,
        status: Status,
    ): TextureDataWrapper {
        // Flattening runs last, so header indices follow the final, reordered order.
        val japperResponse = combineTextureResponses(responseA, responseB)
        val reorderCategories = reorderCategoriesPromoted(japperResponse)
        val reorderTextures = reorderTexturesPromoted(reorderCategories)
        return getTexturesDataWrapper(reorderTextures)
    }

}
