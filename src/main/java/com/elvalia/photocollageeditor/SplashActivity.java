/*
 * Splash screen built on PhotoLibSplashActivity, returning MainActivity whenever the main activity
 * class is requested.
 */
package com.elvalia.photocollageeditor;

import com.elvalia.splashactivity.PhotoLibSplashActivity;

public final class SplashActivity extends PhotoLibSplashActivity {
  @Override
  public Class<?> getMainActivityClass() {
    return MainActivity.class;
  }
}
