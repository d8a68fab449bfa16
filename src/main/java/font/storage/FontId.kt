package font.storage

/**
 * Font item
 */
internal class FontId(val fontId: String)
