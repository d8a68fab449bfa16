/*
 * Serves sticker categories as a stream of Resource values. Each subscription first emits loading.
 * If the handler allows it, a remote fetch is filtered, saved locally and its time recorded,
 * running on its own. At the same time, asset categories are combined with locally stored ones
 * through StickerCategoryCombiner. Ids hidden by remote config are then dropped, the default
 * category moves to the front, and every combined list is emitted as success. Because the
 * combination uses combineLatest, each new emission from the asset or local source produces a
 * fresh result.
 */
package com.elvalia.stickerlibdata.repository.category

import android.content.Context
import com.google.gson.GsonBuilder
import com.elvalia.stickerlibdata.data.StickerCategory
import com.elvalia.stickerlibdata.data.asset.category.AssetCategoryDataSource
import com.elvalia.stickerlibdata.data.db.category.LocalCategoryDataSource
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import com.elvalia.stickerlibdata.data.remote.category.RemoteCategoryDataSource
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCategory
import io.reactivex.Observable
import policy.RepositoryHandler
import app.json.JsonParser
import locale.CountryProvider
import sticker.matching.AppTypeMatcher
import remoteconfig.RemoteConfigController
import remoteconfig.RemovedCategories
import app.error.reporting.ErrorReporter
import app.resource.Resource
import io.reactivex.schedulers.Schedulers

class StickerCategoryRepository(
    private val context: Context,
    private val assetCategoryDataSource: AssetCategoryDataSource,
    private val remoteCategoryDataSource: RemoteCategoryDataSource,
    private val localCategoryDataSource: LocalCategoryDataSource,
    private val stickerKeyboardPreferences: StickerKeyboardPreferences,
    private val remoteConfigController: RemoteConfigController,
) {

    private val gson = GsonBuilder().create()

    /**
     * Used only to parse the removed-categories JSON from remote config.
     */
    private val categoryCache = JsonParser(gson)

    /**
     * Keeps, in their original order, the categories whose availableAppTypes
     * AppTypeMatcher.containsAppType accepts.
     */
    private fun filterByAppTypeList(stickerCategoryList: List<RemoteStickerCategory>): List<RemoteStickerCategory> {
        val filteredCategoryList = ArrayList<RemoteStickerCategory>()

        for (stickerCategory in stickerCategoryList) {
            val categoryList = stickerCategory.availableAppTypes
            if (AppTypeMatcher.containsAppType(categoryList)) {
                filteredCategoryList.add(stickerCategory)
            }
        }

        return filteredCategoryList
    }

    // Keeps a category if it has no metadata, a collection without country limits, or one listing the user's country.
    private fun filterByCountryList(stickerCategoryList: List<RemoteStickerCategory>): List<RemoteStickerCategory> {
        // The country is read once per call and compared against every collection.
        val countryCode = CountryProvider.getCountry(context)
        val filteredCategoryList = ArrayList<RemoteStickerCategory>()
        for (category in stickerCategoryList) {
            // Starts true only when there is no metadata. Otherwise one qualifying collection is
            // enough: with country DE, collections [FR] and [DE, AT] keep the category, while [FR]
            // alone drops it.
            var containsCountryCode = category.collectionMetadataList.isNullOrEmpty()
            for (remoteStickerCollection in category.collectionMetadataList) {
                if (remoteStickerCollection.exclusiveCountryCodes.isNullOrEmpty()) {
                    containsCountryCode = true
                }
                if (remoteStickerCollection.exclusiveCountryCodes?.contains(countryCode) == true) {
                    containsCountryCode = true
                }
            }
            if (containsCountryCode) {
                filteredCategoryList.add(category)
            }
        }
        return filteredCategoryList
    }

    /**
     * Moves the first category with the default id to index 0 of a new list; the rest keep their
     * order, so [A, B, C] with default C gives [C, A, B]. With no match the input list is returned
     * as is.
     */
    private fun moveDefaultCategoryFirst(categoryList: List<StickerCategory>): List<StickerCategory> {
        val defaultCategory = categoryList.firstOrNull {
            it.categoryId == remoteConfigController.getDefaultCategoryId()
        }

        defaultCategory?.let { category ->
            val mutableList = ArrayList<StickerCategory>(categoryList)
            mutableList.remove(category)
            mutableList.add(0, category)
            return mutableList
        }

        return categoryList
    }

    fun getStickerCategories(
        repositoryHandler: RepositoryHandler
    ): Observable<Resource<List<StickerCategory>>> {
        // The block runs again for every subscriber, so each one may start its own remote fetch.
        return Observable.create { emitter ->
            emitter.onNext(Resource.loading(null))
            // The order is app type, then country, then conversion to entities, then save. The
            // fetch's Disposable is not kept, so disposing the returned stream leaves it running.
            if (repositoryHandler.shouldUpdate(null)) {
                remoteCategoryDataSource.fetchStickerCategories()
                    .map { stickerCategoryList ->
                        filterByAppTypeList(stickerCategoryList)
                    }
                    .map { stickerCategoryList ->
                        filterByCountryList(stickerCategoryList)
                    }.map { stickerCategoryList ->
                        StickerCategoryEntityMapper.toEntityList(stickerCategoryList)
                    }.flatMapCompletable {
                        localCategoryDataSource.saveStickerCategories(it)
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // Recorded only after the save completes; a failure is reported and no
                        // time is stored.
                        stickerKeyboardPreferences.setServiceUpdateTime(System.currentTimeMillis())
                    }, { throwable ->
                        ErrorReporter.reportError(
                            Throwable("Error occured while fetching sticker categories: ${throwable.message}")
                        )
                    })
            }
            val assetCategoryObservable = assetCategoryDataSource.getAssetCategories()
            val localCategoryObservable =
                localCategoryDataSource.stickerCategories.toObservable()

            // Tying the combined subscription to the emitter means disposing the result disposes
            // it too. An error from either source ends the stream through onError.
            emitter.setDisposable(StickerCategoryCombiner.combineObservables(
                assetCategoryObservable,
                localCategoryObservable
            ).flatMap { categoryList ->
                // Remote config may list category ids to hide.
                val removedCategoriesJsonString =
                    remoteConfigController.getRemovedCategoriesJson()
                if (removedCategoriesJsonString.isEmpty()) {
                    return@flatMap Observable.just(categoryList)
                }

                // The JSON is parsed again for every combined emission. A null result leaves the
                // list unfiltered.
                var removeRemoteCategory = categoryCache.fromJson(
                    removedCategoriesJsonString,
                    RemovedCategories::class.java
                )

                // For example, categoryIds [b] turns [a, b, c] into [a, c].
                removeRemoteCategory?.let { removedCategory ->
                    val filteredCategoryList = categoryList.filter { stickerCategory ->
                        removedCategory.categoryIds.contains(stickerCategory.categoryId).not()
                    }

                    Observable.just(filteredCategoryList)
                } ?: Observable.just(categoryList)
            }.map { categoryList ->
                moveDefaultCategoryFirst(categoryList)
            }.subscribe({ categoryList ->
                emitter.onNext(Resource.success(categoryList))
            }, { throwable ->
                emitter.onError(throwable)
            }))
        }
    }
}
