/*
 * Shows a private recipe screen whose content comes from PrivateRecipeViewModel. Once the view
 * model exists, onViewModelCreated subscribes views to its streams through rxViewBinder. The image
 * list rebuilds the image pager, the three banner configs go to the banner views, the note text
 * shows or hides the note view, and keepScreenOn drives the screen-on subscriber.
 */
package de.zendenia.tellero.app.screen.recipe.privaterecipe;

import android.os.Bundle;
import android.view.View;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.interstitial.InterstitialDisplaySupport;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageDisplayModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageFragmentAdapter;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.PrivateRecipeActivityBinding;

import java.util.List;

/**
 * The annotation ties this activity to its layout and to the view model class that viewModel()
 * returns.
 */
@Bind(layoutResource = R.layout.private_recipe_activity, viewModel = PrivateRecipeViewModel.class)
public class PrivateRecipeActivity extends BaseActivity<PrivateRecipeViewModel, PrivateRecipeActivityBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarHomeAsUp();
    }

    @Override
    protected void onViewModelCreated() {
        // The support object is not kept in a field; it is built from the activity lifecycle and
        // the view model's shared InterstitialSupport.
        new InterstitialDisplaySupport(lifecycle(), viewModel().interstitialSupport(), getBaseContext());
        rxViewBinder().bind(viewModel().recipeImages).to(new SubscriberAdapter<List<RecipeImageDisplayModel>>() {
            @Override
            public void onNext(List<RecipeImageDisplayModel> recipeImages) {
                setupRecipeImages(recipeImages);
            }
        });
        rxViewBinder().bind(viewModel().topBanner).to(binding().bannerTop);
        rxViewBinder().bind(viewModel().bottomBanner).to(binding().bannerBottom);
        rxViewBinder().bind(viewModel().middleBanner).to(binding().bannerMiddle);
        rxViewBinder().bind(viewModel().noteText()).to(new SubscriberAdapter<String>() {
            @Override
            public void onNext(String text) {
                // Null, empty or whitespace-only text hides the note and also clears it, so a
                // removed note leaves no old text behind; for example "  " gives GONE.
                if (text != null && !text.trim().isEmpty()) {
                    binding().meineNotiz.setVisibility(View.VISIBLE);
                    binding().meineNotiz.setText(text);
                } else {
                    binding().meineNotiz.setVisibility(View.GONE);
                    binding().meineNotiz.setText(null);
                }
            }
        });
        rxViewBinder().bind(viewModel().keepScreenOn).to(setScreenOnSubscriber());
    }

    private void setupRecipeImages(List<RecipeImageDisplayModel> displayModels) {
        // Each new image list gets a fresh adapter, and only then is the indicator pointed at the
        // same pager, so it follows that adapter.
        binding().recipeImagesPrivate.setAdapter(new RecipeImageFragmentAdapter(getSupportFragmentManager(), displayModels));
        binding().indicator.setViewPager(binding().recipeImagesPrivate);
    }
}
