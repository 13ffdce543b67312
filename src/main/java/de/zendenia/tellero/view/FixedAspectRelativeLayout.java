package de.zendenia.tellero.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import de.zendenia.R;

/**
 * Custom RelativeLayout with a fixed aspect ratio. By default, the views height
 * corresponds to 2/3 of its width, otherwise the ratio can be specified in the
 * layout file.
 */
public class FixedAspectRelativeLayout extends RelativeLayout {

    /**
     * Default aspect ratio is 2/3.
     */
    private static final float ASPECT_RATIO = 0.66f;

    /**
     * A custom aspect ratio if the layout in the layout xml file provides one.
     */
    private Float customAspectRatio;

    /**
     * This constructor leaves customAspectRatio null, so onMeasure falls back to ASPECT_RATIO.
     */
    public FixedAspectRelativeLayout(final Context context) {
        super(context);
    }

    public FixedAspectRelativeLayout(final Context context,
                                     final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray attributes = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.FixedAspectRelativeLayout, 0, 0);
        try {
            // Index 0 is the first attribute of the styleable. A missing attribute yields 0.66, so
            // the attribute constructors never leave the ratio null.
            customAspectRatio = attributes.getFloat(0, ASPECT_RATIO);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws.
            attributes.recycle();
        }
    }

    public FixedAspectRelativeLayout(final Context context,
                                     final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray attributes = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.FixedAspectRelativeLayout, 0, 0);
        try {
            customAspectRatio = attributes.getFloat(0, ASPECT_RATIO);
        } finally {
            attributes.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width size is used and its mode is ignored. A width of 600 px gives a height of
        // 396 px with the default ratio.
        int originalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int calculatedHeight;
        if (this.customAspectRatio != null) {
            calculatedHeight = (int) (originalWidth * customAspectRatio);
        } else {
            calculatedHeight = (int) (originalWidth * ASPECT_RATIO);
        }
        this.setMeasuredDimension(originalWidth, calculatedHeight);
        // The height is passed as EXACTLY so the children are laid out within the computed height.
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(calculatedHeight, View.MeasureSpec.EXACTLY));
    }
}
