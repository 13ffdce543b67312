/*
 * Hosts a swipeable pager of recipe images and keeps it in step with its view model in both
 * directions. Once the view model exists, each emitted list of display models replaces the pager's
 * adapter. Each emitted tab index moves the pager, and each page the user settles on is reported
 * back through onPageSelectedCommand. Configuration changes are forwarded to the view model after
 * the base class has handled them.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.RecipeImageDetailActivityBinding;

import java.util.List;

@Bind(
    layoutResource = R.layout.recipe_image_detail_activity,
    viewModel = RecipeImageDetailViewModel.class
)
public class RecipeImageDetailActivity
    extends BaseActivity<RecipeImageDetailViewModel, RecipeImageDetailActivityBinding> {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setToolbarHomeAsUp();
    }

    @Override
    protected void onViewModelCreated() {
        // A new adapter is built for each emitted list, so a later emission rebuilds every page
        // from the new list.
        rxViewBinder().bind(viewModel().recipeImages).to(new SubscriberAdapter<List<RecipeImageDetailDisplayModel>>() {
            @Override
            public void onNext(final List<RecipeImageDetailDisplayModel> recipeImageDetailDisplayModels) {
                setupRecipeImages(recipeImageDetailDisplayModels);
            }
        });

        rxViewBinder().bind(viewModel().selectedTab).to(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(final Integer tab) {
                // Moving the pager here also reaches onPageSelected below when the position
                // actually changes, so the view model hears about it too.
                binding().pager.setCurrentItem(tab);
            }
        });

        binding().pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Only the settled page position is forwarded; scroll progress and scroll state
                // changes are ignored.
                viewModel().onPageSelectedCommand.call(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
    }

    private void setupRecipeImages(final List<RecipeImageDetailDisplayModel> recipeImageDetailDisplayModels) {
        binding().pager.setAdapter(new RecipeImageDetailFragmentAdapter(getSupportFragmentManager(), recipeImageDetailDisplayModels));
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Base handling runs first, then the view model is told so it can react to the new
        // configuration.
        viewModel().onConfigurationChanged();
    }
}
