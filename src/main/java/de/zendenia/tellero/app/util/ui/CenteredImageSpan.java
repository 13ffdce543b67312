/*
 * ImageSpan that keeps the text's line height and draws its image centered on the text. getSize
 * and draw share one drawable through a weak cache that is refilled from getDrawable() whenever it
 * has been collected.
 */
package de.zendenia.tellero.app.util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * ImageSpan that is vertically aligned to center.
 */
public class CenteredImageSpan extends ImageSpan {

    /**
     * Weak, so the span does not keep the drawable alive. getCachedDrawable() reloads it after
     * collection.
     */
    private WeakReference<Drawable> mDrawableRef;

    public CenteredImageSpan(final Context context, final int drawableResourceId) {
        super(context, drawableResourceId);
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
        Drawable drawable = getCachedDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            // Copying the paint's metrics keeps the line sized for the text instead of growing to
            // the image height.
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;
            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }
        // The width is the right edge of the drawable bounds, which assumes those bounds start at
        // zero.
        return rect.right;
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        Drawable drawable = getCachedDrawable();
        // save() and restore() undo the translation, so later drawing on the canvas is not
        // shifted.
        canvas.save();
        int drawableHeight = drawable.getIntrinsicHeight();
        int fontAscent = paint.getFontMetricsInt().ascent;
        int fontDescent = paint.getFontMetricsInt().descent;

        // For example, with bottom 50, bounds bottom 40, intrinsic height 40, ascent -30 and
        // descent 8: transY = 10 + (40 - 8 - 30) / 2 = 11.
        int transY = bottom - drawable.getBounds().bottom; // align bottom to bottom
        transY += (drawableHeight - fontDescent + fontAscent) / 2; // align center to center
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Returns the cached drawable, or loads a new one and caches it when the cache is empty or has
     * been collected.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null) {
            d = wr.get();
        }

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }

        return d;
    }
}
