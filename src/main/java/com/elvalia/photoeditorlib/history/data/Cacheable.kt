package com.elvalia.photoeditorlib.history.data

/**
 * Something the history can store: it turns itself into the bitmap and key that are cached.
 */
interface Cacheable {
    fun toCachedData(): CachedData
}
