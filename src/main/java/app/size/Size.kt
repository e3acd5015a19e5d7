/*
 * Pairs a width and a height Dimension; ZERO leaves both Undefined.
 */
package app.size

import coil.size.Dimension

data class Size(val width: Dimension, val height: Dimension) {

    companion object {
        val ZERO = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
