/*
 * Fetches the Firebase messaging token, stores it in the user data source when one arrives, and
 * returns that data source's token flow. The callback-based Firebase task is bridged into a
 * suspending call that resumes with either a token or null.
 */
package net.elvalia.analyticslib.eventbox.internal.push

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessaging
import app.error.reporting.ErrorReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.elvalia.analyticslib.eventbox.internal.user.UserDataSource

class PushTokenProvider(
    private val userDataSource: UserDataSource,
    private val errorReporter: ErrorReporter?
) {

    /**
     * Any failure while fetching, including a thrown error, becomes a null token. In that case
     * nothing new is written, and the data source's flow is returned as is.
     */
    suspend fun getPushToken(): Flow<String> {
        val token = try {
            retrievePushToken()
        } catch (exception: Throwable) {
            null
        }?.token

        if (token != null) {
            userDataSource.setPushToken(token)
        }

        return userDataSource.getPushToken()
    }


    // Resumes with a null token when the Firebase task does not succeed.
    @SuppressLint("MissingFirebaseInstanceTokenRefresh")
    private suspend fun retrievePushToken(): Result {
        return suspendCancellableCoroutine { cont ->

            try {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            cont.resume(value = Result(task.result)) {}
                        } else {
                            cont.resume(value = Result(token = null)) {}
                        }
                    }
            } catch (exception: Exception) {
                // An error thrown while requesting the task is reported, if a reporter was given.
                // The coroutine is still resumed with null, so the caller does not stay suspended.
                errorReporter?.report(exception)
                cont.resume(value = Result(token = null)) {}
            }

            cont.invokeOnCancellation {

            }
        }
    }


    private data class Result(
        val token: String?
    )
}
