/*
 * Contract that maps a file name to a File; each implementation picks the location.
 */
package app.download2;

import java.io.File;

public interface FileResolver {
    File resolveFile(String fileName);
}
