/*
 * Declares a canvas: transform calls (concat with a 4x4 float matrix, scale, translate), rect and
 * path clipping, and primitive drawing with a CanvasPaint, plus save, saveLayer, restore and Z
 * toggles. Image offsets and sizes, circle centers and line endpoints are passed as packed long
 * values. clipRectIntersect clips to an ItemKey's four edges with op 1.
 */
package unnamed;

public interface DrawCanvas {
    // Basic operations
    void concat(float[] matrix44);

    void clipRect(float left, float top, float right, float bottom, int op);

    void clipPath(CanvasPath path);

    // Drawing primitives
    void drawImageRect(CanvasImage image, long srcOffset, long srcSize, long dstOffset, CanvasPaint paint);

    void drawImage(CanvasImage image, CanvasPaint paint);

    void drawArc(float left, float top, float right, float bottom, float fromRad, float sweepRad, CanvasPaint paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, CanvasPaint paint);

    void drawPath(CanvasPath path, CanvasPaint paint);

    void drawOval(ItemKey rect, CanvasPaint paint);

    void drawCircle(float radius, long center, CanvasPaint paint);

    void drawRect(float left, float top, float right, float bottom, CanvasPaint paint);

    void drawLine(long p1, long p2, CanvasPaint paint);

    void save();

    void saveLayer();

    void scale(float sx, float sy);

    void translate(float x, float y);

    void restore();

    void enableZ();

    void disableZ();

    // Wrappers
    static void clipRectIntersect(DrawCanvas canvas, ItemKey rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
