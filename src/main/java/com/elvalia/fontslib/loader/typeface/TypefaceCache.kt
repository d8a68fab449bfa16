/*
 * Keeps Typefaces in memory by fontId under the instance lock, and never stores null, so contains
 * can check for a non-null entry.
 */
package com.elvalia.fontslib.loader.typeface

import android.graphics.Typeface

class TypefaceCache {

    private val typefaces = HashMap<String, Typeface>()

    @Synchronized
    fun put(fontId: String, typeface: Typeface?) {
        if (null == typeface) return
        typefaces[fontId] = typeface
    }

    @Synchronized
    operator fun get(fontId: String): Typeface? = typefaces[fontId]

    operator fun contains(fontId: String): Boolean = typefaces[fontId] != null
}
