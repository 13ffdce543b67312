/*
 * Shows the top recipe categories in a single-column grid. The fragment builds a multi-type
 * adapter with three view kinds: category buttons, ad banners and a simple text button. It binds
 * the view model's itemsStream so that each emitted list replaces the adapter contents, and adds a
 * decoration that pads only the text button. The ad banners and the text button carry the
 * HOMETAB_TOPCATEGORIES screen context, which matches the filter the view model applies to button
 * click events.
 */
package de.zendenia.tellero.app.screen.hometabs.categories;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerView;
import de.zendenia.tellero.app.base.BaseFragment;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonView;
import de.zendenia.databinding.HomeTabTopCategoriesFragmentBinding;

@Bind(layoutResource = R.layout.home_tab_top_categories_fragment, viewModel = HomeTabTopCategoriesViewModel.class)
public class HomeTabTopCategoriesFragment
        extends BaseFragment<HomeTabTopCategoriesViewModel, HomeTabTopCategoriesFragmentBinding> {

    @Override
    protected void onViewModelCreated() {

        // A span count of 1 lays items out as one column.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);

        binding().homeTopCategories.setLayoutManager(layoutManager);

        // The factories follow ListItem3 slot order: slot one is RecipeCategory rows, slot two is
        // ad banners, slot three is the text button. Swapping them would pair items with the wrong
        // view.
        final MultiCustomViewAdapter adapter = MultiCustomViewAdapter.create(
                ListItem3.adapterConfig(() -> new TopCategoryButtonCustomView(getContext()), () -> new AdBannerView(getActivityContext()).setScreenContext(ScreenContext.HOMETAB_TOPCATEGORIES), () -> new SimpleTextButtonView(getContext()).setScreenContext(ScreenContext.HOMETAB_TOPCATEGORIES))
        );

        binding().homeTopCategories.setAdapter(adapter);
        // The decoration reads its margin dimension from the activity context passed here.
        binding().homeTopCategories.addItemDecoration(new CustomDecoration(getActivityContext()));

        // toSetAll hands each emitted list to the adapter as a whole.
        rxViewBinder().bindCollection(viewModel().itemsStream())
                      .toSetAll(adapter);
    }

    private class CustomDecoration extends RecyclerView.ItemDecoration {

        /**
         * Read once in the constructor from default_grid_margin, as the pixel value getDimension
         * returns.
         */
        private final float margin;

        public CustomDecoration(final Context context) {
            margin = context.getResources()
                            .getDimension(R.dimen.default_grid_margin);
        }

        @Override
        public void getItemOffsets(
                final Rect outRect,
                final View view,
                final RecyclerView parent,
                final RecyclerView.State state
        ) {
            // extra spacing around the "all categories" button
            if (view instanceof SimpleTextButtonView) {
                // Adds twice the margin above and below, on top of what outRect already holds.
                // With a margin of 8 px, top and bottom each grow by 16, and the sum is truncated
                // to int. Every other view keeps its offsets unchanged.
                outRect.top = (int) (outRect.top + margin * 2);
                outRect.bottom = (int) (outRect.bottom + margin * 2);
            }
        }
    }
}
