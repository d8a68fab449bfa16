/*
 * Keeps a bitmap undo/redo history backed by a memory cache and a disk cache, and reports progress
 * through resultStream as Loading, Completed or Failed. init prepares DiskCache, and putFirst
 * starts a new history and installs the eviction listener. After that, put appends states, getPrev
 * and getNext move one step, and getLast reloads the shown state. Bitmaps are read from memory
 * first and from disk second.
 */
package com.elvalia.photoeditorlib.history

import android.content.Context
import cache.DiskCache
import cache.MemoryCache
import com.elvalia.photoeditorlib.history.data.BitmapRequest
import com.elvalia.photoeditorlib.history.data.CacheResult
import com.elvalia.photoeditorlib.history.data.CacheResultData
import com.elvalia.photoeditorlib.history.data.Cacheable
import com.elvalia.photoeditorlib.history.data.CachedData
import com.elvalia.photoeditorlib.history.data.CachedInfo
import com.elvalia.photoeditorlib.main.HistoryViewState
import ui.ext.plusAssign
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Undo/redo history. The last key of currentKeyList is the shown state and earlier keys are undo
 * steps. The last key of forwardStack is the next redo step. Saves, undo, redo and restore, with
 * the disk evictions they cause, run on the one Schedulers.single() thread, so the lists and
 * currentKey are never changed from two threads at once.
 */
object HistoryManager {

    private val currentKeyList = arrayListOf<String>()
    private val forwardStack = arrayListOf<String>()

    /**
     * Key of the bitmap most recently saved or loaded; reset empties it.
     */
    private var currentKey = ""

    private val disposables = CompositeDisposable()
    private val resultSubject: PublishSubject<CacheResult> = PublishSubject.create<CacheResult>()

    val resultStream: PublishSubject<CacheResult>
        get() = resultSubject

    fun init(context: Context) {
        DiskCache.init(context)
    }

