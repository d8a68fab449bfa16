/*
 * Exposes the standard library tree walk by direction, plus a bottom-up shortcut.
 */
package app.fileutil

import java.io.File
import kotlin.io.FileWalkDirection
import kotlin.io.walk as stdlibWalk

public fun File.walk(direction: FileWalkDirection): FileTreeWalk =
    stdlibWalk(direction)

public fun File.walkBottomUp(): FileTreeWalk =
    walk(FileWalkDirection.BOTTOM_UP)
