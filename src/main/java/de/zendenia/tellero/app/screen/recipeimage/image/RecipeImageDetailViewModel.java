/*
 * Drives a swipeable recipe-image detail screen. On creation it either shows only the image passed
 * in as latestRecipeImage, or fetches up to 50 images for recipeId and wraps each in a display
 * model that carries its 1-based position and the capped total. The list is published through
 * recipeImages, and setSelectedTab then points selectedTab at the index of selectedImageId. Page
 * events arrive through onPageSelectedCommand, which records the new selectedImageId and sends a
 * screen-view event. The afterCreate flag is shared by the command handler and setSelectedTab, and
 * it decides whether the next page event is skipped.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeImage;
import de.tellero.api.model.recipe.RecipeImageResponse;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RecipeImageDetailViewModel extends BaseViewModel {

    /**
     * Used both as the page size of the request and as the upper bound of the total count shown in
     * every display model.
     */
    public static final int MAX_RECIPES_IMAGES_TO_LOAD = 50;

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    public final ErrorSupport errorSupport;
    /**
     * setSelectedTab treats a null value here as a list that has not been loaded yet.
     */
    public final Value<List<RecipeImageDetailDisplayModel>> recipeImages = Value.create();
    public final Value<Integer> selectedTab = Value.create();

    public Command<Integer> onPageSelectedCommand = createAndBindCommand();

    //args
    String recipeId;
    Origin origin;
    /**
     * Matched against image ids by setSelectedTab and overwritten by every page event that is not
     * skipped, so the selection survives a rebuild of the pager.
     */
    String selectedImageId;
    /**
     * When non-null, creation shows this one image and sends no API request.
     */
    RecipeImageDetailDisplayModel latestRecipeImage;

    private final ApiService api;
    private final TrackingInteractor trackingInteractor;

    /**
     * True from creation until the first page-selected event, which is then ignored.
     * setSelectedTab also clears it when the selected image sits at index 0 or no tab is selected,
     * so the next page event is handled rather than skipped.
     */
    private boolean afterCreate = false;

    public RecipeImageDetailViewModel(ApiService api, EventBus eventBus, ResourcesService resources, TrackingInteractor trackingInteractor) {
        this.api = api;
        this.trackingInteractor = trackingInteractor;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        if (latestRecipeImage != null) {
            loadLatestRecipeImage();
        } else {
            loadRecipeImages();
        }
        // Set only after the load has been started. In the latestRecipeImage branch setSelectedTab
        // is never called, so the flag stays true until the first page event consumes it.
        this.afterCreate = true;
        trackingInteractor.track(AnalyticsScreenView.createWith(
                TrackingEvent.PageId.RECIPE_IMAGE, origin).screenNameSuffix(recipeId).asEvent());

        // Subscribing here, after afterCreate is set, means every page event is seen by a handler
        // that already knows whether to skip.
        bindCommands();
    }

    private void loadLatestRecipeImage() {
        // No setSelectedTab call follows, so selectedTab keeps its previous value for this
        // single-item list.
        recipeImages.set(Collections.singletonList(latestRecipeImage));
    }

    public void onConfigurationChanged() {
        // If the list is already loaded, this can also clear afterCreate as a side effect.
        setSelectedTab();

        trackingInteractor.track(AnalyticsScreenView.createWith(TrackingEvent.PageId.RECIPE_IMAGE, origin).screenNameSuffix(recipeId).asEvent());
    }

    private void bindCommands() {
        onPageSelectedCommand
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer position) {
                        if (afterCreate) {
                            afterCreate = false;
                            return;
                        }

                        // position is a 0-based index into the current recipeImages list. It is
                        // not the 1-based position stored in the display models.
                        selectedImageId = recipeImages.get().get(position).image.getId();
                        // Unlike the events at creation and configuration change, this one is
                        // built without origin.
                        trackingInteractor.track(AnalyticsScreenView.create(TrackingEvent.PageId.RECIPE_IMAGE).screenNameSuffix(recipeId).asEvent());
                    }
                });
    }

    private void loadRecipeImages() {
        // The atomics only serve as mutable holders captured by the anonymous functions. count is
        // filled in flatMap for the response before map builds any model from it.
        final AtomicInteger count = new AtomicInteger(0);
        // Starting at 1 makes display positions 1-based: the first image gets 1, the second 2.
        final AtomicInteger positionCounter = new AtomicInteger(1);
        // Always requests the first page: limit MAX_RECIPES_IMAGES_TO_LOAD, offset 0. An auth
        // token is attached only when getAuthTokenIfRequired returns one for this recipe.
        api.client().recipe().api()
                .getRecipeImages(null, api.getAuthTokenIfRequired(recipeId), recipeId, MAX_RECIPES_IMAGES_TO_LOAD, 0)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(isLoading.apply())
                .compose(errorSupport.<RecipeImageResponse>unwrapAndApply())
                .flatMap(new Func1<RecipeImageResponse, Observable<RecipeImage>>() {
                    @Override
                    public Observable<RecipeImage> call(final RecipeImageResponse response) {
                        // We need the total count of images for all display models (Page Indicator)
                        int responseCount = response.getCount().intValue();
                        // Caps the server's total at the load limit. For example, 73 images give
                        // 50, while 12 give 12.
                        count.set(responseCount > MAX_RECIPES_IMAGES_TO_LOAD ? MAX_RECIPES_IMAGES_TO_LOAD : responseCount);
                        return Observable.from(response.getResults());
                    }
                })
                .map(new Func1<RecipeImage, RecipeImageDetailDisplayModel>() {
                    @Override
                    public RecipeImageDetailDisplayModel call(RecipeImage recipeImage) {
                        // getAndIncrement returns the old value, so for a count of 50 the third
                        // image becomes position 3 of 50.
                        int position = positionCounter.getAndIncrement();
                        return new RecipeImageDetailDisplayModel(recipeImage, position, count.get(), recipeId);
                    }
                })
                .toList()
                .subscribe(new SubscriberAdapter<List<RecipeImageDetailDisplayModel>>() {
                    @Override
                    public void onNext(List<RecipeImageDetailDisplayModel> recipeImageDetailDisplayModels) {
                        // toList delivers a single list, so this runs once per successful load,
                        // and the selection is applied only after the list is in place.
                        recipeImages.set(recipeImageDetailDisplayModels);
                        setSelectedTab();
                    }
                });
    }

    /**
     * Searches linearly and selects the first image whose id equals selectedImageId. Nothing
     * changes while recipeImages is null.
     */
    private void setSelectedTab() {
        if (selectedImageId != null && recipeImages.get() != null) {
            List<RecipeImageDetailDisplayModel> images = recipeImages.get();
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).image.getId().equals(selectedImageId)) {
                    selectedTab.set(i);
                    if (i == 0 && afterCreate) {
                        afterCreate = false;
                    }
                    return;
                }
            }
        }
        // Reached when selectedImageId is null or absent from the list. With a loaded list the
        // flag is cleared, so no page event is skipped afterwards.
        if (recipeImages.get() != null) {
            afterCreate = false;
        }
    }
}
