package com.elvalia.stickerlibdata.data.db.category

import app.rx.a_2
import app.rx.g_2

internal class LocalCategoryDataSource constructor(
    private val stickerCategoryDao: StickerCategoryDao
) {
    val stickerCategories: g_2<List<StickerCategoryEntity>>
        get() = stickerCategoryDao.getStickerCategories()

    /**
     * Replaces all stored categories. Categories of downloaded market items are kept by
     * clearAndInsertCategories.
     */
    fun saveStickerCategories(stickerCategories: List<StickerCategoryEntity>): a_2 {
        return a_2.h {
            stickerCategoryDao.clearAndInsertCategories(stickerCategories)
            it.b()
        }
    }

    fun saveStickerCategory(stickerCategory: StickerCategoryEntity): a_2 {
        return a_2.h {
            stickerCategoryDao.insertCategory(stickerCategory)
            it.b()
        }.s(sn.a_2.c())
    }

    /**
     * Lookup is by primary key, so the list is empty when nothing matches and holds one entry
     * otherwise.
     */
    fun getStickerCategory(categoryId: String): List<StickerCategoryEntity> {
        return stickerCategoryDao.getCategory(categoryId)
    }

    /**
     * COUNT is never negative, so this is a zero check.
     */
    fun isCategoriesEmpty() = stickerCategoryDao.getCategoryCount() <= 0

}
