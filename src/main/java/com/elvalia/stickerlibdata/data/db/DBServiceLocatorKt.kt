/*
 * An extension that empties the category, collection and market tables, in that order, when the
 * returned Completable is subscribed.
 */
@file:JvmName("DBServiceLocatorKt")

package com.elvalia.stickerlibdata.data.db

import io.reactivex.Completable

fun StickerKeyboardDatabase.clearStickerDatabase(): Completable {
    return Completable.create {
        stickerCategoryDao.clearStickerCategories()
        stickerCollectionDao.clearStickerCollections()
        stickerMarketDao.clearStickerMarketEntities()
        it.onComplete()
    }
}
