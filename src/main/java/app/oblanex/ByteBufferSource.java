/*
 * Feeds a window of a byte buffer into several message digests. updateDigests locks the shared
 * buffer only while it sets the limit and position and takes a slice. It then resets the slice's
 * position to 0 before each digest, because update consumes the bytes; this way every digest sees
 * the same range.
 */
package app.oblanex;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ByteBufferSource implements DigestSource {
  public final ByteBuffer buffer;

  public ByteBufferSource(ByteBuffer buffer) {
    this.buffer = buffer.slice();
  }

  @Override
  public final void updateDigests(MessageDigest[] digests, long skip, int bytes)
      throws IOException {
    ByteBuffer sharedBuffer;
    synchronized (this.buffer) {
      ((Buffer) this.buffer).limit((int) skip + bytes);
      ((Buffer) this.buffer).position((int) skip);
      sharedBuffer = this.buffer.slice();
    }
    for (MessageDigest digest : digests) {
      ((Buffer) sharedBuffer).position(0);
      digest.update(sharedBuffer);
    }
  }

  @Override
  public final long size() {
    return this.buffer.capacity();
  }
}
