package savedstate

import android.os.Bundle

/** Runs block on a first creation only: when there is no saved state to restore. */
fun Bundle?.runTime(block: () -> Unit) {
    // Any non-null Bundle, even an empty one, counts as a restore, so block is skipped.
    if (this == null) block()
}
