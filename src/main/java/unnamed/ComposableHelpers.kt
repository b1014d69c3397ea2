/*
 * Supplies shared padding values and composable wrappers that pass their slot lambdas into a
 * container. StyledContainer draws its slots inside SurfaceComponent. ActionContainer sends its
 * slots through LabeledContainer, which gives the click callback and holder to SwitchFunction and
 * places the content in ComposableBlock. ContentLayout stands apart from these and measures its
 * content with a ComposableLayoutPolicy that is kept across recompositions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout

object ComposableHelpers {
    @JvmField
    val VerticalPadding16 = androidx.compose.foundation.layout.a.b(0f, 16f, 7)
    @JvmField
    val ContentPadding24 = ThemeKey(24f, 24f, 24f, 24f)
    @JvmField
    val VerticalPadding24 = androidx.compose.foundation.layout.a.b(0f, 24f, 7)
    @JvmField
    val VerticalPadding16Copy = androidx.compose.foundation.layout.a.b(0f, 16f, 7)

    /**
     * Draws the given slots on a surface with the given shape and container color.
     * The [modifier] argument is not applied; the surface always uses the plain [Modifier].
     */
    @Composable
    fun StyledContainer(
        colors: @Composable () -> Unit,
        modifier: Modifier,
        header: @Composable () -> Unit,
        findHeader: @Composable () -> Unit,
        body: @Composable () -> Unit,
        dismissButton: Shape,
        containerColor: Long,
        contentColor: Long,
        borderColor: Long,
        disabledColor: Long,
        focusedBorderWidth: Long
    ) {
        // Tonal elevation is fixed at 0 here, and of the color parameters only containerColor
        // reaches the surface.
        SurfaceComponent(modifier = Modifier, shape = dismissButton, color = containerColor, tonalElevation = 0f) {
            // The slots are composed in this order, so the colors slot is emitted after the body.
            header()
            findHeader()
            body()
            colors()
        }
    }

    /** Lays out [theme] with a remembered custom measure policy. */
    @Composable
    fun ContentLayout(theme: @Composable () -> Unit) {
        // remember gives the same policy instance on every recomposition, so Layout is not handed
        // a new measure policy each time.
        val measurePolicy = remember { ComposableLayoutPolicy() }
        val modifier = Modifier
        Layout(content = theme, modifier = modifier, measurePolicy = measurePolicy)
    }

    /**
     * Passes onClick, modifier and the holder to LabeledContainer, which composes the slots in the
     * order header, findHeader, body, footer, colors.
     */
    @Composable
    fun ActionContainer(
        onClick: () -> Unit,
        colors: @Composable () -> Unit,
        modifier: Modifier,
        header: @Composable () -> Unit,
        findHeader: @Composable () -> Unit,
        body: @Composable () -> Unit,
        footer: @Composable () -> Unit,
        dismissButton: Shape,
        containerColor: Long,
        contentColor: Long,
        borderColor: Long,
        disabledColor: Long,
        shape: Function0Holder
    ) {
        LabeledContainer(onClick, modifier, shape) {
            header()
            findHeader()
            body()
            footer()
            colors()
        }
    }

    @Composable
    fun LabeledContainer(
        onClick: () -> Unit,
        modifier: Modifier,
        holder: Function0Holder,
        content: @Composable () -> Unit
    ) {
        // Unlike StyledContainer, this path passes the caller's modifier on, to ComposableBlock.
        SwitchFunction(onClick, holder) {
            ComposableBlock(modifier, content)
        }
    }
}
