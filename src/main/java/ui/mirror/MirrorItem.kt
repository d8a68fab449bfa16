package ui.mirror

/**
 * One mirror choice of the catalogue: its id (the preset index), icon and label resources.
 * No mirror is pro or locked.
 */
data class MirrorItem(val id: Int, val iconRes: Int, val name: Int) {
    /**
     * These are getters outside the constructor, so equals, hashCode, toString and copy ignore
     * them.
     */
    val isPro: Boolean get() = false
    val isLocked: Boolean get() = false
}
