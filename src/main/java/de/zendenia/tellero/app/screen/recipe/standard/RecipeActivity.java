/*
 * Shows a recipe in a tabbed ViewPager bound to RecipeViewModel. Once the view model exists, the
 * activity subscribes to its recipe screen stream to set the title and build the tabs. It also
 * reacts to comment-input events by jumping to the comments page, and to flags for menu visibility
 * and keeping the screen on. Screenshot detection runs between onStart and onStop and reports
 * captures to the view model, and menu items forward clicks to it. Up navigation rebuilds the
 * parent back stack when the recipe was opened from a deeplink or one specific notification
 * origin.
 */
package de.zendenia.tellero.app.screen.recipe.standard;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.viewpager.widget.ViewPager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.NavRequestInterceptor;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.interstitial.InterstitialDisplaySupport;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.screen.recipe.RecipeScreenDisplayModel;
import de.zendenia.tellero.app.screen.recipe.standard.comments.OpenRecipeCommentInputEvent;
import de.zendenia.tellero.app.util.ScreenshotDetectionDelegate;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.RecipeActivityBinding;

import rx.android.schedulers.AndroidSchedulers;

@Bind(layoutResource = R.layout.recipe_activity, viewModel = RecipeViewModel.class)
public class RecipeActivity extends BaseActivity<RecipeViewModel, RecipeActivityBinding> implements NavRequestInterceptor {

    /**
     * The listener calls viewModel(), so captures must only arrive while detection runs, between
     * onStart and onStop. A capture with a readable path is sent as Screenshot, and one seen
     * without the needed permission is sent as AnyFile.
     */
    private ScreenshotDetectionDelegate screenshotDetectionDelegate = new ScreenshotDetectionDelegate(this,
            new ScreenshotDetectionDelegate.ScreenshotDetectionListener() {
                @Override
                public void onScreenCaptured(String path) {
                    viewModel().fileChangedCommand.call(RecipeViewModel.OnFileChangedEvent.Screenshot);
                }

                @Override
                public void onScreenCapturedWithDeniedPermission() {
                    viewModel().fileChangedCommand.call(RecipeViewModel.OnFileChangedEvent.AnyFile);
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarHomeAsUp();
        // The title stays blank until a recipe screen result arrives and sets the recipe title.
        setTitle(this.getResources().getString(R.string.empty));

        binding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Forwards the selected tab index, for example 1 after moving to the second tab.
                viewModel().onTabSelected.call(position);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        screenshotDetectionDelegate.startScreenshotDetection();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This stop pairs with the start in onStart, so no capture is reported while the activity
        // is stopped.
        screenshotDetectionDelegate.stopScreenshotDetection();
    }

    /**
     * Runs once a view model is available, which every binding below needs because each reads one
     * of its streams.
     */
    @Override
    protected void onViewModelCreated() {
        new InterstitialDisplaySupport(lifecycle(), viewModel().interstitialSupport(), getBaseContext());

        rxViewBinder().bind(viewModel().recipeScreen).to(new SubscriberAdapter<RecipeScreenDisplayModel>() {
            @Override
            public void onNext(RecipeScreenDisplayModel recipeScreenDisplayModel) {

                // Null emissions and emissions without a result are ignored, so the previous title
                // and tabs stay. Each emission that has a result rebuilds the tabs with a new
                // adapter.
                if (recipeScreenDisplayModel != null && recipeScreenDisplayModel.getLoadRecipeResult().hasResult()) {
                    setTitle(recipeScreenDisplayModel.getLoadRecipeResult().getRecipeScreenResponse().getRecipe().getTitle());
                    setupTabs(recipeScreenDisplayModel);
                }
            }
        });

        // Events are observed on the main thread because the handler changes the ViewPager.
        // bindToLifecycle ends the subscription along with the activity's lifecycle.
        eventBus().observe(OpenRecipeCommentInputEvent.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberAdapter<OpenRecipeCommentInputEvent>() {
            @Override
            public void onNext(OpenRecipeCommentInputEvent openRecipeCommentInputEvent) {
                // Index 1 is the second tab, which this event treats as the comments page, and the
                // switch is animated.
                binding().viewPager.setCurrentItem(1, true);
            }
        });

        // keepScreenOn Observer
        rxViewBinder().bind(viewModel().keepScreenOn).to(setScreenOnSubscriber());
    }

    /**
     * Passing null clears the pager. Otherwise a new adapter is built from the offline flag,
     * random flag, origin and response, and the tab strip is linked so its tabs follow the
     * adapter's pages.
     */
    private void setupTabs(RecipeScreenDisplayModel displayModel) {
        if (displayModel == null) {
            binding().viewPager.setAdapter(null);
        } else {
            // Tabs
            binding().viewPager.setAdapter(new RecipeTabsAdapter(getSupportFragmentManager(), this,
                    displayModel.getLoadRecipeResult().isOfflineResult(),
                    displayModel.isRandom(),
                    displayModel.getOrigin(),
                    displayModel.getLoadRecipeResult().getRecipeScreenResponse()));
            binding().tabs.setupWithViewPager(binding().viewPager);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.recipe_menu, menu);

        // This bind runs every time the menu is created, tying the recipe menu group's visibility
        // to showMenu.
        rxViewBinder().bind(viewModel().showMenu).to(menuGroupVisibility(menu, R.id.recipeMenuGroup));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.goto_search:
                viewModel().gotoSearchStart();
                return true;

            case R.id.recipe_share:
                // Share, save and print only send a click event, and the view model decides what
                // each one does.
                viewModel().buttonClick.call(RecipeViewModel.ClickEvent.Share);
                return true;
            case R.id.recipe_save:
                viewModel().buttonClick.call(RecipeViewModel.ClickEvent.Save);
                return true;
            case R.id.recipe_print:
                viewModel().buttonClick.call(RecipeViewModel.ClickEvent.Print);
                return true;

            case android.R.id.home:

                // Other origins, or a null origin, leave the switch and fall through to the
                // default up handling in super.
                if (viewModel().origin != null && (viewModel().origin.isFromDeeplink() || viewModel().origin.isFrom("notification-recipeoftheday"))) {

                    // opened from a deeplink or notification: rebuild the parent back stack
                    Intent upIntent = NavUtils.getParentActivityIntent(this);

                    // addNextIntentWithParentStack also adds the declared parents of the up
                    // intent, so pressing back from there moves through the app's parent screens.
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                    taskStackBuilder.addNextIntentWithParentStack(upIntent);
                    taskStackBuilder.startActivities();

                    return true;
                }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onHandle(NavRequest navRequest) {
        // nothing to do
        return true;
    }

}
