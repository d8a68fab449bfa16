/*
 * A full-screen splash Activity that shows the interstitial_splash_screen layout, ignores the back
 * button and finishes itself after displayDurationMs milliseconds.
 */
package com.elvalia.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.elvalia.photocollageeditor.R;

public class AdSplashActivity extends Activity {

    public static int splashDurationMs = 800;
    /**
     * Copied from the static splashDurationMs when the instance is created, so changing the static
     * affects only later launches.
     */
    public int displayDurationMs = splashDurationMs;

    @Override
    public void onBackPressed() {
        //Ignore back pressing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and flag are set before setContentView, because requestWindowFeature
        // must come before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interstitial_splash_screen);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                finish();
            }
        }, displayDurationMs);
    }
}
