package app.oblanex;

import java.io.File;

public final class DexOptimizationChecker implements DexOptimizationCheck {

  // Asks the dex file class where the optimized output for the archive goes and checks that it exists.
  @Override
  public final boolean isOptimized(Object dexFile, File archive, File optimizedDirectory) {
    // Calls the static optimizedPathFor on the runtime class of dexFile. A null result would make
    // the File constructor throw NullPointerException.
    String optimizedPath =
        (String)
            ReflectionUtils.invokeStatic(
                dexFile.getClass(),
                "optimizedPathFor",
                String.class,
                File.class,
                archive,
                File.class,
                optimizedDirectory);
    return new File(optimizedPath).exists();
  }
}
