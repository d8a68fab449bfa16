package com.elvalia.splashactivity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import com.elvalia.adlib.AdManager
import ui.ext.ifNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resources.R

abstract class PhotoLibSplashActivity : AppCompatActivity(R.layout.activity_splash) {

    abstract val mainActivityClass: Class<*>
    private var navigationJob: Job? = null

    /**
     * Handles navigation to the main activity of the app. Does not show an interstitial.
     *
     * @param splashShowed Boolean indicating whether or not the splash has been displayed.
     *
     */
    fun navigateToMain(splashShowed: Boolean = true) {
        val mainPage = Intent(this, mainActivityClass).apply {
            // For edit and send intents, the action, data and extras are passed on, so the main
            // activity receives the shared content.
            if ((intent.action == Intent.ACTION_EDIT) || (intent.action == Intent.ACTION_SEND)) {
                intent.extras?.let { putExtras(it) }
                action = intent.action
                data = intent.data

            }
            // False when the splash was skipped.
            putExtra("splashShowed", splashShowed)

            // If the main activity already exists in the task, the activities above it are cleared
            // instead of a new copy being stacked.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        startActivity(mainPage)
        // Finishing removes the splash, so pressing back from main does not return here.
        finish()
    }

    /**
     * Returns false when the launching intent carries FLAG_ACTIVITY_CLEAR_TOP, so the splash is skipped.
     */
    fun shouldShowSplash(): Boolean {
        val appWasStartedFromScratch = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != Intent.FLAG_ACTIVITY_CLEAR_TOP
        return appWasStartedFromScratch
    }

    /**
     * Called when the splash activity is launched
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!shouldShowSplash()) {
            navigateToMain(false)
            return
        }
        // Ads are set up only on first creation, not when the activity is recreated from saved
        // state.
        savedInstanceState ifNull {
            AdManager.instance.initialize()
        }

        // user can tap back button to go to app without any delay
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Cancelling stops the delayed navigation, so main is not started twice.
                runCatching { navigationJob?.cancel() }
                navigateToMain()
            }
        })

        // user go to app automatically after splash delay
        navigationJob = lifecycleScope.launch {
            // This runs in lifecycleScope, so the wait ends if the activity is destroyed within
            // 5000 ms.
            delay(5000L)
            navigateToMain()
        }
    }

    override fun onDestroy() {
        // Clears Lottie's cached compositions. Any failure is ignored, so super.onDestroy still
        // runs.
        runCatching { LottieCompositionFactory.clearCache(this) }

        super.onDestroy()
    }
}
