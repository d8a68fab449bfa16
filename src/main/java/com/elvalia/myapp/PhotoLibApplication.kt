/*
 * Base application class that sets up shared services when the process starts, unless a startup
 * check says to skip. Subclasses supply the ad controller, the feature setup and the onboarding
 * pages. Services are initialized in a fixed order, and Application.onCreate is called last.
 */
package com.elvalia.myapp

import android.app.Application
import app.init.AnalyticsInitializer
import app.init.OnBoardingInitializer
import app.init.StickerInitializer
import com.elvalia.adlib.AdController
import com.elvalia.adlib.AdManager
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData
import com.elvalia.filebox.core.FileBox
import com.elvalia.photoeditorlib.history.HistoryManager
import errors.ErrorHandler
import app.imageloader.PicassoSetup
import app.error.reporting.ErrorReporter
import startup.StartupCheck
import tasklog.TaskLoggers

abstract class PhotoLibApplication : Application() {

    abstract fun initFeatures()

    abstract fun createAdManager(builder: AdController.AdControllerBuilder): AdController

    open fun getOnBoardingItems(): MutableList<OnBoardingItemData> = arrayListOf()

    override fun onCreate() {

        if (StartupCheck.of(this).shouldSkip()) {
            // Returning here skips even super.onCreate, so none of the setup below runs.
            return
        }

        TaskLoggers.init(this)
        AnalyticsInitializer.initialize(this)
        AdManager.setAdController(createAdManager(AdController.AdControllerBuilder(this)))
        HistoryManager.init(this)
        FileBox.setErrorHandler(ThrowableLogger())
        PicassoSetup.initPicasso(this)
        // Subclass features are set up after logging, analytics, ads, history, file storage and
        // image loading, and before onboarding receives getOnBoardingItems, which is an empty list
        // unless it is overridden.
        initFeatures()
        OnBoardingInitializer.initialize(this, getOnBoardingItems())
        StickerInitializer.initialize(this)
        super.onCreate()
    }

    /**
     * Passes throwables from file storage to the error reporter.
     */
    private class ThrowableLogger : ErrorHandler {
        override fun handle(throwable: Throwable) = ErrorReporter.reportError(throwable)
    }
}
