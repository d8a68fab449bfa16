/*
 * Turns a URL into UrlFileData: for "a/pic.png" that is "pic", the URL's MD5, ".png" and the URL
 * itself.
 */
package app.filesource

import com.elvalia.filebox.core.UrlFileData

class UrlInfoParser : FileSource {
    override fun openFile(url: String): UrlFileData {
        return UrlFileData(
            UrlHelper.baseName(url),
            UrlHelper.md5(url),
            UrlHelper.extension(url),
            url
        )
    }
}
