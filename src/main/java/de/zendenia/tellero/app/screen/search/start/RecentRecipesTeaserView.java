/*
 * Shows the recent-recipes teaser as a four-tile block, tied to its layout and to
 * RecentRecipesTeaserViewModel through the Bind annotation.
 */
package de.zendenia.tellero.app.screen.search.start;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.databinding.RecentRecipesTeaserViewBinding;

@Bind(
        layoutResource = R.layout.recent_recipes_teaser_view,
        viewModel = RecentRecipesTeaserViewModel.class
)
public class RecentRecipesTeaserView extends BaseCustomView<RecentRecipesTeaserViewModel, RecentRecipesTeaserViewBinding> {
    /**
     * These constructors match the standard Android view constructors for creation in code and for
     * XML inflation with or without a default style attribute.
     */
    public RecentRecipesTeaserView(final Context context) {
        super(context);
    }

    public RecentRecipesTeaserView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RecentRecipesTeaserView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        // Feeds the tile block from the view model's items() stream once the view model exists.
        rxViewBinder().bind(viewModel().items()).to(binding().fourTileBlockRecentRecipes);
    }
}
