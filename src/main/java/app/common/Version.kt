/*
 * Holds a three-part version packed into one int, so ordering, equality and hashing all compare
 * that single number.
 */
package app.common

internal class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {

    companion object {
        @JvmField
        val lowest = VersionInfo.getVersion()
    }

    /**
     * Packing runs in the constructor, so a component outside 0..255 makes construction itself
     * throw.
     */
    private val packedCode = pack(major, minor, patch)

    override fun compareTo(other: Version): Int = packedCode - other.packedCode

    // Packs the three components into one int that orders like the version itself.
    fun pack(major: Int, minor: Int, patch: Int): Int {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // Each component takes 8 bits, so 1.2.3 becomes 65536 + 512 + 3 = 66051.
        return (major shl 16) + (minor shl 8) + patch
    }

    override fun equals(other: Any?): Boolean {
        return (other is Version) && packedCode == other.packedCode
    }

    override fun hashCode(): Int = packedCode

    override fun toString() = "$major.$minor.$patch"
}
