package de.zendenia.tellero.ads;

import android.content.Context;
import android.util.TypedValue;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import org.androidannotations.annotations.EViewGroup;

/**
 * An empty grid cell of the given height in dp that fills the rest of an ad row.
 */
@EViewGroup
public class AdFiller extends FrameLayout {

    public AdFiller(Context context, int size) {
        super(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        setMinimumHeight(height);
    }
}
