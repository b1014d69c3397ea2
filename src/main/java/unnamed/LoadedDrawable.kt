/*
 * Wraps a loaded Drawable with a visibility flag and scale mode as a painter compared by value.
 */
package unnamed

import android.graphics.drawable.Drawable

class LoadedDrawable(val drawable: Drawable, val visible: Boolean, val contentScale: ScaleMode) : PainterBase() {

    /**
     * The drawable is compared with equals, but contentScale only by identity, so the same scale
     * instance is required for equality.
     */
    override fun equals(other: Any?): Boolean = this === other || other is LoadedDrawable && drawable == other.drawable && visible == other.visible && contentScale === other.contentScale

    override fun hashCode(): Int {
        return contentScale.hashCode() + mix(drawable.hashCode() * 31, 31, visible)
    }

}
