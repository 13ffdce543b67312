/*
 * Fragment that shows the recipes of the day for one month as a single-column list. create packs a
 * tab's date range, screen context and feedback flag into fragment arguments. Once the view model
 * exists, the list gets a layout manager, spacing between items and an adapter whose items are
 * recipe tiles or feedback panels. The view model's list items are then bound into that adapter.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.tellero.raclette.Bind;
import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.tellero.app.screen.hometabs.tips.VerticalListItemDecoration;
import de.zendenia.tellero.app.util.ResourceUtil;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanel;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileView;
import de.zendenia.databinding.RdtArchivTabFragmentBinding;

/**
 * Fragment that represents a single tab hosted by {@link RdtArchivActivity}.
 * Tabs show all {@link RecipeOfTheDay}s of a specific month.
 */
@Bind(layoutResource = R.layout.rdt_archiv_tab_fragment, viewModel = RdtArchivTabViewModel.class)
public class RdtArchivTab extends BaseLazyFragment<RdtArchivTabViewModel, RdtArchivTabFragmentBinding> {

    private MultiCustomViewAdapter<ListItem2<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>> listAdapter;

    /** Creates and returns a new fragment with the given arguments */
    public static RdtArchivTab create(Context context, RdtArchivTabsAdapter.RdtArchivTabInfo tabInfo) {
        // Arguments are built with RdtArchivTabParams, whose Bundle constructor reads them back
        // under the same keys. Fragment.instantiate attaches them to the new fragment.
        Bundle args = RdtArchivTabParams.create()
                .startDate(tabInfo.getStartDate())
                .endDate(tabInfo.getEndDate())
                .screenContext(tabInfo.getScreenContext())
                .showFeedbackPanal(tabInfo.showFeedbackPanel)
                .toArgumentsBundle();
        return (RdtArchivTab) Fragment.instantiate(context, RdtArchivTab.class.getName(), args);
    }

    /**
     * Adapter setup reads the view model, so it runs only after the view model exists.
     */
    @Override protected void onViewModelCreated() {
        super.onViewModelCreated();
        setupAndBindAdapter();
    }

    private void setupAndBindAdapter() {
        // A grid with span 1 lays items out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        binding().list.setLayoutManager(layoutManager);
        binding().list.addItemDecoration(new VerticalListItemDecoration(getContext()));
        // One view factory per item kind: recipe tiles for RecipeOfTheDay entries and panels for
        // QuickFeedbackPanelDisplayModel entries.
        listAdapter = MultiCustomViewAdapter.create(ListItem2.<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>adapterConfig(
                new UpdatableCustomViewFactory<RecipeOfTheDay>() {
                    @Override
                    public UpdatableCustomView<RecipeOfTheDay, ? extends UpdatableViewModel<? extends RecipeOfTheDay>, ?> create() {
                        // Tiles show the date with its year and use the view model's screen
                        // context. They take their image format and aspect ratio from the
                        // resources for large recipe tiles.
                        return RecipeOfTheDayTileView.create(getActivityContext(),
                                RecipeTileSettings.create()
                                        .setShowDateWithYear(true)
                                        .setScreenContext(viewModel().screenContext)
                                        .setImageFormat(getString(R.string.imageformat_recipe_tile_large))
                                        .setAspectRatio(ResourceUtil.getFloat(getContext(), R.dimen.recipe_large_aspectratio)));
                    }
                },
                new UpdatableCustomViewFactory<QuickFeedbackPanelDisplayModel>() {
                    @Override
                    public UpdatableCustomView<QuickFeedbackPanelDisplayModel, ? extends UpdatableViewModel<? extends QuickFeedbackPanelDisplayModel>, ?> create() {
                        return new QuickFeedbackPanel(getActivityContext());
                    }
                }));
        // The adapter is attached before the collection binding, so updates from the view model
        // reach an adapter the list already shows.
        binding().list.setAdapter(listAdapter);
        rxViewBinder().bindCollection(viewModel().listItems()).toSetAll(listAdapter);
    }

}
