// Stand-in for Firebase Cloud Messaging: with no Firebase project on this machine no push token is
// ever issued, so the token task fails.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Task.failed(IllegalStateException("No Firebase project: no push token"))

    companion object {
        private val instance = FirebaseMessaging()

        // Gives an instance even with no FirebaseApp initialized, where the real one throws.
        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
