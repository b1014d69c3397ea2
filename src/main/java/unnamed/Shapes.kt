/*
 * Data class holding five corner shapes, each defaulting to its matching DefaultShapes value.
 */
package unnamed

data class Shapes(
    val extraSmall: CornerShape = DefaultShapes.extraSmall,
    val small: CornerShape = DefaultShapes.small,
    val medium: CornerShape = DefaultShapes.medium,
    val large: CornerShape = DefaultShapes.large,
    val extraLarge: CornerShape = DefaultShapes.extraLarge
)
