/*
 * Builds the item list for a recipe-inspiration tab. A subclass-supplied request fetches an
 * InspirationResponseModel, which is cached raw in plainInspirationData. handleInspirationData
 * then turns it into recipes, ad items and one refresh button, published in items. A load starts
 * in four cases: onVisible turns true while items is still empty, the ad-free flag emits before
 * any response is cached, an error-reload command arrives with no items, or the refresh event
 * fires. A later ad-free change rebuilds the list from the cached response without a new request.
 * Recipe tile clicks and refresh clicks arrive through the EventBus and are handled only when they
 * pass this screen context's filter.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.os.Bundle;
import android.util.Pair;

import de.tellero.api.model.inspiration.CardAd;
import de.tellero.api.model.inspiration.InspirationResponseModel;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.ad.banner.AdBannerConfigs;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.views.button.ButtonClickedEvent;
import de.zendenia.tellero.app.views.button.refresh.RefreshButtonDisplayModel;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Subclasses supply only the request (apiCall) and the ScreenContext. The context is asked for
 * afresh for event filtering, tracking, banner names and the refresh event, so it should stay the
 * same for the life of the view model.
 */
public abstract class BaseWasMacheIchHeuteViewModel extends BaseViewModel {

    private final WasMacheIchHeuteTrackingInteractor trackingInteractor;
    private final AdFreeInteractor adFreeInteractor;
    private final EventBus eventBus;
    private final ResourcesService resourcesService;

    /**
     * Applied to each request in loadRecipes, so it follows whether a load is in flight.
     */
    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Unwraps request results in loadRecipes and supplies the reload command that onResume listens
     * to; its messages come from the default mapping over the resources service.
     */
    public final ErrorSupport errorSupport;
    /**
     * Raw last response, kept so handleInspirationData can rebuild the list when the ad-free flag
     * changes. It is null until the first successful load, which is what the ad-free subscription
     * checks to choose between loading and rebuilding.
     */
    public final Value<InspirationResponseModel> plainInspirationData = Value.create();
    /**
     * List the view shows. It stays null until the first load completes, and that null state
     * decides whether visibility or an error reload triggers a request.
     */
    public final Value<List<InspirationListItem>> items = Value.create();
    /**
     * Starts as false, so nothing loads until the first true is set from outside.
     */
    public final Value<Boolean> onVisible = Value.create(false);

    public BaseWasMacheIchHeuteViewModel(EventBus eventBus, ResourcesService resourcesService, WasMacheIchHeuteTrackingInteractor trackingInteractor, AdFreeInteractor adFreeInteractor) {
        this.trackingInteractor = trackingInteractor;
        this.adFreeInteractor = adFreeInteractor;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
        this.eventBus = eventBus;
        this.resourcesService = resourcesService;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);

