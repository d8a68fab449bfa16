/*
 * Merges the bundled asset shape catalogue with the remote one into a single ShapeResponse for the
 * Japper combine step. combine runs a fixed pipeline: combineShapeResponses unions categories and
 * shapes, and then the remote response alone sets the order of categories and of the shapes within
 * each. Once the status is no longer loading, ids stored in ShapeDataPreferences on the previous
 * run decide which shapes are marked new. The input objects are mutated along the way (shape
 * category id, origin, premium flag, category shape lists), so the result shares objects with both
 * inputs.
 */
package com.elvalia.segmentationuilib.views.spiral.japper

import android.content.Context

import com.elvalia.japperlib.data.Status
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import com.elvalia.segmentationuilib.views.spiral.japper.preferences.ShapeDataPreferences

import mapper.CombineMapper

class ShapeCombineMapper(appContext: Context) : CombineMapper<ShapeResponse, ShapeResponse?> {

    /**
     * Keeps the shape ids of the last completed run between runs; only updateNewItemsFlag reads or
     * rewrites it.
     */
    private val shapeDataPreferences = ShapeDataPreferences(appContext)

    private fun combineShapeResponses(
        assetResponse: ShapeResponse?,
        remoteResponse: ShapeResponse?
    ): ShapeResponse {

        // Tags each asset shape with its category id and ASSET origin, writing onto the input
        // objects themselves.
        assetResponse?.categories?.forEach { category ->
            category.shapes?.forEach { shape ->
                shape.categoryId = category.id
                shape.origin = Origin.ASSET
            }
        }

        remoteResponse?.categories?.forEach { category ->
            category.shapes?.forEach { shape ->
                shape.categoryId = category.id
                shape.origin = Origin.REMOTE
            }
        }

        // Keyed by category id; insertion order puts asset categories first in their own order,
        // then remote-only categories in remote order.
        val categoryShapeMap = LinkedHashMap<Int, List<Shape>?>()

        assetResponse?.categories?.forEach { category ->
            categoryShapeMap[category.id] = category.shapes ?: mutableListOf()
        }
        // Remote shapes missing from a known category are appended after the asset shapes
        remoteResponse?.categories?.forEach { category ->
            if (categoryShapeMap.containsKey(category.id)) {

                val categoryShapesFromAsset = categoryShapeMap[category.id] ?: mutableListOf()

                // An empty asset category takes the remote list as it is, with no duplicate check.
                if (categoryShapesFromAsset.isEmpty()) {
                    categoryShapeMap[category.id] = category.shapes ?: mutableListOf()
                } else {

                    val categoryShapesFromRemote = mutableListOf<Shape>()

                    // Duplicates are matched by shapeId against asset shapes only, so two remote
                    // shapes sharing an id are both kept. Example: asset [a, b] and remote [b, c]
                    // give [a, b, c], with the asset b kept.
                    category.shapes?.forEach { shape ->
                        var isShapeExistInCurrentShapes = false
                        categoryShapesFromAsset.forEach { currentShape ->
                            if (shape?.shapeId == currentShape?.shapeId) {
                                isShapeExistInCurrentShapes = true
                            }
                        }
                        if (!isShapeExistInCurrentShapes) {
                            categoryShapesFromRemote.add(shape)
                        }
                    }

                    categoryShapeMap[category.id] = category.shapes ?: mutableListOf()

                    val combinedList = mutableListOf<Shape>()
                    combinedList.addAll(categoryShapesFromAsset)
                    combinedList.addAll(categoryShapesFromRemote)

                    categoryShapeMap[category.id] = combinedList
                }
            } else {
                categoryShapeMap[category.id] = category.shapes ?: mutableListOf()
            }
        }

        val assetCategoriesList = mutableListOf<Category>()

        // The remote category, when present, takes precedence over the asset one
        categoryShapeMap.entries.forEach { mutableMap ->
            var category: Category? = null
            val id = mutableMap.key
            assetResponse?.categories?.forEach {
                if (it?.id == id) {
                    category = it
                }
            }
            // Of all categories with this id, the last one checked wins, and remote is checked
            // after asset, so the remote category object, with its own premium flag and other
            // fields, carries the merged shape list.
            remoteResponse?.categories?.forEach {
                if (it?.id == id) {
                    category = it
                }
            }
            // The merged list is written onto the chosen input category itself.
            if (category != null) {
                category?.shapes = mutableMap.value
                assetCategoriesList.add(category!!)
            }
        }

        // A premium category forces premium on every shape it now holds, asset or remote; shapes
        // in other categories keep their own flag.
        assetCategoriesList.forEach { category ->
            if (category?.premium == true) {
                category.shapes?.forEach { shape ->
                    shape?.premium = true
                }
            }
        }

        return ShapeResponse(categories = assetCategoriesList)
    }

