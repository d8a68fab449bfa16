/*
 * A selection mode whose only variant, Sized, carries a width and a height.
 */
package spiral

sealed class SpiralSelectionMode {

    class Sized(val width: Int = -1, val height: Int = 6) : SpiralSelectionMode()
}
