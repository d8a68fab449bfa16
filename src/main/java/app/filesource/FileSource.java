/*
 * Declares one operation that turns a path string into a FileBoxRequest.
 */
package app.filesource;

import com.elvalia.filebox.core.FileBoxRequest;

public interface FileSource
{
    FileBoxRequest openFile(String path);
}
