/*
 * Abstract byte source that subclasses read by offset and length. openStream opens the whole
 * source as the range from 0 to size().
 */
package app.oblanex;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class ByteSource implements Closeable {

  public abstract long size();

  public abstract InputStream openRange(long skip, long bytes) throws IOException;

  public final synchronized InputStream openStream() throws IOException {
    return openRange(0, size());
  }
}
