package com.elvalia.fontslib.db

import font.storage.FontId
import io.reactivex.Completable
import io.reactivex.Flowable

interface SavedFontDao {

    /** Every saved font id, again whenever the table changes. */
    fun getSavedFonts(): Flowable<List<FontId>>

    fun insertFont(fontId: FontId): Completable
}
