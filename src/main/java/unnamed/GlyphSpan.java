/*
 * Replacement span that draws one glyph from a rasterizer's typeface in place of the covered text.
 * getSize measures first: it scales the glyph's stored width by the ratio of the paint's font
 * height to a stored height, caching scale and glyphWidth. draw then uses glyphWidth for the
 * background rectangle, so it relies on getSize having run, since glyphWidth starts at -1. draw
 * merges other character styles into a reused TextPaint, paints any background color, and draws
 * two chars from the loader's codepoint array in the glyph typeface, restoring the paint
 * afterward.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

public final class GlyphSpan extends ReplacementSpan {

    public final GlyphRasterizer rasterizer;
    /**
     * Reused on each getSize call instead of allocating new metrics per measure.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public short glyphWidth = -1;
    public float scale = 1.0f;
    /**
     * Created lazily and reused as scratch paint for merging other spans' styles, so the caller's
     * paint is left untouched.
     */
    public TextPaint workPaint;

    public GlyphSpan(GlyphRasterizer rasterizer) {
        Checks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint paint2 = null;
        boolean hasOtherSpans = false;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            CharacterStyle[] characterStyleSpans = spanned.getSpans(start, end, CharacterStyle.class);
            // True unless there are no CharacterStyle spans in range or the only one is this span
            // itself; e.g. this span plus a color span gives true.
            hasOtherSpans = characterStyleSpans.length != 0 && (characterStyleSpans.length != 1 || characterStyleSpans[0] != this);
            if (hasOtherSpans) {
                TextPaint textPaint = workPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    workPaint = textPaint;
                }
                // The caller's paint is copied first, so updateDrawState changes only the scratch
                // paint.
                textPaint.set(paint);
                for (int arrIndex = 0; arrIndex < characterStyleSpans.length; arrIndex++) {
                    characterStyleSpans[arrIndex].updateDrawState(textPaint);
                }
                paint2 = textPaint;
            }
        }

        // Without other spans, the caller's paint is used as is when it is a TextPaint; a plain
        // Paint leaves paint2 null and skips the background.
        if (!hasOtherSpans) {
            if (paint instanceof TextPaint) {
                paint2 = (TextPaint) paint;
            }
        }

        int oldColor;
        Paint.Style oldStyle;

        // A bgColor of 0 means no fill; color and style are restored after the rectangle so the
        // glyph is drawn with the original settings.
        if (paint2 != null && paint2.bgColor != 0) {
            float rectR = x + this.glyphWidth;
            oldColor = paint2.getColor();
            oldStyle = paint2.getStyle();
            paint2.setColor(paint2.bgColor);
            paint2.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, rectR, bottom, paint2);
            paint2.setStyle(oldStyle);
            paint2.setColor(oldColor);
        }

        TraceHelper.current().getClass();
        Paint drawPaint = paint2 != null ? paint2 : paint;
        GlyphRasterizer rasterizer = this.rasterizer;
        TypefaceMetadataLoader loader = rasterizer.loader;
        Typeface typeface = (Typeface) loader.typeface;
        Typeface origTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph occupies two chars in the codepoint array, so index 3 starts at offset 6.
        int codepointOffset = rasterizer.index * 2;
        canvas.drawText((char[]) loader.codepoints, codepointOffset, 2, x, (float) y, drawPaint);
        // The typeface is restored because drawPaint may be the caller's own paint.
        drawPaint.setTypeface(origTypeface);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt);
        // Text height is |descent - ascent|; e.g. ascent -30 and descent 8 give 38.
        float textHeight = Math.abs(fontMetricsInt.descent - fontMetricsInt.ascent) * 1.0f;
        GlyphRasterizer rasterizer = this.rasterizer;

        TableReader hheaTable = rasterizer.readTable();
        int heightOffset = hheaTable.offsetOf(14);
        // Table field 14 is read as a signed short at its offset from the table start, or 0 when
        // the field is absent.
        short height = heightOffset == 0 ? 0 : hheaTable.buffer.getShort(heightOffset + hheaTable.offset);
        this.scale = textHeight / height;

        TableReader hheaTable2 = rasterizer.readTable();
        int heightOffset2 = hheaTable2.offsetOf(14);
        if (heightOffset2 != 0) {
            hheaTable2.buffer.getShort(heightOffset2 + hheaTable2.offset);
        }

        TableReader hheaTable3 = rasterizer.readTable();
        int widthOffset = hheaTable3.offsetOf(12);
        short width = widthOffset == 0 ? 0 : hheaTable3.buffer.getShort(widthOffset + hheaTable3.offset);
        // Width from table field 12 times scale, truncated to short; e.g. width 1000 at scale
        // 0.038 gives 38.
        this.glyphWidth = (short) (width * scale);

        // fm is filled from the paint's own metrics, so the line keeps the text's vertical extent
        // rather than the glyph's.
        if (fm != null) {
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.top = fontMetricsInt.top;
            fm.bottom = fontMetricsInt.bottom;
        }
        return this.glyphWidth;
    }
}
