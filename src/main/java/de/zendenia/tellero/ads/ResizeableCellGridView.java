package de.zendenia.tellero.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of recipe tiles; the tile adapters set its column count from the screen size.
 */
public class ResizeableCellGridView extends GridView {

    public ResizeableCellGridView(Context context) {
        super(context);
    }

    public ResizeableCellGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeableCellGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
