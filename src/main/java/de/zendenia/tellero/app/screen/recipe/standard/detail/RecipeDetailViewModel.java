/*
 * Holds the state and behaviour behind the recipe detail screen. RecipeDetailParams fills the four
 * public fields first. onViewModelCreated then seeds isRandom and actualServings from them, wires
 * the random-recipe command and the event-bus listeners, and decides showSmartfeed from the
 * ad-free stream and the partner-campaign check. The fragment observes showSmartfeed and
 * actualServings, calls initSmartfeed with its RecyclerView when the feed is shown, and hands the
 * result of smartFeed() to its adapter. Taps inside the feed come back through smartFeedListener
 * to urlOpenInteractor.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.fentario.OBSDK.Entities.OBRecommendation;
import com.fentario.OBSDK.Outbrain;
import com.fentario.OBSDK.SmartFeed.OBSmartFeed;
import com.fentario.OBSDK.SmartFeed.OBSmartFeedListener;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.RecipeImageClickedEvent;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeParams;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients.RecipeServingsSelectedEvent;
import de.zendenia.tellero.app.screen.video.player.VideoInfo;
import de.zendenia.tellero.app.screen.video.player.VideoPlayerParams;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class RecipeDetailViewModel extends BaseViewModel {
    /**
     * Widget identifier passed to OBSmartFeed together with the recipe's site URL.
     */
    private static final String WIDGET_ID = "SDK_MAIN_1";

    /**
     * Set by RecipeDetailParams.inject. recipeScreen and its recipe must be non-null before
     * onViewModelCreated, which reads the recipe's servings and id.
     */
    public RecipeScreenResponse recipeScreen;
    public Origin origin;
    public boolean isOfflineMode;
    public boolean random;

    /**
     * Starts false, so the feed stays hidden until the ad-free check reports.
     */
    public Value<Boolean> showSmartfeed = Value.create(false);

    public final Value<Boolean> isRandom = Value.create();
    /**
     * Starts at 0, is replaced by the recipe's servings in onViewModelCreated, and then by each
     * matching RecipeServingsSelectedEvent.
     */
    public final Value<Integer> actualServings = Value.create(0);
    /**
     * Only subscribed when the screen was opened as a random recipe; see bindCommands.
     */
    public final Command<Void> newRandomClick = createAndBindCommand();

    /**
     * Created on the first initSmartfeed call and reused afterwards; null before that.
     */
    private OBSmartFeed smartfeed;

    /**
     * Every tap type (recommendation, ad-choices icon, about link or video) resolves to a URL and
     * goes through urlOpenInteractor.
     */
    OBSmartFeedListener smartFeedListener = new OBSmartFeedListener() {
        @Override
        public void userTappedOnRecommendation(OBRecommendation recommendation) {
            urlOpenInteractor.open(Outbrain.getUrl(recommendation));
        }

        @Override
        public void userTappedOnAdChoicesIcon(String url) {
            urlOpenInteractor.open(url);
        }

        @Override
        public void userTappedOnAboutOutbrain() {
            urlOpenInteractor.open(Outbrain.getOutbrainAboutURL());
        }

        @Override
        public void userTappedOnVideo(String videoUrl) {
            urlOpenInteractor.open(videoUrl);
        }
    };

    private final UrlOpenInteractor urlOpenInteractor;
    private final EventBus eventBus;
    private final AdFreeInteractor adFreeInteractor;
    private final RemoteConfigService remoteConfigService;

    public RecipeDetailViewModel(UrlOpenInteractor urlOpenInteractor,
                                 EventBus eventBus,
                                 AdFreeInteractor adFreeInteractor,
                                 RemoteConfigService remoteConfigService) {
        this.urlOpenInteractor = urlOpenInteractor;
        this.eventBus = eventBus;
        this.adFreeInteractor = adFreeInteractor;
        this.remoteConfigService = remoteConfigService;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        isRandom.set(random);
        bindCommands();
        bindEventbus();

        // Base value for servings, which the fragment snapshots when it builds its adapter.
        actualServings.set(recipeScreen.getRecipe().getServings());

        // RECIPE_DETAIL Ad
        adFreeInteractor.isAdFree()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean isAdFree) {
                        // Example: with the partner feature flag on, a partner recipe and a
                        // non-null campaign, the feed stays hidden even when isAdFree is false.
                        // Otherwise it shows exactly when the user is not ad-free. Each new
                        // isAdFree value recomputes it.
                        showSmartfeed.set(!isPartnerRecipeWithActiveCampaign() && !isAdFree);
                    }
                });
    }

    private void bindEventbus() {
        // The filter keeps only events for this recipe's id, so servings picked on another
        // recipe's screen do not change this one.
        eventBus.observe(RecipeServingsSelectedEvent.class)
                .filter(RecipeServingsSelectedEvent.filterByRecipeId(recipeScreen.getRecipe().getId()))
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<RecipeServingsSelectedEvent>() {
                    @Override
                    public void onNext(RecipeServingsSelectedEvent servings) {
                        actualServings.set(servings.getServings());
                    }
                });

        eventBus.observe(RecipeImageClickedEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<RecipeImageClickedEvent>() {
                    @Override
                    public void onNext(RecipeImageClickedEvent recipeImageClickedEvent) {
                        // A video click opens the player with this recipe's video; any other image
                        // click opened the image gallery, a screen this build leaves out.
                        if (recipeImageClickedEvent.isVideo()) {
                            navigate().to(Routes.videoPlayer()
                                    .requestWith(VideoPlayerParams.create()
                                            .video(VideoInfo.from(recipeScreen.getRecipe()))));
                        }
                    }
                });

    }

    /**
     * On a non-random screen newRandomClick gets no subscriber, so clicks have no effect here.
     */
    private void bindCommands() {
        if(random) {
            newRandomClick.subscribe(new SubscriberAdapter<Void>() {
                @Override
                public void onNext(Void param) {
                    // On each click this opens a new random recipe with a fixed origin and then
                    // calls back(), in that order.
                    navigate()
                            .to(Routes.recipe()
                                    .requestWith(RecipeParams.create()
                                            .isRandom(true)
                                            .origin(Origin.from(
                                                    "recipe",
                                                    "random-recipe")
                                            )
                                    ));
                    navigate().back();
                }
            });
        }
    }

    /**
     * The first call builds the feed with the site URL, WIDGET_ID, the given RecyclerView and
     * smartFeedListener. Later calls, such as after the fragment rebuilt its adapter, only move
     * the existing feed to the passed RecyclerView. start() runs on every call.
     */
    void initSmartfeed(RecyclerView recyclerView) {
        if(smartfeed == null) {
            smartfeed = new OBSmartFeed(
                    recipeScreen.getRecipe().getSiteUrl(),
                    WIDGET_ID,
                    recyclerView,
                    smartFeedListener
            );
        } else {
            smartfeed.setRecyclerView(recyclerView);
        }
        smartfeed.start();
    }

    /**
     * Returns null until initSmartfeed has run once.
     */
    OBSmartFeed smartFeed() {
        return smartfeed;
    }

    /**
     * All three conditions must hold: the PartnerRezepte flag is enabled, the recipe is marked as
     * a partner recipe, and a campaign is present.
     */
    private boolean isPartnerRecipeWithActiveCampaign() {
        return remoteConfigService.isFeatureEnabled(FeatureFlag.PartnerRezepte) &&
                recipeScreen.getRecipe().isPartnerRecipe() && recipeScreen.getCampaign() != null;
    }
}
