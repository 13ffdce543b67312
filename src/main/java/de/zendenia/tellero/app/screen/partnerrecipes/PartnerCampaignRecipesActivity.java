/*
 * Shows one partner campaign's recipes in a grid, with a campaign brandbox tile ahead of the
 * recipe tiles. The activity gets its view model through the @Bind annotation. Once the view model
 * exists, it builds a two-type adapter, attaches a grid layout manager whose span lookup gives the
 * brandbox a full row, and binds the view model's recipe list and title to the views. Items come
 * only from the view model's recipes value, which replaces the adapter contents on every emission.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.Bind;
import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.search.GridItemDecoration;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile;
import de.zendenia.databinding.PartnerCampaignRecipesActivityBinding;

@Bind(layoutResource = R.layout.partner_campaign_recipes_activity,
      viewModel = PartnerCampaignRecipesViewModel.class)
public class PartnerCampaignRecipesActivity extends
    BaseActivity<PartnerCampaignRecipesViewModel, PartnerCampaignRecipesActivityBinding> {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolbarHomeAsUp();
  }

  /**
   * Runs after the view model is available, so viewModel() can be used here to bind the recipe
   * list and the toolbar title.
   */
  @Override protected void onViewModelCreated() {
    setupRecipesGrid();
    rxViewBinder().bind(viewModel().title).to(setTitleSubscriber());
  }

  private void setupRecipesGrid() {
    // The first factory builds tiles for recipe items and the second builds the brandbox tile,
    // matching the two sides of each ListItem2 entry.
    final MultiCustomViewAdapter<ListItem2<RecipeBase, CampaignBrandboxDisplayModel>> adapter =
        MultiCustomViewAdapter.create(
            ListItem2.adapterConfig(
                new UpdatableCustomViewFactory<RecipeBase>() {
                  @Override public UpdatableCustomView<RecipeBase, ? extends UpdatableViewModel<? extends RecipeBase>, ?> create() {
                    return RecipeTile.create(getActivityContext(), ScreenContext.PARTNER_RECIPES);
                  }
                },
                new UpdatableCustomViewFactory<CampaignBrandboxDisplayModel>() {
                  @Override public UpdatableCustomView<CampaignBrandboxDisplayModel, ? extends UpdatableViewModel<? extends CampaignBrandboxDisplayModel>, ?> create() {
                    return new CampaignBrandboxTileView(getActivityContext());
                  }
                }
            ));

    binding().list.setAdapter(adapter);
    binding().list.setLayoutManager(createGridLayoutManager(adapter));
    // Fixed size tells the RecyclerView that item changes do not resize the list itself, so it can
    // skip relayout of the container.
    binding().list.setHasFixedSize(true);
    binding().list.addItemDecoration(new GridItemDecoration(getBaseContext()));
    // Each new list from the view model replaces the whole adapter content rather than being
    // merged with it.
    rxViewBinder().bindCollection(viewModel().recipes).toSetAll(adapter);
  }

  private GridLayoutManager createGridLayoutManager(
      final MultiCustomViewAdapter<ListItem2<RecipeBase, CampaignBrandboxDisplayModel>> adapter) {
    // The column count comes from a resource, so it can differ by screen configuration.
    final int spanCount = getResources().getInteger(R.integer.search_result_columns);
    final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
    gridLayoutManager.setSpanSizeLookup(
        new GridLayoutManager.SpanSizeLookup() {
          @Override public int getSpanSize(int position) {
            // view type 1 (the brandbox tile) spans the full row
            if (adapter.getItemViewType(position) == 1) {
              // With spanCount 2, the brandbox takes both columns of its row, and each recipe
              // after it takes one column, giving two recipes per row.
              return spanCount;
            }
            return 1;
          }
        });
    return gridLayoutManager;
  }
}
