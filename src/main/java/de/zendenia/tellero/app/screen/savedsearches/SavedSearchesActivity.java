/*
 * Shows the saved searches as a vertical list with one stripe view per entry. onCreate only sets
 * the title and the navigation drawer chrome; the list is wired later in onViewModelCreated, once
 * the view model exists. There the RecyclerView gets a linear layout manager, an adapter whose
 * factory builds a new SavedSearchesStripeView for each row it creates, and a decoration that adds
 * spacing under each row. Finally the view model's display models are bound to the adapter, so
 * each emitted list replaces the shown rows.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.raclette.Bind;
import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.CustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.databinding.SavedSearchesActivityBinding;

@Bind(layoutResource = R.layout.saved_searches_activity, viewModel = SavedSearchesViewModel.class)
public class SavedSearchesActivity extends BaseActivity<SavedSearchesViewModel, SavedSearchesActivityBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.saved_search_title);
        enableNavDrawerSupport();
        setToolbarHomeAsMenu();
    }

    @Override
    protected void onViewModelCreated() {
        binding().savedSearchesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The adapter creates stripe views on demand and hands each one the display model for its
        // row, which in turn reaches the stripe view model through update.
        CustomViewAdapter<SavedSearchDisplayModel> savedSearchesAdapter = CustomViewAdapter.create(new UpdatableCustomViewFactory<SavedSearchDisplayModel>() {
            @Override
            public UpdatableCustomView<SavedSearchDisplayModel, ? extends UpdatableViewModel<? extends SavedSearchDisplayModel>, ?> create() {
                return new SavedSearchesStripeView(getActivityContext());
            }
        });

        binding().savedSearchesList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // getDimension returns a float and the compound assignment casts the sum to int,
                // so a dimension of 16.5 pixels adds 16; the gap also appears under the last row.
                outRect.bottom += getResources().getDimension(R.dimen.default_margin_16);
            }
        });

        binding().savedSearchesList.setAdapter(savedSearchesAdapter);
        // setAll replaces the adapter's whole contents with each list the view model emits rather
        // than merging changes.
        rxViewBinder().bindCollection(viewModel().displayModels()).toSetAll(savedSearchesAdapter);
    }


}
