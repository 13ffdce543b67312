/*
 * Loads a magazine article by id, renders it into one HTML page, and fetches its related recipes
 * in parallel as a combined list. The activity subscribes to articleContentHtml and
 * relatedRecipes. It sends WebView link taps back in through urlClickedCommand, and those links
 * are opened as ACTION_VIEW intents. One IsLoadingSupport is shared by the article load, every
 * recipe load and the WebView page load. Error responses trigger loadAll again, and a screen view
 * is tracked after each successful load and on every resume.
 */
package de.zendenia.tellero.app.screen.magazine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.base.Optional;

import de.tellero.api.model.datastore.MagazineArticle;
import de.tellero.api.model.datastore.MagazineArticleData;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.redux.rezept.RezeptOpen;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

public class TeaserArticleViewModel extends BaseViewModel {

    /**
     * Set by TeaserArticleParams.inject; used both to load the article and as the origin id for
     * recipes opened from this screen.
     */
    protected String articleId;

    /**
     * Null until the first article load succeeds; trackPi skips tracking while it is null.
     */
    private MagazineArticle magazineArticle;

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    private final Value<String> articleContentHtml = Value.create();
    /**
     * Absent means the list is cleared or still loading; present holds the recipes in recipeIds
     * order.
     */
    private final Value<Optional<List<RecipeBase>>> relatedRecipes = Value.create();

    public final Command<String> urlClickedCommand = createAndBindCommand();

    private final EventBus eventBus;
    private final TrackingInteractor tracking;
    private final ResourcesService resources;
    private final TeaserInteractor magazin;

    public final ErrorSupport errorSupport;
    private final ApiService api;

    public TeaserArticleViewModel(EventBus eventBus, TrackingInteractor tracking,
                                  ResourcesService resources, TeaserInteractor magazin, ApiService api) {

        this.eventBus = eventBus;
        this.tracking = tracking;
        this.resources = resources;
        this.magazin = magazin;

        errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.api = api;

    }

    public Observable<String> articleContentHtml() {
        return articleContentHtml.asObservable();
    }

    public Observable<Optional<List<RecipeBase>>> relatedRecipes() {
        return relatedRecipes.asObservable();
    }

    @Override
    protected void onViewModelCreated(Bundle saveInstance) {
        super.onViewModelCreated(saveInstance);

        // Every error response event reloads the whole article, and that reload refetches the
        // related recipes again.
        bindToLifecycle(errorSupport.responseCommand())
                .subscribe((UiErrorEvent event) -> loadAll());

        // observe all RecipeTileclick events
        bindToLifecycle(eventBus.observe(RecipeTileClickedEvent.class))
                .subscribe(new Action1<RecipeTileClickedEvent>() {
                    @Override
                    public void call(RecipeTileClickedEvent recipeTileClickedEvent) {
                        // Tags the opened recipe with a "superslider-article" origin plus this
                        // article's id.
                        navigateTo(new RezeptOpen(recipeTileClickedEvent.getRecipeBase(),
                                Origin.from("superslider-article", articleId)));
                    }
                });


        // handle the url clicks from the web view
        urlClickedCommand.subscribe((String url) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            navigate().to(intent);
        });

