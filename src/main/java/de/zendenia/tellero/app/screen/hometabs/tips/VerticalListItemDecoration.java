/*
 * Adds fixed spacing around each RecyclerView item. Left and right each grow by
 * default_grid_margin and the bottom by default_grid_margin_bottom. The top offset is left
 * unchanged.
 */
package de.zendenia.tellero.app.screen.hometabs.tips;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.R;

public class VerticalListItemDecoration extends RecyclerView.ItemDecoration {

    private final float margin;
    private final float marginBottom;

    public VerticalListItemDecoration(Context context) {

        this.margin = context.getResources().getDimension(R.dimen.default_grid_margin);
        this.marginBottom = context.getResources().getDimension(R.dimen.default_grid_margin_bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The float margins are added to the existing int offsets; compound assignment truncates
        // the sum, so a margin of 16.5 px adds 16.
        outRect.left += margin;
        outRect.right += margin;
        outRect.bottom += marginBottom;
    }
}
