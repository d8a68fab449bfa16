/*
 * Wraps the category DAO: saving replaces the whole table inside a Completable, reading returns
 * the DAO's position-ordered Flowable, and emptiness is checked by row count.
 */
package net.elvalia.stickerkeyboardlib.data.db.category

import io.reactivex.Completable

internal class LocalCategoryDataSource(private val stickerCategoryDao: StickerCategoryDao) {

    fun saveStickerCategories(stickerCategories: List<StickerCategoryEntity>) =
        Completable.create {
            stickerCategoryDao.clearAndInsertCategories(stickerCategories)
            it.onComplete()
        }

    fun getStickerCategories() = stickerCategoryDao.getStickerCategories()

    fun isCategoriesEmpty(): Boolean {
        return stickerCategoryDao.getCategoryCount() <= 0
    }
}
