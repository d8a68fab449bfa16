package fonts

import res.R

/**
 * Array resource ids of the font provider certificates given to FontRequest.
 */
object FontCertificates {
    /**
     * A getter, so the resource id is read from R on each access.
     */
    val com_google_android_gms_fonts_certs: Int
        get() = R.array.com_google_android_gms_fonts_certs
}
