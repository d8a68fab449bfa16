/*
 * Wraps the service's category request in an n stream built from an emitter. An empty list is
 * passed to the emitter first. After that comes either the fetched list followed by emitter.c(),
 * or the Throwable from the service callback or from a synchronous exception.
 */
package net.elvalia.stickerkeyboardlib.data.remote.category

import io.reactivex.b.f
import io.reactivex.n
import io.reactivex.o
import io.reactivex.p

import net.elvalia.stickerkeyboardlib.data.remote.StickerService
import net.elvalia.stickerkeyboardlib.data.remote.model.RemoteStickerCategory

class RemoteCategoryDataSource(private val stickerService: StickerService) {

    fun fetchStickerCategories(): n<List<RemoteStickerCategory>> {
        return n.a(p<List<RemoteStickerCategory>> { emitter ->

            //empty initial list
            emitter.a(mutableListOf())

            // The catch covers exceptions thrown while the request is being set up; errors
            // reported by the service go through the second callback instead, and both paths skip
            // the emitter once emitter.b() is true.
            try {
                stickerService.getStickerCategories()
                    .a(
                        f<List<RemoteStickerCategory>> { list ->
                            if (!emitter.b()) {
                                emitter.a(list)
                                emitter.c()

                            }
                        },
                        f<Throwable> { throwable ->
                            if (!emitter.b()) {
                                emitter.a(throwable)
                            }
                        }
                    )
            } catch (throwable: Exception) {
                if (!emitter.b()) {
                    emitter.a(throwable)
                }
            }
        })

    }

}