    /**
     * Stores the state in both caches but records its key only if the disk save succeeds, and any
     * new state discards every redo step from both caches. Example: undo [a, b] and redo [c], then
     * put d, gives [a, b, d] and an empty redo list with c deleted. Completed is still emitted
     * when the save fails, with the lists left unchanged.
     */
    fun put(cacheable: Cacheable) {
        disposables.plusAssign(
            Single.fromCallable {
                resultSubject.onNext(CacheResult.Loading)
                val cachedData = cacheable.toCachedData()
                MemoryCache.put(cachedData.cachedInfo.bitmapKey, cachedData)

                val isSaved = DiskCache.save(cachedData)
                if (!isSaved) return@fromCallable

                currentKey = cachedData.cachedInfo.bitmapKey
                currentKeyList.add(cachedData.cachedInfo.bitmapKey)

                forwardStack.forEach { key ->
                    MemoryCache.remove(key)
                    DiskCache.remove(key)
                }
                forwardStack.clear()
            }
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.single())
                .subscribe({
                    resultSubject.onNext(
                        CacheResult.Completed(
                            HistoryViewState(
                                currentKeyList.size > 1,
                                forwardStack.isNotEmpty()
                            ),
                            null
                        )
                    )
                }, {})
        )
    }

    fun putFirst(bitmapRequest: BitmapRequest) {
        // When the disk cache evicts a key, that key leaves both lists and a fresh undo/redo state
        // is emitted with no bitmap.
        DiskCache.setEvictListener {
            currentKeyList.remove(it)
            forwardStack.remove(it)
            resultSubject.onNext(
                CacheResult.Completed(
                    HistoryViewState(
                        currentKeyList.size > 1,
                        forwardStack.isNotEmpty()
                    ),
                    null
                )
            )
        }
        // Drops any earlier history so the request becomes the only key.
        reset()
        put(bitmapRequest)
    }

    /**
     * Reloads the shown state, the last undo key, without moving any key.
     */
    fun getLast() {
        disposables.plusAssign(
            Single.fromCallable {
                resultSubject.onNext(CacheResult.Loading)
                // A null result ends up in the error callback
                if (currentKeyList.isEmpty()) {
                    null
                } else {
                    loadCacheResult(currentKeyList.last())
                }
            }
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.single())
                .subscribe({
                    deliverData(it)
                }, {
                    // On failure it retries while undo keys remain. With the undo list empty, the
                    // newest redo key is moved back onto it and tried, and CriticallyFailed is
                    // emitted only when both lists are empty.
                    if (currentKeyList.isNotEmpty()) {
                        getLast()
                    } else {
                        if (forwardStack.isNotEmpty()) {
                            currentKeyList.add(forwardStack.removeLast())
                            getLast()
                        } else {
                            resultSubject.onNext(CacheResult.CriticallyFailed)
                        }
                    }
                })
        )
    }

    /**
     * Undo: loads the second-to-last key and, on success, moves the last key to the redo stack.
     * Example: [a, b, c] shows b and leaves [a, b] with redo [c]. With fewer than two keys the
     * null result ends in Failed.
     */
    fun getPrev() {
        disposables.plusAssign(
            Single.fromCallable {
                resultSubject.onNext(CacheResult.Loading)
                if (currentKeyList.size < 2) {
                    null
                } else {
                    loadCacheResult(currentKeyList[currentKeyList.size - 2])
                }
            }
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.single())
                .subscribe({
                    if (it != null) {
                        currentKeyList.removeLastOrNull()?.let { key ->
                            forwardStack.add(key)
                        }
                    }
                    deliverData(it)
                }, {
                    resultSubject.onNext(CacheResult.Failed)
                })
        )
    }

    /**
     * Redo: loads the newest redo key and, on success, appends it to the undo list, so [a, b] with
     * redo [c] becomes [a, b, c].
     */
    fun getNext() {
        disposables.plusAssign(
            Single.fromCallable {
                resultSubject.onNext(CacheResult.Loading)
                if (forwardStack.isEmpty()) {
                    null
                } else {
                    loadCacheResult(forwardStack.last())
                }
            }
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.single())
                .subscribe({
                    if (it != null) {
                        forwardStack.removeLastOrNull()?.let { key ->
                            currentKeyList.add(key)
                        }
                    }
                    deliverData(it)
                }, {
                    resultSubject.onNext(CacheResult.Failed)
                })
        )
    }

    /**
     * Detaches the eviction listener first, so later evictions neither edit the lists nor emit
     * states. It then disposes pending operations and empties both caches, the disk one on an io
     * thread without waiting.
     */
    fun clear() {
        resultSubject.onNext(CacheResult.Loading)
        DiskCache.setEvictListener(null)
        reset()
        disposables.clear()
        MemoryCache.evictAll()
        Completable.fromCallable { DiskCache.clearAll() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Forgets all keys but leaves both caches untouched.
     */
    fun reset() {
        currentKeyList.clear()
        forwardStack.clear()
        currentKey = ""
    }

    /**
     * Null becomes Failed; otherwise Completed carries the bitmap and flags computed from the
     * current list sizes.
     */
    private fun deliverData(data: CacheResultData?) {
        if (data == null) {
            resultSubject.onNext(CacheResult.Failed)
        } else {
            resultSubject.onNext(
                CacheResult.Completed(
                    HistoryViewState(currentKeyList.size > 1, forwardStack.isNotEmpty()),
                    data
                )
            )
        }
    }

    /**
     * Also makes the loaded entry's key current; returns null when neither cache holds the key.
     */
    private fun loadCacheResult(key: String): CacheResultData? {
        val data = loadCachedData(key) ?: return null
        currentKey = data.cachedInfo.bitmapKey
        return CacheResultData(data.bitmap)
    }

    /**
     * A disk hit is wrapped in a new CachedData for the key and is not copied back into memory.
     */
    private fun loadCachedData(key: String): CachedData? {
        val memoryCachedData = MemoryCache.get(key)
        if (memoryCachedData != null) {
            return memoryCachedData
        }

        val bitmap = DiskCache.getBitmap(key)
        if (bitmap != null) {
            return CachedData(bitmap, CachedInfo(key))
        }

        return null
    }
}
