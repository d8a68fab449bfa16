/*
 * Watches activity pause, resume and stop, plus process ON_STOP, registering for both in its
 * constructor. A process stop arms the callback, and the next qualifying resume fires it once. A
 * pause followed by a resume of the same activity with no stop between sets
 * AdPreferences.systemDialogAppeared. Activities whose canonical class name starts with an ignored
 * prefix, or that have no canonical name, are skipped in all three handlers.
 */
package com.elvalia.adlib

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

class AdlibProcessAndActivityLifecycle(
    application: Application,
    private val appRecentlyForegrounded: (Activity) -> Unit
) : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Activities from these library packages are ignored, so their screens neither set the dialog
     * flag nor trigger the foreground callback.
     */
    private val ignoredPackagePrefixes = ArrayList<String>().apply {
        add("com.android.billingclient")
        add("com.google.android")
    }
    /**
     * RECENTLY_BACKGROUND is set only by process ON_STOP and goes back to STABLE on the resume
     * that fires the callback.
     */
    private var activityState: ActivityState
    /**
     * Holds the last paused activity's name, or empty once a matching resume or stop has consumed
     * it.
     */
    private var currentActivityName: String

    init {
        activityState = ActivityState.STABLE
        currentActivityName = ""
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
        val activityName = activity.javaClass.canonicalName ?: return
        for (packagePrefix in ignoredPackagePrefixes) {
            if (activityName.startsWith(packagePrefix)) return
        }

        currentActivityName = activityName
    }

    override fun onActivityResumed(activity: Activity) {
        val activityName = activity.javaClass.canonicalName ?: return

        for (packagePrefix in ignoredPackagePrefixes) {
            if (activityName.startsWith(packagePrefix)) return
        }

        // Paused and resumed again without being stopped: a system dialog covered the activity.
        if (currentActivityName == activityName) {
            currentActivityName = ""
            AdPreferences.systemDialogAppeared = true
        }

        if (activityState == ActivityState.RECENTLY_BACKGROUND) {
            activityState = ActivityState.STABLE
            appRecentlyForegrounded(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    /**
     * Clears the name and the flag only when the stopping activity is the last one paused, meaning
     * a real stop rather than a dialog.
     */
    override fun onActivityStopped(activity: Activity) {
        val activityName = activity.javaClass.canonicalName ?: return
        for (packagePrefix in ignoredPackagePrefixes) {
            if (activityName.startsWith(packagePrefix)) return
        }

        if (currentActivityName == activityName) {
            currentActivityName = ""
            AdPreferences.systemDialogAppeared = false
        }
    }

    /**
     * Process-level stop, which ProcessLifecycleOwner reports once no activity of the app is
     * started.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        activityState = ActivityState.RECENTLY_BACKGROUND
    }
}
