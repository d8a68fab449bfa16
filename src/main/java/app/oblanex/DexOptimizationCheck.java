/*
 * Declares a yes-or-no check of whether a dex archive counts as optimized for a given directory.
 */
package app.oblanex;

import java.io.File;

public interface DexOptimizationCheck {
  boolean isOptimized(Object dexFile, File archive, File optimizedDirectory);
}
