/*
 * Decides whether the recommendation widget shows and loads its products. isActive starts from a
 * remote feature flag. Products load only after the view has appeared, while the flag is on and
 * the user is not ad free. Loaded products are filtered into display models and published through
 * products for the fragment's pager. An error, the ad-free state or an empty result sets isActive
 * to false, which the fragment uses to hide itself.
 */
package de.zendenia.tellero.app.sh24;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.sh24.model.Sh24ProductModel;
import de.zendenia.tellero.app.sh24.service.Shopping24Service;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class Shopping24ViewModel extends BaseViewModel {

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    public final Value<List<Sh24ProductDisplayModel>> products = Value.create();
    /**
     * Starts true and is then overwritten from the feature flag in onViewModelCreated.
     */
    public final Value<Boolean> isActive = Value.create(true);
    final Command<Void> onViewAppeared = createAndBindCommand();
    final Command<Integer> onPageSelected = createAndBindCommand();

    final ErrorSupport errorSupport;

    /**
     * Set by Shopping24Params.inject and passed to the product service on every load.
     */
    String recipeSiteUrl;

    private final AdFreeInteractor adFreeInteractor;
    private final RemoteConfigService remoteConfigService;
    private final Shopping24Service shopping24Service;

    public Shopping24ViewModel(EventBus eventBus,
                               ResourcesService resources,
                               RemoteConfigService remoteConfigService,
                               Shopping24Service shopping24Service,
                               AdFreeInteractor adFreeInteractor) {

        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.adFreeInteractor = adFreeInteractor;
        this.remoteConfigService = remoteConfigService;
        this.shopping24Service = shopping24Service;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {

        // The flag state is the starting value of the combined check below.
        if(remoteConfigService.isFeatureEnabled(FeatureFlag.Shopping24_Rezept)) {
            isActive.set(true);
        } else {
            isActive.set(false);
        }

        // only if sh24 enabled and not ad free
        // load product after viewModel visible
        Observable.combineLatest(
                isActive.asObservable().first(),
                onViewAppeared.asObservable().first(),
                adFreeInteractor.isAdFree(),
                (on, apear, adFree) -> {
                    // combineLatest needs the first isActive value, the first appearance and an
                    // ad-free value. Because only the first two are cut with first(), each later
                    // ad-free emission recombines with those same values. An ad-free true switches
                    // the widget off.
                    if(adFree) {
                        isActive.set(false);
                    }
                    // True only when the flag was on and the user is not ad free; the filter below
                    // drops false, so only true starts a load.
                    return on && !adFree;
                })
                .compose(bindUntilDestroy())
                .filter(visible -> visible)
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean visible) {
                        loadProducts();
                    }
                });
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the subscriptions in bindCommand are made again each time.
        bindCommand();
    }

    private void bindCommand() {
        onPageSelected.subscribe(integer -> {
        });

        // product reloading if error
        errorSupport.responseCommandReload()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {
                    @Override
                    public void onNext(UiErrorEvent uiErrorEvent) {
                        // Retries only when no products have been delivered yet and the widget is
                        // still active.
                        if(products.isNull() && isActive.get()) {
                            loadProducts();
                        }
                    }
                });
    }

    private void loadProducts() {
        // The request runs on the IO scheduler and ends at destroy. errorSupport unwraps the
        // response and handles errors, and isLoading tracks the request while it runs.
        shopping24Service.getProducts(recipeSiteUrl)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilDestroy())
                .compose(errorSupport.unwrapAndApply())
                .compose(isLoading.apply())
                .doOnError(throwable -> {
                    // A failed load switches the widget off.
                    isActive.set(false);
                })
                .flatMap(response -> {

                    List<Sh24ProductDisplayModel> displayModels = new ArrayList<>();
                    int i = 0;

                    for (Sh24ProductModel productModel : response.getProducts()) {
                        // Keeps only products without a reference price. The counter advances only
                        // for kept products, so positions run 0..n-1 across shown tiles. For
                        // products A (no reference), B (reference) and C (no reference), A gets 0
                        // and C gets 1.
                        if(productModel.getCosts().getReferencePrice() == null) {
                            displayModels.add(new Sh24ProductDisplayModel(i, response.getMediaBase(), productModel));
                            i++;
                        }
                    }
                    return Observable.just(displayModels);
                })
                .doOnNext(displays -> {
                    // An empty result hides the widget, but the empty list is still published to
                    // products.
                    if(displays.size() == 0) {
                        isActive.set(false);
                    }
                })
                .subscribe(products.setSubscriber());
    }

}
