/*
 * Declares installing dex files from a directory into a class loader, and injecting extra elements
 * into that loader.
 */
package app.oblanex;

import java.io.File;
import java.util.Set;

public interface DexInstaller {

  public boolean install(
      ClassLoader classLoader, File dexDir, File optimizedDirectory, boolean isPatch);

  public void injectElements(ClassLoader classLoader, Set extraElements);
}
