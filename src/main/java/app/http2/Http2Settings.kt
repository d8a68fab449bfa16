/*
 * Stores settings by numeric ID in a fixed array, with a bitmask recording which IDs were set. The
 * getters check that bit and return a default when it is clear: -1 for header table size, 65535
 * for initial window size, Int.MAX_VALUE for max concurrent streams, and the caller's value for
 * max frame size.
 */
package app.http2

class Http2Settings {

  /**
   * Bit i is set once ID i has been stored; for example IDs 1 and 7 give 130.
   */
  private var flags = 0

  private val values = IntArray(COUNT)

  /** Returns -1 if unset. */
  fun getHeaderTableSize(): Int {
    return if ((flags and (1 shl HEADER_TABLE_SIZE)) != 0) values[HEADER_TABLE_SIZE]
    else -1
  }

  fun getInitialWindowSize(): Int {
    return if ((flags and (1 shl INITIAL_WINDOW_SIZE)) != 0) values[INITIAL_WINDOW_SIZE]
    else 65535
  }

  fun getMaxConcurrentStreams(): Int {
    return if ((flags and (1 shl MAX_CONCURRENT_STREAMS)) != 0) values[MAX_CONCURRENT_STREAMS]
    else Int.MAX_VALUE
  }

  /**
   * Returns the max frame size, or [or] if unset.
   */
  fun getMaxFrameSize(or: Int): Int {
    return if ((flags and (1 shl MAX_FRAME_SIZE)) != 0) values[MAX_FRAME_SIZE] else or
  }

  operator fun contains(id: Int): Boolean {
    return (flags and (1 shl id)) != 0
  }

  /**
   * Reads the raw slot without checking the flag, so an unset ID returns 0.
   */
  operator fun get(id: Int): Int = values[id]

  /** Returns the number of values that have been set. */
  fun size(): Int = flags.countOneBits()

  /**
   * Copies only the IDs set in other, so its values override these and all others stay unchanged.
   */
  fun merge(other: Http2Settings) {
    for (i in 0 until COUNT) {
      if (other.contains(i)) {
        this[i] = other[i]
      }
    }
  }

  operator fun set(
    id: Int,
    value: Int
  ): Http2Settings {
    // IDs outside 0 to 9 are dropped; for example set(12, 5) leaves the flags and values
    // unchanged.
    if (id !in values.indices) return this // Discard unknown settings.
    flags = flags or (1 shl id)
    values[id] = value
    return this
  }

  companion object {
    private const val HEADER_TABLE_SIZE = 1
    private const val MAX_CONCURRENT_STREAMS = 4
    private const val MAX_FRAME_SIZE = 5
    private const val INITIAL_WINDOW_SIZE = 7
    private const val COUNT = 10
  }
}
