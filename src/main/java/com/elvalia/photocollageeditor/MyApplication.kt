/*
 * Sets up the application: the ad controller is built in waterfall load mode, and feature setup
 * configures billing through KasaInitializer.
 */
package com.elvalia.photocollageeditor

import com.elvalia.adlib.AdController
import com.elvalia.adlib.model.AdLoadType
import com.elvalia.myapp.PhotoLibApplication
import com.elvalia.photocollageeditor.initializer.KasaInitializer

class MyApplication : PhotoLibApplication() {

    override fun createAdManager(builder: AdController.AdControllerBuilder): AdController {
        return builder.build(AdLoadType.WATERFALL)
    }

    override fun initFeatures() {
        KasaInitializer.initialize(this)
    }
}
