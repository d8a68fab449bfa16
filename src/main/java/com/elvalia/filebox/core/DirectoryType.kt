package com.elvalia.filebox.core

/**
 * Where a box keeps its files: the app's cache dir, or its external files dir.
 */
enum class DirectoryType {
    CACHE,
    EXTERNAL
}