        // Each true emission loads only if items is still null, so revisiting the tab keeps the
        // current list, and then reports the shown items. On the first visit items is still null
        // at that point, so the report comes later from loadRecipes once the list arrives.
        bindToLifecycle(onVisible.asObservable()).subscribe(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean visible) {
                if (visible) {
                    loadRecipesIfEmpty();
                    trackAI();
                }
            }
        });

        // Reacts to every ad-free value. Before any response is cached it starts a full load;
        // afterwards it rebuilds the list from plainInspirationData with the new flag. For
        // example, a change to true drops all ad items but keeps the recipes and the refresh
        // button. Notifications are observed on the io scheduler, so items is set off the main
        // thread here.
        adFreeInteractor.isAdFree().asObservable()
                .compose(bindUntilDestroy())
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean isAdFree) {
                        if (plainInspirationData.get() == null) {
                            loadRecipes();
                        } else {
                            // No request is made on this path: the cached response is reused with
                            // the new flag, and the resulting list replaces items through its
                            // setter subscriber.
                            handleInspirationData(isAdFree)
                                    .observeOn(Schedulers.io())
                                    .subscribe(items.setSubscriber());
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        bindCommands();

        // A reload command from the error UI refetches only while items is null, that is, when a
        // failed load left nothing to show. If a list is already displayed, the command is ignored
        // here.
        errorSupport.responseCommandReload().compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {
                    @Override
                    public void onNext(UiErrorEvent event) {
                        if (items.isNull()) {
                            loadRecipes();
                        }
                    }
                });
    }

    /**
     * Both subscriptions keep only events accepted by this screen context's filter, so events
     * meant for other screen contexts on the same bus are not handled here.
     */
    private void bindCommands() {
        // Opens the recipe screen with the tapped recipe's id and an origin built from the screen
        // context's tracking name.
        bindToLifecycle(eventBus.observe(RecipeTileClickedEvent.class))
                .filter(getScreenContext().filter())
                .subscribe(event -> navigate().to(Routes.recipe().requestWith(RecipeParams.create()
                        .recipeId(event.getRecipeBase().getId())
                        .origin(Origin.from(getScreenContext().trackingName())))));

        bindToLifecycle(eventBus.observe(ButtonClickedEvent.Refresh.class)).filter(getScreenContext().filter())
                .subscribe(new SubscriberAdapter<ButtonClickedEvent.Refresh>() {
                    @Override
                    public void onNext(ButtonClickedEvent.Refresh refresh) {
                        reloadClicked();
                    }
                });
    }

    /**
     * Records the refresh under the screen context's name, then reloads unconditionally, replacing
     * the list even when items is already set.
     */
    private void reloadClicked() {
        trackingInteractor.trackRefreshPi(getScreenContext().name());
        loadRecipes();
    }

    /**
     * Reports the currently shown items together with the screen context. It is skipped while
     * items is null, so nothing is reported before the first load finishes.
     */
    private void trackAI() {
        if (items.isNotNull()) {
            trackingInteractor.trackAI(items.get(), getScreenContext());
        }
    }

    private void loadRecipesIfEmpty() {
        if (items.isNull()) {
            loadRecipes();
        }
    }

    /**
     * Request runs on the io scheduler, stops when the view model is destroyed, drives isLoading
     * and passes through errorSupport, which turns the Result into the response model. The
     * response is then paired with the current ad-free value. first() takes a single value, so
     * later flag changes do not re-run this chain; those are handled by the subscription in
     * onViewModelCreated.
     */
    private void loadRecipes() {
        apiCall()
                .subscribeOn(Schedulers.io())
                .compose(bindUntilDestroy())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .flatMap(inspirationResponseModel -> adFreeInteractor.isAdFree().first()
                        .flatMap(isAdFree -> Observable.just(Pair.create(isAdFree, inspirationResponseModel))))
                .flatMap(pair -> {
                    // Must be stored before handleInspirationData runs, because that method reads
                    // the response from plainInspirationData rather than from a parameter.
                    plainInspirationData.set(pair.second);
                    return handleInspirationData(pair.first);
                })
                .subscribe(new SubscriberAdapter<List<InspirationListItem>>() {
                    @Override
                    public void onNext(List<InspirationListItem> inspirationListItems) {
                        // Publish first, then report, so trackAI sees the new list rather than the
                        // previous one or null.
                        items.set(inspirationListItems);
                        trackAI();
                    }
                });
    }

    /**
     * Builds the list from plainInspirationData, which must be non-null here, and the given
     * ad-free flag. Order: optional header, then every recipe in response order, an optional card
     * ad at a fixed index, and the refresh button. Generic banners go at both ends when no logo or
     * card ad is present.
     */
    private Observable<List<InspirationListItem>> handleInspirationData(boolean isAdFree) {
        InspirationResponseModel inspirationResponseModel = plainInspirationData.get();

        // Each ad kind is shown only when the user is not ad-free and the response carries that
        // ad; a null ads object turns all three off.
        boolean shouldShowLogoAd = (!isAdFree && inspirationResponseModel.getAds() != null && inspirationResponseModel.getAds().getLogoAd() != null);
        boolean shouldShowBrandboxAd = (!isAdFree && inspirationResponseModel.getAds() != null && inspirationResponseModel.getAds().getBrandboxAd() != null);
        boolean shouldShowCardAd = (!isAdFree && inspirationResponseModel.getAds() != null && inspirationResponseModel.getAds().getCardAd() != null);
        // Generic banners fill in when neither a card ad nor a logo ad exists. A brandbox ad alone
        // does not suppress them, so a header and generic banners can appear together.
        boolean shouldShowGenericAd = (!isAdFree && !shouldShowCardAd && !shouldShowLogoAd);

        List<InspirationListItem> inspirationListItems = new ArrayList<>();

        // The header goes first and carries both ads, one of which may be null.
        if (shouldShowLogoAd || shouldShowBrandboxAd) {
            inspirationListItems.add((InspirationListItem.of(new HeaderDisplayModel(inspirationResponseModel.getAds().getLogoAd(), inspirationResponseModel.getAds().getBrandboxAd(), inspirationResponseModel.getCampaignId()))));
        }

        for (RecipeBase recipeBase : inspirationResponseModel.getRecipes()) {
            inspirationListItems.add(InspirationListItem.of(recipeBase));
        }

        // Card ad index is twice the column count: with 2 columns, position = 4. With no header,
        // the card therefore follows four recipes; a header at index 0 moves it after three
        // recipes. ArrayList.add(index, item) throws IndexOutOfBoundsException if the list holds
        // fewer than position items.
        if (shouldShowCardAd) {
            int position = resourcesService.integer(R.integer.search_result_columns) * 2;
            CardAd cardAd = inspirationResponseModel.getAds().getCardAd();
            // Only the Image and Recipe subtypes are placed. Any other subtype adds no card, but
            // the refresh button below is still appended.
            if (cardAd instanceof CardAd.Image) {
                inspirationListItems.add(position, InspirationListItem.of(new ImageCardDisplayModel((CardAd.Image) inspirationResponseModel.getAds().getCardAd(), inspirationResponseModel.getCampaignId(), position)));
            }
            if (cardAd instanceof CardAd.Recipe) {
                inspirationListItems.add(position, InspirationListItem.of(new RecipeCardDisplayModel((CardAd.Recipe) inspirationResponseModel.getAds().getCardAd(), inspirationResponseModel.getCampaignId(), position)));
            }
            inspirationListItems.add(InspirationListItem.of(refreshButtonDisplayModel()));
        }

        // The top banner is inserted at index 0, ahead of any header, and the refresh button sits
        // just before the bottom banner. Banner names append _top or _bottom to the screen
        // context's string form.
        if (shouldShowGenericAd) {
            inspirationListItems.add(0, InspirationListItem.of(AdBannerConfigs.GenericList.Top(resourcesService, resourcesService.adUnit("home"), getScreenContext() + "_top", true)));
            inspirationListItems.add(InspirationListItem.of(refreshButtonDisplayModel()));
            inspirationListItems.add(InspirationListItem.of(AdBannerConfigs.GenericList.Bottom(resourcesService, resourcesService.adUnit("home"), getScreenContext() + "_bottom", true)));
        } else if (!shouldShowCardAd) {
            inspirationListItems.add(InspirationListItem.of(refreshButtonDisplayModel()));
        }

        // The list is built synchronously before this returns. Wrapping it in an Observable lets
        // callers chain it with flatMap and observeOn.
        return Observable.just(inspirationListItems);
    }

    /**
     * Returns a fixed JSON sample in the shape of an inspiration response: brandbox, logo and
     * recipe-type card ads, a series of identical placeholder recipes, and campaign id 1. It
     * covers every field handleInspirationData reads.
     */
    private String getDebugJsonString() {

        return "{\n" +
                "  \"ads\": {\n" +
                "    \"brandboxAd\": {\n" +
                "      \"images\": {\n" +
                "        \"portrait_s\": {\n" +
                "          \"url\": \"https://www.recipes.example/magazin/sites/default/files/media/image/2018-12/EKL-AppTeaser-Android%402x.jpg\"\n" +
                "        },\n" +
                "        \"landscape_s\": {\n" +
                "          \"url\": \"https://www.recipes.example/magazin/sites/default/files/media/image/2018-12/EKL-AppTeaser-Android%402x.jpg\"\n" +
                "        },\n" +
                "        \"landscape_l\": {\n" +
                "          \"url\": \"https://www.recipes.example/magazin/sites/default/files/media/image/2018-12/EKL-AppTeaser-Android%402x.jpg\"\n" +
                "        },\n" +
                "        \"portrait_l\": {\n" +
                "          \"url\": \"https://www.recipes.example/magazin/sites/default/files/media/image/2018-12/EKL-AppTeaser-Android%402x.jpg\"\n" +
                "        }\n" +
                "      },\n" +
                "      \"targetUrl\": \"https://www.recipes.example/rezepte/1737431282755673/Edle-Thunfisch-Sauce-mit-Kapern-und-Oliven.html\"\n" +
                "    },\n" +
                "    \"logoAd\": {\n" +
                "      \"images\": {\n" +
                "        \"s\": {\n" +
                "          \"url\": \"http://lorempixel.com/100/100/\"\n" +
                "        },\n" +
                "        \"l\": {\n" +
                "          \"url\": \"http://lorempixel.com/100/100/\"\n" +
                "        }\n" +
                "      },\n" +
                "      \"targetUrl\": \"https://www.recipes.example/rezepte/1737431282755673/Edle-Thunfisch-Sauce-mit-Kapern-und-Oliven.html\"\n" +
                "    },\n" +
                "    \"cardAd\": {\n" +
                "      \"images\": {\n" +
                "        \"s\": {\n" +
                "          \"url\": \"http://lorempixel.com/250/400/\"\n" +
                "        },\n" +
                "        \"l\": {\n" +
                "          \"url\": \"http://lorempixel.com/250/400/\"\n" +
                "        }\n" +
                "      },\n" +
                "      \"type\": \"recipe\",\n" +
                "      \"targetUrl\": \"https://www.recipes.example/rezepte/1737431282755673/Edle-Thunfisch-Sauce-mit-Kapern-und-Oliven.html\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"recipes\": [\n" +
                "    {\n" +
                "      \"hasVideo\": false,\n" +
                "      \"imageCount\": 1,\n" +
                "      \"owner\": {\n" +
                "        \"hasAvatar\": true,\n" +
                "        \"role\": \"comuser\",\n" +
                "        \"deleted\": false,\n" +
                "        \"rank\": 5,\n" +
                "        \"id\": \"ownerID\",\n" +
                "        \"hasPaid\": true,\n" +
                "        \"username\": \"sponsor\"\n" +
                "      },\n" +
                "      \"editor\": null,\n" +
                "      \"siteUrl\": \"https://www.recipes.example/rezepte/1737431282755673/Edle-Thunfisch-Sauce-mit-Kapern-und-Oliven.html\",\n" +
                "      \"preparationTime\": 30,\n" +
                "      \"rating\": {\n" +
                "        \"rating\": 4.15,\n" +
                "        \"numVotes\": 50\n" +
                "      },\n" +
                "      \"hasImage\": true,\n" +
                "      \"submissionDate\": \"2008-01-16T17:12:58+00:00\",\n" +
                "      \"type\": 0,\n" +
                "      \"title\": \"Rezepttitel\",\n" +
                "      \"difficulty\": 1,\n" +
                "      \"createdAt\": \"2000-01-31T14:00:00+01:00\",\n" +
                "      \"isSubmitted\": true,\n" +
                "      \"previewImageId\": \"previewImageId\",\n" +
                "      \"subtitle\": \"Rezept Untertitel\",\n" +
                "      \"isRejected\": false,\n" +
                "      \"id\": \"recipeID\",\n" +
                "      \"isPremium\": false,\n" +
                "      \"status\": 99\n" +
                "    },\n" +
                "    {\n" +
                "      \"hasVideo\": false,\n" +
                "      \"imageCount\": 1,\n" +
                "      \"owner\": {\n" +
                "        \"hasAvatar\": true,\n" +
                "        \"role\": \"comuser\",\n" +
                "        \"deleted\": false,\n" +
                "        \"rank\": 5,\n" +
                "        \"id\": \"ownerID\",\n" +
                "        \"hasPaid\": true,\n" +
                "        \"username\": \"sponsor\"\n" +
                "      },\n" +
                "      \"editor\": null,\n" +
                "      \"siteUrl\": \"https://www.recipes.example/rezepte/1737431282755673/Edle-Thunfisch-Sauce-mit-Kapern-und-Oliven.html\",\n" +
                "      \"preparationTime\": 30,\n" +
                "      \"rating\": {\n" +
                "        \"rating\": 4.15,\n" +
                "        \"numVotes\": 50\n" +
                "      },\n" +
                "      \"hasImage\": true,\n" +
                "      \"submissionDate\": \"2008-01-16T17:12:58+00:00\",\n" +
                "      \"type\": 0,\n" +
                "      \"title\": \"Rezepttitel\",\n" +
                "      \"difficulty\": 1,\n" +
                "      \"createdAt\": \"2000-01-31T14:00:00+01:00\",\n" +
                "      \"isSubmitted\": true,\n" +
                "      \"previewImageId\": \"previewImageId\",\n" +
                "      \"subtitle\": \"Rezept Untertitel\",\n" +
                "      \"isRejected\": false,\n" +
                "      \"id\": \"recipeID\",\n" +
                "      \"isPremium\": false,\n" +
                "      \"status\": 99\n" +
                "    },\n" +
                "    {\n" +
                "      \"hasVideo\": false,\n" +
                "      \"imageCount\": 1,\n" +
                "      \"owner\": {\n" +
                "        \"hasAvatar\": true,\n" +
                "        \"role\": \"comuser\",\n" +
                "        \"deleted\": false,\n" +
                "        \"rank\": 5,\n" +
                "        \"id\": \"ownerID\",\n" +
                "        \"hasPaid\": true,\n" +
                "        \"username\": \"sponsor\"\n" +
                "      },\n" +
                "      \"editor\": null,\n" +
                "      \"siteUrl\": \"https://www.recipes.example/rezepte/1737431282755673/Edle-Thunfisch-Sauce-mit-Kapern-und-Oliven.html\",\n" +
                "      \"preparationTime\": 30,\n" +
                "      \"rating\": {\n" +
                "        \"rating\": 4.15,\n" +
                "        \"numVotes\": 50\n" +
                "      },\n" +
                "      \"hasImage\": true,\n" +
                "      \"submissionDate\": \"2008-01-16T17:12:58+00:00\",\n" +
                "      \"type\": 0,\n" +
                "      \"title\": \"Rezepttitel\",\n" +
                "      \"difficulty\": 1,\n" +
                "      \"createdAt\": \"2000-01-31T14:00:00+01:00\",\n" +
                "      \"isSubmitted\": true,\n" +
                "      \"previewImageId\": \"previewImageId\",\n" +
                "      \"subtitle\": \"Rezept Untertitel\",\n" +
                "      \"isRejected\": false,\n" +
                "      \"id\": \"recipeID\",\n" +
                "      \"isPremium\": false,\n" +
                "      \"status\": 99\n" +
                "    },\n" +
                "    {\n" +
                "      \"hasVideo\": false,\n" +
                "      \"imageCount\": 1,\n" +
                "      \"owner\": {\n" +
                "        \"hasAvatar\": true,\n" +
                "        \"role\": \"comuser\",\n" +
                "        \"deleted\": false,\n" +
                "        \"rank\": 5,\n" +
                "        \"id\": \"ownerID\",\n" +
                "        \"hasPaid\": true,\n" +
                "        \"username\": \"sponsor\"\n" +
                "      },\n" +
                "      \"editor\": null,\n" +
                "      \"siteUrl\": \"https://www.recipes.example/rezepte/1737431282755673/Edle-Thunfisch-Sauce-mit-Kapern-und-Oliven.html\",\n" +
                "      \"preparationTime\": 30,\n" +
                "      \"rating\": {\n" +
                "        \"rating\": 4.15,\n" +
                "        \"numVotes\": 50\n" +
                "      },\n" +
                "      \"hasImage\": true,\n" +
                "      \"submissionDate\": \"2008-01-16T17:12:58+00:00\",\n" +
                "      \"type\": 0,\n" +
                "      \"title\": \"Rezepttitel\",\n" +
                "      \"difficulty\": 1,\n" +
                "      \"createdAt\": \"2000-01-31T14:00:00+01:00\",\n" +
                "      \"isSubmitted\": true,\n" +
                "      \"previewImageId\": \"previewImageId\",\n" +
                "      \"subtitle\": \"Rezept Untertitel\",\n" +
                "      \"isRejected\": false,\n" +
                "      \"id\": \"recipeID\",\n" +
                "      \"isPremium\": false,\n" +
                "      \"status\": 99\n" +
                "    },\n" +
                "    {\n" +
                "      \"hasVideo\": false,\n" +
                "      \"imageCount\": 1,\n" +
                "      \"owner\": {\n" +
                "        \"hasAvatar\": true,\n" +
                "        \"role\": \"comuser\",\n" +
                "        \"deleted\": false,\n" +
                "        \"rank\": 5,\n" +
                "        \"id\": \"ownerID\",\n" +
                "        \"hasPaid\": true,\n" +
                "        \"username\": \"sponsor\"\n" +
                "      },\n" +
                "      \"editor\": null,\n" +
                "      \"siteUrl\": \"https://www.recipes.example/rezepte/1737431282755673/Edle-Thunfisch-Sauce-mit-Kapern-und-Oliven.html\",\n" +
                "      \"preparationTime\": 30,\n" +
                "      \"rating\": {\n" +
                "        \"rating\": 4.15,\n" +
                "        \"numVotes\": 50\n" +
                "      },\n" +
                "      \"hasImage\": true,\n" +
                "      \"submissionDate\": \"2008-01-16T17:12:58+00:00\",\n" +
                "      \"type\": 0,\n" +
                "      \"title\": \"Rezepttitel\",\n" +
                "      \"difficulty\": 1,\n" +
                "      \"createdAt\": \"2000-01-31T14:00:00+01:00\",\n" +
                "      \"isSubmitted\": true,\n" +
                "      \"previewImageId\": \"previewImageId\",\n" +
                "      \"subtitle\": \"Rezept Untertitel\",\n" +
                "      \"isRejected\": false,\n" +
                "      \"id\": \"recipeID\",\n" +
                "      \"isPremium\": false,\n" +
                "      \"status\": 99\n" +
                "    },\n" +
                "    {\n" +
                "      \"hasVideo\": false,\n" +
                "      \"imageCount\": 1,\n" +
                "      \"owner\": {\n" +
                "        \"hasAvatar\": true,\n" +
                "        \"role\": \"comuser\",\n" +
                "        \"deleted\": false,\n" +
                "        \"rank\": 5,\n" +
                "        \"id\": \"ownerID\",\n" +
                "        \"hasPaid\": true,\n" +
                "        \"username\": \"sponsor\"\n" +
                "      },\n" +
                "      \"editor\": null,\n" +
                "      \"siteUrl\": \"https://www.recipes.example/rezepte/1737431282755673/Edle-Thunfisch-Sauce-mit-Kapern-und-Oliven.html\",\n" +
                "      \"preparationTime\": 30,\n" +
                "      \"rating\": {\n" +
                "        \"rating\": 4.15,\n" +
                "        \"numVotes\": 50\n" +
                "      },\n" +
                "      \"hasImage\": true,\n" +
                "      \"submissionDate\": \"2008-01-16T17:12:58+00:00\",\n" +
                "      \"type\": 0,\n" +
                "      \"title\": \"Rezepttitel\",\n" +
                "      \"difficulty\": 1,\n" +
                "      \"createdAt\": \"2000-01-31T14:00:00+01:00\",\n" +
                "      \"isSubmitted\": true,\n" +
                "      \"previewImageId\": \"previewImageId\",\n" +
                "      \"subtitle\": \"Rezept Untertitel\",\n" +
                "      \"isRejected\": false,\n" +
                "      \"id\": \"recipeID\",\n" +
                "      \"isPremium\": false,\n" +
                "      \"status\": 99\n" +
                "    },\n" +
                "    {\n" +
                "      \"hasVideo\": false,\n" +
                "      \"imageCount\": 1,\n" +
                "      \"owner\": {\n" +
                "        \"hasAvatar\": true,\n" +
                "        \"role\": \"comuser\",\n" +
                "        \"deleted\": false,\n" +
                "        \"rank\": 5,\n" +
                "        \"id\": \"ownerID\",\n" +
                "        \"hasPaid\": true,\n" +
                "        \"username\": \"sponsor\"\n" +
                "      },\n" +
                "      \"editor\": null,\n" +
                "      \"siteUrl\": \"https://www.recipes.example/rezepte/1737431282755673/Edle-Thunfisch-Sauce-mit-Kapern-und-Oliven.html\",\n" +
                "      \"preparationTime\": 30,\n" +
                "      \"rating\": {\n" +
                "        \"rating\": 4.15,\n" +
                "        \"numVotes\": 50\n" +
                "      },\n" +
                "      \"hasImage\": true,\n" +
                "      \"submissionDate\": \"2008-01-16T17:12:58+00:00\",\n" +
                "      \"type\": 0,\n" +
                "      \"title\": \"Rezepttitel\",\n" +
                "      \"difficulty\": 1,\n" +
                "      \"createdAt\": \"2000-01-31T14:00:00+01:00\",\n" +
                "      \"isSubmitted\": true,\n" +
                "      \"previewImageId\": \"previewImageId\",\n" +
                "      \"subtitle\": \"Rezept Untertitel\",\n" +
                "      \"isRejected\": false,\n" +
                "      \"id\": \"recipeID\",\n" +
                "      \"isPremium\": false,\n" +
                "      \"status\": 99\n" +
                "    },\n" +
                "    {\n" +
                "      \"hasVideo\": false,\n" +
                "      \"imageCount\": 1,\n" +
                "      \"owner\": {\n" +
                "        \"hasAvatar\": true,\n" +
                "        \"role\": \"comuser\",\n" +
                "        \"deleted\": false,\n" +
                "        \"rank\": 5,\n" +
                "        \"id\": \"ownerID\",\n" +
                "        \"hasPaid\": true,\n" +
                "        \"username\": \"sponsor\"\n" +
                "      },\n" +
                "      \"editor\": null,\n" +
                "      \"siteUrl\": \"https://www.recipes.example/rezepte/1737431282755673/Edle-Thunfisch-Sauce-mit-Kapern-und-Oliven.html\",\n" +
                "      \"preparationTime\": 30,\n" +
                "      \"rating\": {\n" +
                "        \"rating\": 4.15,\n" +
                "        \"numVotes\": 50\n" +
                "      },\n" +
                "      \"hasImage\": true,\n" +
                "      \"submissionDate\": \"2008-01-16T17:12:58+00:00\",\n" +
                "      \"type\": 0,\n" +
                "      \"title\": \"Rezepttitel\",\n" +
                "      \"difficulty\": 1,\n" +
                "      \"createdAt\": \"2000-01-31T14:00:00+01:00\",\n" +
                "      \"isSubmitted\": true,\n" +
                "      \"previewImageId\": \"previewImageId\",\n" +
                "      \"subtitle\": \"Rezept Untertitel\",\n" +
                "      \"isRejected\": false,\n" +
                "      \"id\": \"recipeID\",\n" +
                "      \"isPremium\": false,\n" +
                "      \"status\": 99\n" +
                "    }\n" +
                "  ],\n" +
                "  \"campaignId\": 1\n" +
                "}";
    }

    /**
     * Supplies the request for this tab's data. loadRecipes subscribes to it on the io scheduler,
     * and errorSupport unwraps its Result wrapper there.
     */
    abstract Observable<Result<InspirationResponseModel>> apiCall();

    /**
     * Called again at each use rather than cached: for event filters, tracking, navigation origin,
     * banner names and the refresh event's name.
     */
    abstract ScreenContext getScreenContext();

    /**
     * The refresh button fires ButtonClickedEvent.Refresh for this screen context, which the
     * subscription in bindCommands turns into a reload.
     */
    private RefreshButtonDisplayModel refreshButtonDisplayModel() {
        // The label comes from a string resource. The click callback fires the refresh event and
        // returns Unit, as its function type requires.
        return new RefreshButtonDisplayModel(resourcesService.string(R.string.moreRecos), () -> {
            eventBus.fire(new ButtonClickedEvent.Refresh(getScreenContext().name()));
            return Unit.INSTANCE;
        });
    }
}
