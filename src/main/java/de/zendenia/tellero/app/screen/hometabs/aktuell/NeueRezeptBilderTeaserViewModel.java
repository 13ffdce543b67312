/*
 * Fetches the latest recipe images from the recipe API and shows them in a six-slot teaser, with
 * one image URL value per slot and commands for clicks. Loading starts once when the view model is
 * created, and again whenever the error support's reload response fires. Each successful load
 * replaces latestRecipeImages and refills the six URL values from that same list, so a tapped slot
 * position indexes the list the slots were filled from. Command handlers are attached in onResume,
 * and an image tap opens the recipe screen for that slot's recipe.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import android.os.Bundle;

import de.tellero.api.ApiHelper;
import de.tellero.api.model.recipe.LatestRecipeImage;
import de.tellero.api.model.recipe.LatestRecipeImagesResponse;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.redux.rezept.RezeptOpen;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NeueRezeptBilderTeaserViewModel extends BaseViewModel {

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * The slots are filled in list order by setImages: result index 0 goes to img1Url and index 5
     * goes to img6Url.
     */
    public final Value<String> img1Url = Value.create();
    public final Value<String> img2Url = Value.create();
    public final Value<String> img3Url = Value.create();
    public final Value<String> img4Url = Value.create();
    public final Value<String> img5Url = Value.create();
    public final Value<String> img6Url = Value.create();
    public final Command<Void> moreClick = createAndBindCommand();
    public final Command<Void> titleClick = createAndBindCommand();
    /**
     * Carries the zero-based slot position, which imageClick uses directly as an index into
     * latestRecipeImages.
     */
    public final Command<Integer> imageClick = createAndBindCommand();

    private final ApiService api;
    private final ErrorSupport errorSupport;
    private final ResourcesService res;
    /**
     * Replaced as a whole by each successful load, and null until the first load arrives. A tap
     * before then throws inside imageClick and is ignored there.
     */
    private List<LatestRecipeImage> latestRecipeImages;

    public NeueRezeptBilderTeaserViewModel(ApiService api, EventBus bus, ResourcesService res) {
        // The reload responses of this error support trigger loadContent again (see bindCommands).
        this.errorSupport = new ErrorSupport(bus, new DefaultErrorMapping(res));
        this.res = res;
        this.api = api;
    }

    @Override
    protected void onViewModelCreated(Bundle savedViewModelState) {
        // Content is fetched once per creation, not on every resume.
        loadContent();
    }

    @Override
    protected void onResume() {
        bindCommands();
    }

    private void bindCommands() {
        moreClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The latest recipe images screen is not part of this build and has no deep
                // link, so this opens nothing.
            }
        });

        titleClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The latest recipe images screen is not part of this build and has no deep
                // link, so this opens nothing.
            }
        });

        imageClick.subscribe(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer position) {
                imageClick(position);
            }
        });

        // Tied to the lifecycle, so a reload request from the error UI repeats the same request as
        // the first load.
        errorSupport.responseCommandReload()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {
                    @Override
                    public void onNext(UiErrorEvent uiErrorEvent) {
                        loadContent();
                    }
                });
    }

    /**
     * The first argument, 6, matches the six URL slots. The request runs on the io scheduler and
     * passes through the loading, lifetime and error-unwrapping transformers. Its results are then
     * flattened and collected by toList, so setImages receives one complete list per response.
     */
    private void loadContent() {
        api.client().recipe().api()
                .getLatestImages(6, 0)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilDestroy())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .flatMap(new Func1<LatestRecipeImagesResponse, Observable<LatestRecipeImage>>() {
                    @Override
                    public Observable<LatestRecipeImage> call(LatestRecipeImagesResponse latestRecipeImagesResponse) {
                        return Observable.from(latestRecipeImagesResponse.getResults());
                    }
                })
                .toList()
                .subscribe(new SubscriberAdapter<List<LatestRecipeImage>>() {
                    @Override
                    public void onNext(List<LatestRecipeImage> latestRecipeImages) {
                        setImages(latestRecipeImages);
                    }
                });
    }

    /**
     * Resolves the slot to its recipe id and navigates to RezeptOpen with a fixed origin tag for
     * this teaser. Any exception, including a null list or an out-of-range position, is caught and
     * the tap does nothing.
     */
    private void imageClick(int position) {
        try {
            LatestRecipeImage image = latestRecipeImages.get(position); // Voraussetzung: Position muss >= 0, sonst IndexOutOfBounds

            navigateTo(new RezeptOpen(
                    image.getRecipe().getId(),
                    Origin.from("homescreen-tab-aktuelles", "latest-recipe-images")
            ));
        } catch (Exception e) {
            // ignore
        }
    }

    private void setImages(List<LatestRecipeImage> latestRecipeImages) {
        // The slots are cleared before filling so that slots beyond the new list's size don't keep
        // URLs from an earlier load. For example, if six results are followed by three, slots 4 to
        // 6 end up reset.
        resetImages();

        this.latestRecipeImages = latestRecipeImages;

        // Each size check guards its index. A list of four fills slots 1 to 4 and leaves 5 and 6
        // reset. Results past the sixth stay in latestRecipeImages but get no slot.
        if (latestRecipeImages.size() > 0) {
            img1Url.set(toUrl(latestRecipeImages.get(0)));
        }
        if (latestRecipeImages.size() > 1) {
            img2Url.set(toUrl(latestRecipeImages.get(1)));
        }
        if (latestRecipeImages.size() > 2) {
            img3Url.set(toUrl(latestRecipeImages.get(2)));
        }
        if (latestRecipeImages.size() > 3) {
            img4Url.set(toUrl(latestRecipeImages.get(3)));
        }
        if (latestRecipeImages.size() > 4) {
            img5Url.set(toUrl(latestRecipeImages.get(4)));
        }
        if (latestRecipeImages.size() > 5) {
            img6Url.set(toUrl(latestRecipeImages.get(5)));
        }
    }

    private void resetImages() {
        img1Url.set("");
        img2Url.set("");
        img3Url.set("");
        img4Url.set("");
        img5Url.set("");
        img6Url.set("");
    }

    private String toUrl(LatestRecipeImage image) {
        // The image format string is read from resources on every call and combined with the
        // recipe id and image id to build the URL.
        String imgFormat = res.string(R.string.imageformat_new_recipe_image);
        return ApiHelper.getRecipeImageUrl(image.getRecipe().getId(), image.getImage().getId(), imgFormat);
    }
}
