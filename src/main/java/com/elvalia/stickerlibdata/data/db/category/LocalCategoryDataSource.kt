/*
 * Wraps the category DAO in RxJava types for the rest of the data layer. The write methods defer
 * their DAO calls into Completables that run only on subscribe. Reading a single category or
 * checking the count queries the database directly on the calling thread.
 */
package com.elvalia.stickerlibdata.data.db.category

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class LocalCategoryDataSource constructor(
    private val stickerCategoryDao: StickerCategoryDao
) {
    val stickerCategories: Flowable<List<StickerCategoryEntity>>
        get() = stickerCategoryDao.getStickerCategories()

    fun saveStickerCategories(stickerCategories: List<StickerCategoryEntity>): Completable {
        // No scheduler is set here, so the clear-and-insert transaction runs on whichever thread
        // subscribes. saveStickerCategory, by contrast, moves to the io scheduler.
        return Completable.create {
            stickerCategoryDao.clearAndInsertCategories(stickerCategories)
            it.onComplete()
        }
    }

    fun saveStickerCategory(stickerCategory: StickerCategoryEntity): Completable {
        return Completable.create {
            stickerCategoryDao.insertCategory(stickerCategory)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Marks the market item downloaded and puts the categories of downloaded market items into the
     * category table, so the keyboard shows them.
     */
    fun markCategoryDownloaded(marketGroupId: String): Completable {
        return Completable.create {
            stickerCategoryDao.markMarketDownloaded(marketGroupId)
            stickerCategoryDao.insertDownloadedMarketCategories(
                stickerCategoryDao.getDownloadedStickerMarketEntities().map { entity -> entity.stickerCategoryEntity }
            )
            it.onComplete()
        }
    }

    fun getStickerCategory(categoryId: String): List<StickerCategoryEntity> {
        return stickerCategoryDao.getCategory(categoryId)
    }

    /**
     * A count of zero means empty. For example, three stored rows give false.
     */
    fun isCategoriesEmpty() = stickerCategoryDao.getCategoryCount() <= 0

}
