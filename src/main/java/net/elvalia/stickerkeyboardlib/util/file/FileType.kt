package net.elvalia.stickerkeyboardlib.util.file

/**
 * Image file types a sticker can have, told apart by their first bytes.
 */
enum class FileType(val typeName: String) {
    /**
     * FileTypeDetector gives UNKNOWN when a file path cannot be read.
     */
    PNG("png"),
    WEBP("webp"),
    GIF("gif"),
    UNKNOWN("unknown")
}
