package app.filesource

import com.elvalia.filebox.core.FileExtension
import java.math.BigInteger
import java.security.MessageDigest

object UrlHelper {
    // File name between the last '/' and the last '.', or the MD5 of the url if that fails.
    fun baseName(url: String): String {
        return try {
            // Keeps the part after the last '/', e.g. "a/b/photo.jpg" gives "photo.jpg", then
            // "photo".
            val path = url.substring(url.lastIndexOf("/") + 1)
            // With no '.' in that part, lastIndexOf returns -1 and substring throws, falling back
            // to md5.
            path.substring(0, path.lastIndexOf("."))
        } catch (exception: Exception) {
            md5(url)
        }
    }

    // Extension from the last '.' of the file name, dot included.
    fun extension(url: String): FileExtension {
        return try {
            val path = url.substring(url.lastIndexOf("/") + 1)
            // No '.' gives ".jpg"-style failure: index -1 throws and "unknown" is used.
            val extension = path.substring(path.lastIndexOf("."))
            FileExtension(extension)
        } catch (exception: Exception) {
            FileExtension("unknown")
        }
    }

    fun md5(string: String): String {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(string.toByteArray())
        val messageDigest = digest.digest()
        // Sign 1 keeps the number positive; toString(16) drops leading zeros, so padStart restores
        // 32 hex digits.
        val number = BigInteger(1, messageDigest)
        return number.toString(16).padStart(32, '0')
    }
}
