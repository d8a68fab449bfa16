package app.fileutil

import java.io.File

/**
 * Deletes the tree bottom-up, attempting every file; returns false if any file
 * could not be removed.
 */
public fun File.deleteRecursively(): Boolean {
    var res = true

    for (file in this.walkBottomUp()) {
        // A file already gone counts as removed, and a failure never stops the loop.
        if (!(file.delete() || !file.exists())) {
            res = false
        }
    }

    return res
}

public fun File.extension(): String {
    return name.substringAfterLast('.', "")
}
