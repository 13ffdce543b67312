/*
 * Overrides the height in onMeasure so that it follows the given width and ignores the parent's
 * height spec. setCustomAspectRatio swaps the ratio and requests a new layout so that the change
 * takes effect.
 */
package de.zendenia.tellero.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height follows its width times an aspect ratio (0.66 unless set).
 */
public class FixedAspectRelativeLayout extends RelativeLayout {

    private static final float ASPECT_RATIO = 0.66f;

    private float customAspectRatio = ASPECT_RATIO;

    public FixedAspectRelativeLayout(final Context context) {
        super(context);
    }

    public FixedAspectRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedAspectRelativeLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCustomAspectRatio(final float customAspectRatio) {
        this.customAspectRatio = customAspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // A width of 1000 at 0.66 gives a height of 660. The cast truncates any fraction.
        int calculatedHeight = (int) (originalWidth * customAspectRatio);
        // EXACTLY makes the children lay out against this height, whatever height the parent asked
        // for.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(calculatedHeight, View.MeasureSpec.EXACTLY));
    }
}
