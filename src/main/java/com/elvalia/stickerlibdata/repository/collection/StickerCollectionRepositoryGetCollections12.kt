/*
 * Wraps the captured emitter as a function value: each list passed to invoke is handed unchanged,
 * in call order, to the emitter's e method.
 */
package com.elvalia.stickerlibdata.repository.collection

import com.elvalia.stickerlibdata.data.StickerCollection

import app.rx.o_2
import app.resource.Resource

/**
 * Passes each combined collection list to the emitter.
 */
internal class StickerCollectionRepositoryGetCollections12(private val emitter: o_2<List<Resource<StickerCollection>>>) :
    (List<Resource<StickerCollection>>) -> Unit {

    override fun invoke(list: List<Resource<StickerCollection>>) {
        emitter.e(list)
    }
}
