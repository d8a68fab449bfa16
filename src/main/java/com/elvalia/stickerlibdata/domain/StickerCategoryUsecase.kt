/*
 * Decides whether cached sticker categories are older than seven days, and asks the repository for
 * them with that verdict wrapped as a RepositoryHandler. Staleness is computed once per
 * fetchCategories call, so the handler gives the same answer for every key.
 */
package com.elvalia.stickerlibdata.domain

import com.elvalia.stickerlibdata.data.StickerCategory
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import com.elvalia.stickerlibdata.repository.category.StickerCategoryRepository
import io.reactivex.Observable
import policy.RepositoryHandler
import app.resource.Resource
import java.util.concurrent.TimeUnit

class StickerCategoryUsecase(
    private val categoryRepository: StickerCategoryRepository,
    private val preferences: StickerKeyboardPreferences
) {

    companion object {
        private val categoryExpiryMillis = TimeUnit.DAYS.toMillis(7)
    }

    private class CategoryStalePredicate(private val isStale: Boolean) : RepositoryHandler {
        override fun shouldUpdate(key: String?): Boolean {
            return isStale
        }
    }

    fun fetchCategories(): Observable<Resource<List<StickerCategory>>> {
        // For example, a stored update time eight days ago gives a difference above seven days, so
        // the handler requests an update.
        val isCategoryStale = System.currentTimeMillis() - preferences.getServiceUpdateTime() >
                categoryExpiryMillis

        return categoryRepository.getStickerCategories(
            CategoryStalePredicate(isCategoryStale)
        )
    }
}
