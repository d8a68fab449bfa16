package app.oblanex;

import java.io.IOException;
import java.io.InputStream;

/**
 * A window onto another ByteSource, with both ends clamped to that source.
 */
public final class SubByteSource extends ByteSource {
  public final ByteSource source;
  public final long start;
  public final long end;

  public SubByteSource(ByteSource source, long skip, long bytes) {
    this.source = source;
    // With a source of size 100, skip 90 and bytes 20 give start 90 and end 100, so size is 10.
    this.start = clamp(skip);
    this.end = clamp(start + bytes);
  }

  @Override
  public final long size() {
    return end - start;
  }

  // Reads from the given offset within this range; both ends stay inside the window.
  @Override
  public final InputStream openRange(long skip, long bytes) throws IOException {
    long skipped = Math.min(clamp(this.start + skip), this.end);
    // The end is clamped to the window end. With start 90, bytes 50 and window end 100, selected
    // is 10.
    long selected = Math.min(clamp(bytes + skipped), this.end) - skipped;

    return source.openRange(skipped, selected);
  }

  /**
   * Closing this window leaves the wrapped source open.
   */
  @Override
  public final void close() throws IOException {}

  public final long clamp(long point) {
    if (point < 0) {
      return 0;
    }
    if (point > source.size()) {
      return source.size();
    }
    return point;
  }
}