        loadAll();
    }

    @Override
    protected void onResume() {
        // A resume before the first load finishes tracks nothing; the load's own trackPi call
        // covers that case.
        trackPi();
    }

    public void loadAll() {
        loadArticle(articleId);
    }

    private void loadArticle(String articleId) {
        // Each emitted article is stored, rendered to HTML and tracked. Recipes are fetched only
        // when hasRelatedRecipes is true, so an article without them never shows the recipes
        // panel.
        magazin.findArticle(articleId)
                .compose(bindToLifecycle())
                .compose(isLoading.apply())
                .compose(errorSupport.apply())
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberAdapter<MagazineArticle>() {
                    @Override
                    public void onNext(MagazineArticle article) {
                        magazineArticle = article;
                        String htmlData = htmlFromArticle(article.getData());
                        articleContentHtml.set(htmlData);

                        if (article.hasRelatedRecipes()) {
                            loadRelatedRecipes(article.getData().getRecipeIds());
                        }
                        trackPi();
                    }

                });
    }

    private void trackPi() {
        if(magazineArticle != null) {
            // The article id becomes the screen-name suffix, and the partner value is sent as
            // custom dimension 8.
            tracking.track(AnalyticsScreenView.create(
                    TrackingEvent.PageId.SUPERSLIDER_ARTICLE)
                    .screenNameSuffix(magazineArticle.getId())
                    .customDimension(8, magazineArticle.getData().getPartner())
                    .asEvent());
        }
    }

    private void loadRelatedRecipes(List<String> recipeIds) {

        // Clears any earlier list first, so a reload never shows stale tiles while the new
        // requests run.
        relatedRecipes.set(Optional.<List<RecipeBase>>absent());

        List<Observable<Recipe>> observables = new ArrayList<>();
        for (String id : recipeIds) {
            observables.add(loadRecipeJust(id));
        }

        // combineLatest emits nothing until every recipe request has emitted once. After that it
        // emits the full list again whenever any request emits. For example, ids [a, b, c] produce
        // one three-item list after the third response arrives.
        Observable.combineLatest(observables, new FuncN<Optional<List<RecipeBase>>>() {
            @Override
            public Optional<List<RecipeBase>> call(Object... observedObjects) {
                List<RecipeBase> recipes = new ArrayList<>();

                for(Object o : observedObjects){
                    // The instanceof check drops null entries, so a request that yields null
                    // shortens the list instead of adding a null tile.
                    if(o instanceof Recipe) {
                        recipes.add((Recipe)o);
                    }
                }
                return Optional.of(recipes);
            }
        })
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .subscribe(relatedRecipes.setSubscriber());
    }

    private Observable<Recipe> loadRecipeJust(String id) {
        // Each request passes an auth token only when getAuthTokenIfRequired returns one for that
        // id. Each request also adds to the shared loading state, and its errors go through
        // errorSupport.
        return api.client().recipe().api()
                .getRecipe(null, api.getAuthTokenIfRequired(id), id)
                .compose(bindToLifecycle())
                .compose(isLoading.apply())
                .compose(errorSupport.<Recipe>unwrapAndApply())
                .subscribeOn(Schedulers.io());
    }

    private String htmlFromArticle(MagazineArticleData data) {

        String mainTemplate =
                "<html>" +
                "<head>" +
                    "<meta charset=\"utf-8\" />" +
                    "<meta name=\"viewport\"" +
                    " content=\"user-scalable=no, initial-scale=1, maximum-scale=1\" />" +
                    "<link rel=\"stylesheet\" type=\"text/css\" href=\"screen.css\" />" +
                "</head>" +
                "<body id=\"article\">%s</body>" +
                "</html>";

        String articleTempl = "<h1>%s</h1>" +
                "<img class=\"main\" src=\"%s\" />" +
                "<p class=\"teaser\">%s</p>" +
                "<div class=\"text\">%s</div>" +
                "%s";

        // Formatting happens before the emptiness check, so a null author first becomes "von null"
        // and is then replaced by "". An author "X" gives <p class="author">von X</p>.
        String authorPart = String.format("<p class=\"author\">von %s</p>", data.getAuthor());

        if(TextUtils.isEmpty(data.getAuthor()) ){
            authorPart = "";
        }

        String mainImage;
        // Phones get the phone image URL; every other device gets the tablet one.
        if (resources.isPhone()) {
            mainImage = data.getImages().getPhone();
        } else {
            mainImage = data.getImages().getTablet();
        }

        String article =
                String.format(articleTempl, data.getTitle(), mainImage, data.getTeaser(),
                        data.getText(), authorPart);

        // The finished article markup fills the single %s in the body of the page shell.
        return String.format(mainTemplate, article);
    }
}
