/*
 * Shows a recipe's detail screen as one RecyclerView whose adapter is rebuilt from the view
 * model's state. Once the view model exists, init sets up the list and subscribes to
 * showSmartfeed. Each value it emits builds a fresh OBSmartfeedAdapter from display models for the
 * recipe sections, optionally starts the smart feed on the same RecyclerView, and installs the
 * adapter. A second subscription forwards later serving-count changes to whichever adapter is
 * current.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseFragment;
import de.zendenia.tellero.app.screen.recipe.outbrain.OBSmartfeedAdapter;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients.RecipeIngredientsDisplayModel;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.RecipeDetailFragmentBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The annotation ties the fragment to the recipe_detail_fragment layout and to
 * RecipeDetailViewModel, which stand behind binding() and viewModel().
 */
@Bind(layoutResource = R.layout.recipe_detail_fragment,
      viewModel = RecipeDetailViewModel.class)
public class RecipeDetailFragment extends BaseFragment<RecipeDetailViewModel, RecipeDetailFragmentBinding> {

    /**
     * Replaced on every showSmartfeed emission and null until the first one, which the servings
     * subscription below checks for.
     */
    private OBSmartfeedAdapter adapter;

    /**
     * init needs viewModel() and binding(), so it is started from this callback after the
     * superclass has run its own setup.
     */
    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void init() {
        // A vertical LinearLayoutManager is used, and setHasFixedSize(false) tells RecyclerView
        // that its size may change as adapter content changes.
        binding().content.setLayoutManager(new LinearLayoutManager(getContext()));
        binding().content.setHasFixedSize(false);

        // The subscription runs on the main thread and is tied to the fragment lifecycle through
        // bindToLifecycle.
        viewModel()
                .showSmartfeed
                .asObservable()
                .compose(bindToLifecycle())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean showSmartfeed) {
                        // Each emission builds a complete new adapter. The servings passed to the
                        // servings-dependent models are a snapshot of actualServings at this
                        // moment. The two ad models differ only in the slot string "top" or "mid".
                        adapter = new OBSmartfeedAdapter(
                                new RecipeBrandbox.RecipeBrandboxDisplayModel(
                                        viewModel().recipeScreen.getRecipe(),
                                        viewModel().recipeScreen.getCampaign()
                                ),
                                new RecipeImageAndTitleCustomViewModel.RecipeImageAndTitleDisplayModel(
                                        viewModel().recipeScreen,
                                        viewModel().random,
                                        viewModel().isOfflineMode,
                                        viewModel().origin
                                ),
                                new RecipeAuthor.RecipeAuthorDisplayModel(
                                        viewModel().isOfflineMode,
                                        viewModel().recipeScreen.getRecipe(),
                                        viewModel().recipeScreen.getCampaign()
                                ),
                                new RecipeButtonsSmartlistShareSave.RecipeButtonsSmartlistShareSaveDisplayModel(
                                        viewModel().isOfflineMode,
                                        viewModel().recipeScreen,
                                        viewModel().actualServings.get()
                                ),
                                new RecipeIngredientsDisplayModel(
                                        viewModel().recipeScreen.getRecipe(),
                                        false,
                                        viewModel().actualServings.get()
                                ),
                                new RecipeAd.RecipeAdDisplayModel(
                                        viewModel().recipeScreen.getRecipe(),
                                        viewModel().recipeScreen.getCampaign(),
                                        "top"
                                ),
                                new RecipeAd.RecipeAdDisplayModel(
                                        viewModel().recipeScreen.getRecipe(),
                                        viewModel().recipeScreen.getCampaign(),
                                        "mid"
                                ),
                                new RecipeHowToVideos.RecipeHowToVideosDisplayModel(
                                        viewModel().recipeScreen
                                ),
                                new RecipeInstructions.RecipeInstructionsDisplayModel(
                                        viewModel().recipeScreen.getRecipe(),
                                        viewModel().isOfflineMode,
                                        viewModel().actualServings.get()
                                ),
                                new RecipeSmartlistPromo.RecipeSmartlistPromoDisplayModel(
                                        viewModel().isOfflineMode
                                ),
                                new RecipeOfflineFeedback.RecipeOfflineFeedbackDisplayModel(
                                        viewModel().isOfflineMode
                                )
                        );
                        // The feed is started only when the value is true, and initSmartfeed
                        // attaches it to this same RecyclerView before the adapter is set on it.
                        adapter.showSmartfeed(showSmartfeed);
                        if(showSmartfeed) {
                            viewModel().initSmartfeed(binding().content);
                        }
                        // smartFeed() is null if initSmartfeed has never been called, for example
                        // when the first emission is false.
                        adapter.setObSmartfeed(viewModel().smartFeed());
                        binding().content.setAdapter(adapter);
                    }
                });

        // Servings changes after the adapter exists are pushed into it, so the snapshot taken at
        // construction does not go stale. Values arriving before any adapter is built are dropped,
        // but the next build reads actualServings again.
        rxViewBinder().bind(viewModel().actualServings).to(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer numberOfServings) {
                if (adapter != null) {
                    adapter.setActualServings(numberOfServings);
                }
            }
        });
    }
}
