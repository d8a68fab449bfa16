package certificate

/**
 * Which pin set the native pinner hands back; SecurityLib asks for the sketch server's.
 */
object CertificatePinSource {
    /**
     * The value passed to the native pinner to get the sketch server's pin set.
     */
    const val sketch = 0
}
