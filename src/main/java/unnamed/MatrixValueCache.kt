/*
 * Caches the values of a Matrix and of its inverse, recomputed only after invalidate().
 * transformValues lets updateMatrix fill a reused Matrix, copies it into values through ph3.q when
 * it differs from the last one, and swaps the Matrix objects; inverted feeds those values to mr0.A
 * and returns null when that reports false.
 */
package unnamed

import android.graphics.Matrix

class MatrixValueCache(
    val updateMatrix: (Any?, Matrix) -> Unit
) {

    var cachedMatrix: Matrix? = null

    var lastMatrix: Matrix? = null

    var dirty: Boolean = true

    var values: FloatArray? = null

    var inverseDirty: Boolean = true

    var inverseValues: FloatArray? = null

    var inverseValid: Boolean = true

    fun inverted(o: Any?): FloatArray? {
        val dst = inverseValues ?: ec1.a().also { inverseValues = it }
        if (inverseDirty) {
            inverseValid = mr0.A(transformValues(o), dst)
            inverseDirty = false
        }
        return if (inverseValid) dst else null
    }

    fun transformValues(o: Any?): FloatArray {
        val dst = values ?: ec1.a().also { values = it }
        if (!dirty) {
            return dst
        }
        val matrix = cachedMatrix ?: Matrix().also { cachedMatrix = it }
        updateMatrix(o, matrix)
        // An equal matrix means values already hold these numbers, so the copy and the swap are
        // skipped.
        if (lastMatrix == null || matrix != lastMatrix) {
            ph3.q(matrix, dst)
            // Swap the two matrices so the previous one is reused next time.
            cachedMatrix = lastMatrix
            lastMatrix = matrix
        }
        dirty = false
        return dst
    }

    fun invalidate() {
        dirty = true
        inverseDirty = true
    }
}
