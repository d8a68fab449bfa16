/*
 * Chooses a DexInstaller implementation by the running API level, with a separate class for each
 * level from 23 to 27.
 */
package app.oblanex;

import android.os.Build;

public final class DexInstallerFactory {

  public static DexInstaller create() {
    switch (Build.VERSION.SDK_INT) {
      case 23:
        return new DexInstallerV23();
      case 24:
        return new DexInstallerV24();
      case 25:
        return new DexInstallerV25();
      case 26:
        return new DexInstallerV26();
      case Build.VERSION_CODES.O_MR1:
        // A level 27 build with a nonzero preview level falls through and gets LatestDexInstaller.
        if (Build.VERSION.PREVIEW_SDK_INT == 0) {
          return new DexInstallerV27();
        }
        // fall through.
      default:
        return new LatestDexInstaller();
    }
  }
}
