/*
 * Pairs a position matrix with a rect and compares items by the contents of both. Two items built
 * from equal values are therefore equal.
 */
package app.cysatix

import android.graphics.Matrix
import android.graphics.RectF

/**
 * Equality compares matrix and rect by value. Both are mutable, so changing them after hashing
 * alters the hash code.
 */
class PopArtBitmapItem(val positionMatrix: Matrix, val rect: RectF) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopArtBitmapItem) return false

        if (positionMatrix != other.positionMatrix) return false
        if (rect != other.rect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = positionMatrix.hashCode()
        // Folds the two hashes with the usual 31 multiplier.
        result = 31 * result + rect.hashCode()
        return result
    }

    override fun toString(): String {
        return "CysaTixBitmapItem(positionMatrix=$positionMatrix, rect=$rect)"
    }
}
