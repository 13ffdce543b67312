package de.zendenia.tellero.app.views.infinitepager;

import android.content.Context;
import android.util.AttributeSet;

import me.relex.circleindicator.CircleIndicator;

/**
 * Page indicator of an InfiniteViewPager.
 */
public class InfiniteCircleIndicator extends CircleIndicator {

    public InfiniteCircleIndicator(Context context) {
        super(context);
    }

    public InfiniteCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