    /**
     * Maps each category id, as a string, to its shape ids in JSON order, skipping null ids; a
     * null response gives an empty map.
     */
    private fun createCategoryAndShapeLookup(shapeResponse: ShapeResponse?): LinkedHashMap<String, MutableList<String>> {
        if (shapeResponse == null) return linkedMapOf()

        val categoryFrameLookup = LinkedHashMap<String, MutableList<String>>()

        shapeResponse.categories?.forEach { category ->
            val frameIds = mutableListOf<String>()

            category.shapes?.forEach { frame ->
                frame?.shapeId?.let {
                    frameIds.add(it)
                }
            }

            categoryFrameLookup[category.id.toString()] = frameIds
        }

        return categoryFrameLookup
    }

    /**
     * Flat list of all non-null shape ids in category order; an id repeated across categories
     * stays repeated.
     */
    private fun getAllItemIds(shapeResponse: ShapeResponse): MutableList<String> {
        val allItemIds = mutableListOf<String>()
        shapeResponse.categories?.forEach { category ->
            category.shapes?.forEach { shape ->
                shape?.shapeId?.let {
                    allItemIds.add(it)
                }
            }
        }
        return allItemIds
    }

    private fun reorderCategoriesPromoted(
        categoryResponse: ShapeResponse,
        categoryShapeLookup: LinkedHashMap<String, MutableList<String>>
    ): ShapeResponse {

        val categoryList = categoryResponse.categories ?: mutableListOf()

        val reorderLookupList = mutableListOf<String>()
        categoryShapeLookup.entries.forEach { entry ->
            reorderLookupList.add(entry.key)
        }

        // Categories missing from the lookup get index -1 and, since sortedBy is stable, stay
        // together ahead of all listed ones in their merged order. Example: merged [A, B, C] with
        // A asset-only and remote order [C, B] gives [A, C, B]; an empty lookup leaves the order
        // unchanged.
        val categoryListReordered = categoryList.sortedBy { category ->
            val categoryId = category?.id.toString()
            reorderLookupList.indexOf(categoryId)
        }

        return ShapeResponse(categories = categoryListReordered)
    }

    /**
     * Sorts each category's shapes in place by their position in the lookup; shapes not listed
     * there, such as asset-only ones or any in a category the remote lacks, sort first with index
     * -1. Example: [s1, s2, s3] with remote order [s3, s2] gives [s1, s3, s2].
     */
    private fun reorderShapesPromoted(
        categoryResponse: ShapeResponse,
        categoryShapeLookup: LinkedHashMap<String, MutableList<String>>
    ): ShapeResponse {

        val categoryList = categoryResponse.categories

        categoryList?.forEach { category ->

            val categoryId = category.id.toString()

            val shapeOrderList = categoryShapeLookup[categoryId] ?: mutableListOf()

            val categoryListReorder = category.shapes?.sortedBy { shape ->
                shapeOrderList.indexOf(shape?.shapeId)
            }

            category.shapes = categoryListReorder
        }

        return categoryResponse
    }

    // Marks shapes whose ids were not stored on the previous fetch as new
    private fun updateNewItemsFlag(categoryResponse: ShapeResponse): ShapeResponse {
        // On the first run only the ids are stored and nothing is flagged, so an initial catalogue
        // shows no new items.
        val listOfFetchedItemIdsBefore = if (!shapeDataPreferences.isFetchedBefore()) {
            shapeDataPreferences.setFetchedIds(getAllItemIds(categoryResponse))
            return categoryResponse
        } else {
            shapeDataPreferences.getFetchedIds()
        }

        // isNew is only ever set to true here, never cleared.
        categoryResponse.categories?.forEach { category ->
            category.shapes?.forEach { shape ->
                if (!listOfFetchedItemIdsBefore.contains(shape?.shapeId)) {
                    shape?.isNew = true
                }
            }
        }


        // The stored ids are replaced with the current ones, so the next run compares against this
        // catalogue.
        val allItemIds = getAllItemIds(categoryResponse)
        shapeDataPreferences.setFetchedIds(allItemIds)

        return categoryResponse
    }

    /**
     * prevShape is treated as the asset side and newShape as the remote side.
     */
    override fun combine(
        prevShape: ShapeResponse?,
        newShape: ShapeResponse?,
        status: Status
    ): ShapeResponse {

        val combinedShapeResponses = combineShapeResponses(
            assetResponse = prevShape,
            remoteResponse = newShape
        )

        // Built from the remote response alone, so remote order drives both reorder steps; with no
        // remote response the lookup is empty and both steps keep the merged order.
        val categoryShapeLookup = createCategoryAndShapeLookup(newShape)

        val categoriesAfterPromotion = reorderCategoriesPromoted(
            categoryResponse = combinedShapeResponses,
            categoryShapeLookup = categoryShapeLookup
        )

        val shapesAfterPromotion = reorderShapesPromoted(
            categoryResponse = categoriesAfterPromotion,
            categoryShapeLookup = categoryShapeLookup
        )

        // While still loading, no shape is flagged and the stored ids are left untouched.
        return if (status.isNotLoading()) updateNewItemsFlag(shapesAfterPromotion) else shapesAfterPromotion
    }
}
