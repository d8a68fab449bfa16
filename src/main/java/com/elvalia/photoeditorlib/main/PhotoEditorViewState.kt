package com.elvalia.photoeditorlib.main

/**
 * What the editor's bottom bar is built from: the tabs to show.
 */
data class PhotoEditorViewState(val tabConfig: PhotoEditorTabConfig)
