/*
 * A SizeResolver that always returns Size.ZERO; any two instances are equal and share one hash
 * code.
 */
package app.size

class RealSizeResolver : SizeResolver {
    override suspend fun size() = Size.ZERO

    override fun equals(other: Any?): Boolean = this === other || other is RealSizeResolver

    override fun hashCode(): Int = Size.ZERO.hashCode()

    override fun toString(): String = "RealSizeResolver(size=${Size.ZERO})"
}
