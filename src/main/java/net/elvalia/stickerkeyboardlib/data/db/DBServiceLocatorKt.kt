@file:JvmName("DBServiceLocatorKt")

package net.elvalia.stickerkeyboardlib.data.db

import io.reactivex.Completable

/** Clears sticker category and collection data on database */
fun StickerKeyboardDatabase.clearStickerDatabase(): Completable {
    // Both tables are cleared in separate calls, not one transaction; a failure between them
    // leaves categories empty but collections intact.
    return Completable.create {
        stickerCategoryDao.clearStickerCategories()
        stickerCollectionDao.clearStickerCollections()
        it.onComplete()
    }
}
