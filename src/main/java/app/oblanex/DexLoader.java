/*
 * Declares loading dex archives against an optimized directory. The caller passes a list for IO
 * exceptions.
 */
package app.oblanex;

import java.io.File;
import java.util.ArrayList;

public interface DexLoader {
  public Object[] loadDexes(
      Object dexList, ArrayList archives, File optimizedDirectory, ArrayList ioExceptions);
}
