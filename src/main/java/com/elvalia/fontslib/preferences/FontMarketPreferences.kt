/*
 * Exposes saved font ids as a live stream and inserts new ids, both through the saved-font DAO on
 * the io scheduler.
 */
package com.elvalia.fontslib.preferences

import com.elvalia.fontslib.db.SavedFontDatabase
import font.storage.FontId
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.schedulers.Schedulers

class FontMarketPreferences(private val savedFontDatabase: SavedFontDatabase) {

    private fun emitSavedFontIds(emitter: FlowableEmitter<List<String>>) {
        // Emit an empty list first so subscribers get an initial value right away
        emitter.onNext(arrayListOf())

        // Registering the DAO subscription lets cancelling the outer Flowable also dispose the
        // database query.
        emitter.setDisposable(savedFontDatabase.savedFontDao().getSavedFonts()
            .map { it.map { it.fontId } }
            .subscribeOn(Schedulers.io())
            .subscribe { emitter.onNext(it) })
    }

    fun fetchSavedFontIds(): Flowable<List<String>> {
        // BUFFER keeps every emitted list when the downstream consumer falls behind.
        return Flowable.create({ emitter -> emitSavedFontIds(emitter) }, BackpressureStrategy.BUFFER)
    }

    fun saveFont(fontId: String): Completable {
        // The insert runs on the io scheduler only once the returned Completable is subscribed.
        return savedFontDatabase.savedFontDao().insertFont(FontId(fontId = fontId))
            .subscribeOn(Schedulers.io())
    }

}
