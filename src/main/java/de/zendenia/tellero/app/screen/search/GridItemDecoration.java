/*
 * Adds a fixed margin, taken from the default_grid_margin dimension, above and to the right of
 * every item in a RecyclerView.
 */
package de.zendenia.tellero.app.screen.search;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.R;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final float margin;

    public GridItemDecoration(Context context) {
        margin = context.getResources().getDimension(R.dimen.default_grid_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The compound assignment converts the float margin to int and drops any fraction, so a
        // margin of 8.5 px adds 8.
        outRect.top += margin;
        outRect.right += margin;
    }
}
