/*
 * Hands a non-null config state to the list view and does nothing when the state is null.
 */
@file:JvmName("MirrorConfigBinderKt")

package com.elvalia.imagemirrorlib.ui.mirrorlist

import com.elvalia.imagemirrorlib.ui.MirrorConfigState

fun applyMirrorConfig(mirrorListView: MirrorListView, mirrorConfigState: MirrorConfigState?) {
    mirrorConfigState?.let { mirrorListView.setMirrorConfigData(it) }
}
