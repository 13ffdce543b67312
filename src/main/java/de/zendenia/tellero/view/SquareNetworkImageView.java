/*
 * Keeps the view square by measuring it with the width's measure spec in both directions: a width
 * spec of EXACTLY 300 px also becomes the height spec, giving 300 × 300.
 */
package de.zendenia.tellero.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A NetworkImageView as high as it is wide.
 */
public class SquareNetworkImageView extends NetworkImageView {

    public SquareNetworkImageView(Context context) {
        super(context);
    }

    public SquareNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
