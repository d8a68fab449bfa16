// Stand-in for Firebase's FirebaseApp (firebase-common is not served): there is no Firebase project
// on this machine, so initializing does nothing.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = null
    }
}
