package font.storage

/**
 * Font item
 */
class FontId(val fontId: String)
