/*
 * Shows one magazine article and the recipes linked to it. The view model emits the article as
 * HTML, and this screen loads it into a WebView whose page loads and link taps are reported back
 * to the view model. Related recipes appear as a horizontal row of recipe tiles. When the screen
 * is opened from an ACTION_VIEW link, it copies the article id from that URL into the navigation
 * request, and its Up button builds a fresh back stack instead of only finishing.
 */
package de.zendenia.tellero.app.screen.magazine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Optional;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.Bind;
import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.CustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.NavRequestInterceptor;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.util.ExternalUrlParser;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile;
import de.zendenia.databinding.TeaserArticleActivityBinding;

import java.util.List;

@Bind(layoutResource = R.layout.teaser_article_activity, viewModel = TeaserArticleViewModel.class)
public class TeaserArticleActivity extends BaseActivity<TeaserArticleViewModel, TeaserArticleActivityBinding> implements NavRequestInterceptor {

    /**
     * Stays null until the first related-recipes emission; setRelatedRecipes uses that null to set
     * up the panel, layout manager and adapter exactly once.
     */
    CustomViewAdapter<RecipeBase> relatedRecipesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNavDrawerSupport();
        setToolbarHomeAsUp();
    }

    @Override
    protected void onViewModelCreated() {

        // Every HTML emission reloads the WebView, so a reload after an error retry replaces the
        // page rather than adding to it.
        rxViewBinder().bind(viewModel().articleContentHtml())
                .to(new SubscriberAdapter<String>() {
                    @Override
                    public void onNext(String content) {
                        populateWebView(content);
                    }
                });

        setupRelatedRecipes();
    }

    @Override
    public boolean onHandle(NavRequest request) {
        // Only an ACTION_VIEW intent whose data URL ExternalUrlParser classifies as a magazine
        // article adds anything. It puts the parsed id into the request params under "articleId",
        // the key TeaserArticleParams reads back. Any other launch leaves the params unchanged,
        // and the method returns true in every case.
        Intent intent = getIntent();
        if(intent != null)
        {
            if(intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW)) {
                int urlType = ExternalUrlParser.urlType(getIntent().getData().toString());
                // url type 6: magazine article link
                if(urlType == ExternalUrlParser.URL_MAGAZINE_ARTICLE)
                {
                    String articleId = ExternalUrlParser.parseMagazineArticleUrl(getIntent().getData().toString());
                    request.getParams().putString("articleId", articleId);
                }
            }

        }

        return true;
    }

    private void populateWebView(String content) {
        // The client is attached before loading so that this load's page start, finish and link
        // taps reach the view model.
        binding().magazineArticleWebview.setWebViewClient(new CkWebViewClient());
        binding().magazineArticleWebview.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", "");
    }

    private void setupRelatedRecipes() {
        rxViewBinder().bind(viewModel().relatedRecipes())
                .to(new SubscriberAdapter<Optional<List<RecipeBase>>>() {
                    @Override
                    public void onNext(Optional<List<RecipeBase>> relatedRecipesOptional) {
                        setRelatedRecipes(relatedRecipesOptional);
                    }
                });
    }

    private void setRelatedRecipes(Optional<List<RecipeBase>> relatedRecipesOptional) {

        // On the first call only, the hidden recipes panel is made visible and the list is given a
        // horizontal layout and an adapter; later calls reuse that adapter.
        if(relatedRecipesAdapter == null) {

            binding().magazineArticleRecipesPanel.setVisibility(View.VISIBLE);
            binding().magazineArticleRecipes.setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            relatedRecipesAdapter = CustomViewAdapter.create(new UpdatableCustomViewFactory<RecipeBase>() {
                @Override
                public UpdatableCustomView<RecipeBase, ? extends UpdatableViewModel<RecipeBase>, ?> create() {
                    // Each tile is a fixed size_180 wide and wraps its content in height; its
                    // right padding of default_grid_margin makes the gap between neighbouring
                    // tiles.
                    RecipeTile recipeTile = RecipeTile.create(getActivityContext(),
                            ScreenContext.MAGAZINE_RELATED_RECIPE);

                    recipeTile.setLayoutParams(new RecyclerView.LayoutParams(
                            getResources().getDimensionPixelOffset(R.dimen.size_180),
                            RecyclerView.LayoutParams.WRAP_CONTENT));

                    recipeTile.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.default_grid_margin), 0);

                    return recipeTile;
                }
            });

            binding().magazineArticleRecipes.setAdapter(relatedRecipesAdapter);
        }

        // The view model emits absent at the start of each related-recipes load, so the old tiles
        // are cleared until the combined list arrives.
        if (!relatedRecipesOptional.isPresent()) {
            relatedRecipesAdapter.removeAll();
        } else {
            relatedRecipesAdapter.setAll(relatedRecipesOptional.get());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent parentIntent = NavUtils.getParentActivityIntent(this);
                String action = null;
                if(getIntent() != null)
                {
                    action= getIntent().getAction();
                }

                // An ACTION_VIEW launch usually comes from outside the app's task, so a recreated
                // stack is forced in that case even if NavUtils would not require it. Otherwise
                // the activity returns to an existing parent with navigateUpTo.
                if(NavUtils.shouldUpRecreateTask(this, parentIntent) || (action!=null && action.equals(Intent.ACTION_VIEW)))
                {

                    TaskStackBuilder builder = TaskStackBuilder.create(this);
                    // Starting the parent together with its own declared parents means Back from
                    // the parent stays inside the app.
                    builder.addNextIntentWithParentStack(parentIntent);
                    builder.startActivities();
                } else {
                    NavUtils.navigateUpTo(this, parentIntent);
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Connects the WebView to the view model: page load progress feeds the shared loading state,
     * and link taps become commands.
     */
    private class CkWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Paired with addStop in onPageFinished, so the loading indicator covers the page
            // render as well as the network loads.
            viewModel().isLoading.addStart();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            viewModel().urlClickedCommand.call(url);
            // Returning true stops the WebView from opening the link itself; the view model opens
            // it through an ACTION_VIEW intent instead.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            viewModel().isLoading.addStop();
        }
    }

}
