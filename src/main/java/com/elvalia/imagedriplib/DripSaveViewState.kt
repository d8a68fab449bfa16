/*
 * Maps a save operation's resource to a loading flag and a matching view visibility. It is VISIBLE
 * and true only while loading; a null resource, success or error gives GONE and false.
 */
package com.elvalia.imagedriplib

import android.view.View
import app.saver.BitmapSaveResult

data class DripSaveViewState(
    val resultResource: Resource<BitmapSaveResult>?
) {
    val visibility: Int
        get() {
            return if (resultResource?.isLoading == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    val isLoading : Boolean
       get() {
           return if (resultResource?.isLoading == true) {
               true
           } else {
               false
           }
       }
}
