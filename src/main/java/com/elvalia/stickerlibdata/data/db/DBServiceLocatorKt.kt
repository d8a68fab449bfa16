@file:JvmName("DBServiceLocatorKt")

package com.elvalia.stickerlibdata.data.db

import app.rx.a_2

/**
 * Empties the category, collection and market tables, in that order.
 */
fun StickerKeyboardDatabase.clearStickerDatabase(): a_2 {
    return a_2.h {
        stickerCategoryDao.clearStickerCategories()
        stickerCollectionDao.clearStickerCollections()
        stickerMarketDao.clearStickerMarketEntities()
        it.b()
    }
}
