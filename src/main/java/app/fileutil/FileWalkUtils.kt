package app.fileutil

import java.io.File
import kotlin.io.FileWalkDirection

public fun File.walk(direction: FileWalkDirection): FileTreeWalk =
    FileTreeWalk(this, direction)

/**
 * Each directory comes after its contents, so it is already empty when deleted.
 */
public fun File.walkBottomUp(): FileTreeWalk =
    walk(FileWalkDirection.BOTTOM_UP)
