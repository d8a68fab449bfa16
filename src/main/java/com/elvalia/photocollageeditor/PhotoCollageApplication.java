/*
 * Runs app-wide setup when the process starts. Unless the launch check asks to skip, it starts
 * Firebase and then a fixed sequence of history, core, ad, callback, module, library, feature and
 * service initializers. It calls super.onCreate() only after all of them.
 */
package com.elvalia.photocollageeditor;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.elvalia.adlib.AdAppOpen;
import com.elvalia.photoeditorlib.history.HistoryManager;

import callbacks.CallbackRegistry;

import initializers.CoreInitializer;
import initializers.FeatureInitializer;
import initializers.LibraryInitializer;
import initializers.ServiceInitializer;

import launch.LaunchCheck;

import modules.ModuleInitializer;

import startup.StartupHelper;

public class PhotoCollageApplication extends Application {

    @Override
    public void onCreate() {

        // A skipped launch returns before super.onCreate(), so no initializer below runs.
        if (LaunchCheck.from(this).shouldSkip()) {
            return;
        }

        FirebaseApp.initializeApp(this);
        StartupHelper.init(this);
        HistoryManager.INSTANCE.init(this);
        CoreInitializer.init(this);
        new AdAppOpen(this);
        CallbackRegistry.INSTANCE.register(StartupHelper::handle);
        ModuleInitializer.init(this);
        LibraryInitializer.init(this);
        FeatureInitializer.init(this);
        ServiceInitializer.init(this);
        super.onCreate();
    }
}
