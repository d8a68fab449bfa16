package sticker.file

import android.content.Context
import net.elvalia.stickerkeyboardlib.util.file.FileType
import java.io.File
import java.io.InputStream

/**
 * Tells a sticker's file type from its header: GIF and WEBP by their signatures, any other
 * readable image is drawn as a still picture (PNG).
 */
class FileTypeDetector(context: Context) {

    private val resources = context.resources

    fun resolveResourceFileType(resId: Int): FileType =
        try {
            resources.openRawResource(resId).use { detect(it) }
        } catch (e: Exception) {
            // Drawables defined in XML have no raw bytes to read; they are still pictures.
            FileType.PNG
        }

    fun resolveFileType(filePath: String): FileType =
        try {
            File(filePath).inputStream().use { detect(it) }
        } catch (e: Exception) {
            // An unreadable path gives UNKNOWN, unlike resources, which fall back to PNG.
            FileType.UNKNOWN
        }

    private fun detect(input: InputStream): FileType {
        val header = ByteArray(12)
        val read = input.read(header)
        // ISO-8859-1 maps each byte to one char, so string indexes match byte offsets. An empty
        // stream reads -1, which gives an empty string and so PNG.
        val text = String(header, 0, maxOf(read, 0), Charsets.ISO_8859_1)
        return when {
            text.startsWith("GIF8") -> FileType.GIF
            // A WEBP header is "RIFF", then a 4-byte size, then "WEBP" at bytes 8 to 11.
            text.startsWith("RIFF") && text.length >= 12 && text.substring(8, 12) == "WEBP" -> FileType.WEBP
            else -> FileType.PNG
        }
    }
}
