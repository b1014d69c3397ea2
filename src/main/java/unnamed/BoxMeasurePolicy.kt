/*
 * Measures the children of a box-style layout and passes the chosen size, the measure scope and a
 * placement lambda to nc1.x. An empty list takes its size straight from constraints. A single
 * child is measured once. Several children are measured in two passes: children whose h() is an lm
 * with x set wait until the others have fixed the size, and are then measured to fill it. equals
 * and hashCode depend only on alignment and propagateMinConstraints.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.max

class BoxMeasurePolicy(
    val alignment: AlignmentHolder,
    val propagateMinConstraints: Boolean
) : MeasurePolicy2 {
    override fun measure(
        measureScope: nc1,
        list: List<ic1>,
        constraints: Long
    ): mc1 = when {
        list.isEmpty() -> nc1.x(
            measureScope, iy.j(constraints), iy.i(constraints), k2.K
        )

        else -> {
            // With propagateMinConstraints false, children are measured with iy.a's result for
            // constraints instead of constraints itself. The layout size below still starts from
            // the incoming constraints.
            val minimumConstraints = if (propagateMinConstraints) {
                constraints
            } else {
                iy.a(constraints, 0, 0, 0, 0, 10)
            }

            if (list.size == 1) {
                val first = list[0]
                val data = first.h() as? lm
                var layoutHeight: Int
                var layoutWidth: Int
                var placeable: ny1
                // A child with no lm data, or with x false, is measured first and the layout grows
                // to cover it. For example, with iy.j(constraints) 100 and placeable.c 140,
                // layoutWidth is 140.
                if (data == null || !data.x) {
                    placeable = first.b(minimumConstraints)
                    layoutWidth = max(iy.j(constraints), placeable.c)
                    layoutHeight = max(iy.i(constraints), placeable.e)
                } else {
                    layoutWidth = iy.j(constraints)
                    layoutHeight = iy.i(constraints)
                    val width = iy.j(constraints)
                    val height = iy.i(constraints)
                    val width2: Int
                    val height2: Int
                    // A match-size child is sized from the constraints alone, and negative values
                    // stop here through Offsets.throwIllegalArgument before any measuring.
                    if (width < 0 || height < 0) {
                        Offsets.throwIllegalArgument("width($width) and height($height) must be >= 0")
                    }
                    width2 = width
                    height2 = height
                    // Each dimension is passed as both bounds. For 100 and 50 the child gets
                    // constraintsOf(100, 100, 50, 50), so it matches the layout size exactly.
                    placeable = first.b(ComposeLayout.constraintsOf(width, width2, height, height2))
                }

                nc1.x(
                    measureScope, layoutWidth, layoutHeight, BoxPlaceLambda(placeable, first, measureScope, layoutWidth, layoutHeight, this)
                )
            } else {
                // A slot stays null until a pass measures that child. The two passes fill disjoint
                // slots, so every slot holds a placeable before placement.
                val array = arrayOfNulls<ny1>(list.size)
                val width = Ref.IntRef()
                width.element = iy.j(constraints)
                val height = Ref.IntRef()
                height.element = iy.i(constraints)
                var matchSize = false
                var i = 0
                while (i < list.size) {
                    val measurable = list[i]
                    val data = measurable.h() as? lm
                    if (data == null || !data.x) {
                        val placeable = measurable.b(minimumConstraints)
                        array[i] = placeable
                        width.element = max(width.element, placeable.c)
                        height.element = max(height.element, placeable.e)
                    } else {
                        matchSize = true
                    }
                    i++
                }
                // Match-size children are measured only after all other children have grown width
                // and height, so they fill the final box.
                if (matchSize) {
                    // An unbounded dimension gets a lower bound of 0. Width 200 yields the range
                    // 200..200, while Int.MAX_VALUE yields 0..Int.MAX_VALUE.
                    val trueWidth = if (width.element != Int.MAX_VALUE) width.element else 0
                    val trueHeight = if (height.element != Int.MAX_VALUE) height.element else 0
                    val matchConstraints = ComposeLayout.constraintsInRange(
                        trueWidth,
                        width.element,
                        trueHeight,
                        height.element
                    )
                    for (index in list.indices) {
                        val measurable = list[index]
                        val data = measurable.h() as? lm
                        if (data?.x == true) {
                            array[index] = measurable.b(matchConstraints)
                        }
                    }
                }

                // width and height reach BoxPlaceAllLambda as the same Ref holders, now carrying
                // their final values.
                nc1.x(
                    measureScope, width.element, height.element, BoxPlaceAllLambda(array, list, measureScope, width, height, this)
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is BoxMeasurePolicy && alignment == other.alignment && propagateMinConstraints == other.propagateMinConstraints)

    /**
     * Uses the same two fields as equals, so equal policies hash alike.
     */
    override fun hashCode(): Int = alignment.hashCode() * 31 + propagateMinConstraints.hashCode()

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
    }
}
