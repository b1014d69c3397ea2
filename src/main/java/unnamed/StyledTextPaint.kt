/*
 * Caches each styling input and compares it with the previous one before touching the paint, so
 * repeated calls with equal values change nothing. The native helper is created on first use and
 * shared by every setter. A null brush clears all shader caches, and a solid brush goes through
 * setSolidColor, which also clears them. A shader brush keeps derived shader state keyed by brush
 * and size.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

/**
 * A [android.text.TextPaint] that remembers the brush, decoration, shadow, draw style and
 * blend mode it was last given and only reapplies them when they change.
 */
class StyledTextPaint(flags: Int) : TextPaint(flags) {

    // Cached working values
    @JvmField
    var _nativePaint: NativePaintHelper? = null
    @JvmField
    var decoration: DecorationFlags? = null
    @JvmField
    var blendMode: Int = 0
    @JvmField
    var shadow: ShadowSpec? = null
    @JvmField
    var brush: TextBrush? = null
    @JvmField
    var shaderState: LazyValue? = null
    @JvmField
    var shaderSize: SizeValue? = null
    @JvmField
    var drawStyle: DrawMode? = null

    /**
     * Created on first access and kept, so every setter works through the same helper bound to
     * this paint.
     */
    val nativePaint: NativePaintHelper get() {
        return _nativePaint ?: NativePaintHelper(this).also {
            _nativePaint = it
        }
    }

    fun setBlendMode(blendMode: Int) {
        // Because the cache starts at 0, a first call with 0 does nothing.
        if (blendMode != this.blendMode) {
            nativePaint.applyBlendMode(blendMode)
            this.blendMode = blendMode
        }
    }

    fun setBrush(brush: TextBrush?, size: Long, alpha: Float) {
        // A null brush clears the cached brush, size and shader state along with the paint's
        // shader.
        if (brush == null) {
            shaderState = null
            this.brush = null
            shaderSize = null
            setShader(null)
        } else if (brush is SolidBrush) {
            // Alpha is folded into the color first; setSolidColor then drops any cached shader.
            setSolidColor(PlayerOverlayKt.scaleColorAlpha(alpha, brush.color))
        } else if (brush is ShaderBrushSpec) {
            // The shader is read from shaderState after the update. If the size was unspecified,
            // that state still holds whatever was cached before, possibly null.
            updateShaderInternal(brush, size)
            nativePaint.applyShader(shaderState?.value as Shader?)
            GraphicsUtil.applyAlpha(this, alpha)
        }
    }

    private fun updateShaderInternal(
        brush: TextBrush,
        size: Long
    ) {
        val cachedSize = shaderSize
        // A missing cached size counts as different, so the first shader brush always reaches the
        // size check.
        val sameSize = if (cachedSize == null) false else SizeValue.same(cachedSize.packed, size)
        if (this.brush != brush || !sameSize) {
            // The shader is only rebuilt once the size is specified
            if (size != 9205357640488583168L) {
                this.brush = brush
                shaderSize = SizeValue(size)
                // Only the value of this derived state is read, in setBrush, to get the Shader for
                // the paint.
                shaderState = StateFactory.derived(ShaderLambda(0, size, brush))
            }
        }
    }

    fun setSolidColor(color: Long) {
        // 16L is the unspecified color
        if (color != 16L) {
            // Setting a color clears the shader, so the solid color is what draws.
            this.color = ColorUtil.toArgb(color)
            shaderState = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    fun setDrawStyle(drawStyle: DrawMode?) {
        // Only a new, non-null style is applied
        if (drawStyle != null && this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            // FILL only switches the style; the width, miter, join and cap left by an earlier
            // stroke style stay as they were.
            if (drawStyle == FillStyle.instance) {
                style = Paint.Style.FILL
            } else if (drawStyle is StrokeMode) {
                // A stroke applies style code 1, then width, miter, join and cap, and clears any
                // path effect.
                nativePaint.applyStyle(1)
                nativePaint.applyStrokeWidth(drawStyle.width)
                (nativePaint.paint as Paint).strokeMiter = drawStyle.miter
                nativePaint.applyStrokeJoin(drawStyle.join)
                nativePaint.applyStrokeCap(drawStyle.cap)
                (nativePaint.paint as Paint).pathEffect = null
            }
        }
    }

    fun setShadowValue(shadow: ShadowSpec?) {
        // Only a new, non-null shadow is applied
        if (shadow != null && this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == ShadowSpec.NONE) {
                clearShadowLayer()
            } else {
                // A zero radius is replaced by the smallest positive float
                val scaledRadius = if (this.shadow!!.blurRadius == 0f) {
                    Float.MIN_VALUE
                } else {
                    this.shadow!!.blurRadius
                }
                // The offset is split into x and y, and the color is converted to ARGB for
                // setShadowLayer.
                setShadowLayer(
                    scaledRadius,
                    OffsetMath.x(this.shadow!!.offset),
                    OffsetMath.y(this.shadow!!.offset),
                    ColorUtil.toArgb(this.shadow!!.color)
                )
            }
        }
    }

    fun setTextDecoration(decoration: DecorationFlags?) {
        if (decoration != null && this.decoration != decoration) {
            this.decoration = decoration
            val mask = decoration.mask
            // Bit 1 of the mask turns on underline and bit 2 turns on strike-through. For example,
            // mask 3 sets both, and mask 2 sets only strike-through.
            isUnderlineText = (mask or 1) == mask
            val currentMask = this.decoration!!.mask
            isStrikeThruText = (currentMask or 2) == currentMask
        }
    }
}
