/*
 * Spaces recipe grid tiles by adding recipe_grid_margin to the right of each item and the
 * recipe_grid_margin_double dimension below it.
 */
package de.zendenia.tellero.app.screen.search;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.R;

public class RecipeGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Both are floats, so adding them to the int Rect fields truncates them to whole pixels.
     */
    protected final float marginBottom;
    protected final float margin;

    public RecipeGridItemDecoration(Context context) {
        margin = context.getResources().getDimension(R.dimen.recipe_grid_margin);
        marginBottom = context.getResources().getDimension(R.dimen.recipe_grid_margin_double);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right += margin;
        outRect.bottom += marginBottom;
    }
}
