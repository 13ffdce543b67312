/*
 * Drives the shopping-list empty state, choosing between the plain empty-state message and a
 * Smartlist promotion from what SmartlistInteractor reports. Both commands are subscribed in
 * onViewModelCreated. The call-to-action asks for a name in a text dialog and creates a list with
 * it. The try command opens the Smartlist app, or its store page when the app is not installed,
 * and tracks a link-out. The screen context, supplied by injection or setScreenContext, yields the
 * Origin that is attached to those tracking events.
 */
package de.zendenia.tellero.app.screen.shoppinglist.emptystate;

import android.os.Bundle;

import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateSupport;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogParams;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ShoppinglistEmptyStateViewModel extends BaseViewModel {
    /**
     * Wraps emptyStateDisplayModel, and the promotion result in onViewModelCreated switches it
     * between shown and hidden.
     */
    public final EmptyStateSupport emptyStateSupport;
    /**
     * Both flags start false, so the layout has values before the background lookups report. A try
     * tap that comes before the install check answers therefore goes to the store.
     */
    public final Value<Boolean> shouldShowSmartlistPromo = Value.create(false);
    public final Value<Boolean> isSmartlistInstalled = Value.create(false);
    public final Command<Void> emptyStateCtaCommand = createAndBindCommand();
    public final Command<Void> trySmartlistCommand = createAndBindCommand();
    public final SmartlistPromoDisplayModel smartlistPromoDisplayModel;
    private final EmptyStateDisplayModel emptyStateDisplayModel;
    private final ResourcesService resources;
    private final ShoppinglistService shoppinglistService;
    private final SmartlistInteractor smartlistInteractor;
    private final PlayStoreInteractor playStoreInteractor;
    private final TrackingInteractor trackingInteractor;
    public ScreenContext screenContext;
    private Origin origin;

    public ShoppinglistEmptyStateViewModel(ResourcesService resources, ShoppinglistService shoppinglistService,
                                           SmartlistInteractor smartlistInteractor, PlayStoreInteractor playStoreInteractor,
                                           TrackingInteractor trackingInteractor) {

        // Only resource ids are stored here, and the three feature strings fill the promotion's
        // three feature slots.
        this.smartlistPromoDisplayModel = new SmartlistPromoDisplayModel()
                .setTitleRes(R.string.smartlist_promo_title)
                .setFeature1(R.string.shoppinglist_smartlist_promo_feature_one)
                .setFeature2(R.string.shoppinglist_smartlist_promo_feature_two)
                .setFeature3(R.string.shoppinglist_smartlist_promo_feature_three);

        // Passing emptyStateCtaCommand in is what connects the empty-state button to
        // createShoppingList through bindCommands.
        this.emptyStateDisplayModel = new EmptyStateDisplayModel()
                .setHeadlineId(R.string.shoppinglist_empty_state_headline)
                .setDrawableId(R.drawable.ic_shoppinglist_grey_24dp)
                .setTextId(R.string.shoppinglist_empty_state_text)
                .setCtaButtonTextId(R.string.shoppinglist_empty_state_cta_text)
                .setCtaCommand(emptyStateCtaCommand);
        this.emptyStateSupport = new EmptyStateSupport(emptyStateDisplayModel);

        this.resources = resources;
        this.shoppinglistService = shoppinglistService;
        this.smartlistInteractor = smartlistInteractor;
        this.playStoreInteractor = playStoreInteractor;
        this.trackingInteractor = trackingInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);
        // Commands are subscribed before the background lookups start, so a tap is handled even
        // while those results are pending.
        bindCommands();

        // Runs on the io scheduler and stops with the lifecycle. Each value both sets the flag and
        // toggles the empty state: true hides the empty-state message so only the promotion shows,
        // and false shows the message.
        smartlistInteractor.shouldShowSmartlistPromo()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean isSmartlistPromotionEnabled) {
                        shouldShowSmartlistPromo.set(isSmartlistPromotionEnabled);
                        if (isSmartlistPromotionEnabled) {
                            emptyStateSupport.setShowNoEmptyState();
                        } else {
                            emptyStateSupport.setShowEmptyState();
                        }
                    }
                });

        // setSubscriber writes each emitted value into isSmartlistInstalled, which the try command
        // reads at tap time.
        smartlistInteractor.isSmartlistInstalled()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(isSmartlistInstalled.setSubscriber());

        // Origin is only derived here when the context was already injected. Otherwise it stays
        // null until setScreenContext is called.
        if (screenContext != null) {
            origin = Origin.from(screenContext.name(), "smartlist-promotion-shoppinglist-emptystate");
        }
    }

    /**
     * The argument must not be null, because name() is called on it right away.
     */
    public void setScreenContext(ScreenContext screenContext) {
        this.screenContext = screenContext;
        origin = Origin.from(screenContext.name(), "smartlist-promotion-shoppinglist-emptystate");
    }

    private void bindCommands() {
        emptyStateCtaCommand.subscribe(v -> createShoppingList());
        trySmartlistCommand.subscribe(v -> {
            // The target prefix, APP- or STORE-, records which of the two actions was taken for
            // the same app id.
            if (isSmartlistInstalled.get()) {
                smartlistInteractor.openSmartlistApp();
                trackTrySmartlistClick("APP-de.tellero.cheflist");
            } else {
                playStoreInteractor.showAppInPlaystore("de.tellero.cheflist");
                trackTrySmartlistClick("STORE-de.tellero.cheflist");
            }
        });
    }

    /**
     * Without an origin, the event is still sent, just without origin data.
     */
    private void trackTrySmartlistClick(String target) {
        AnalyticsAction linkOut = AnalyticsAction.create("link-out", target);
        if (origin != null) {
            origin.applyTo(linkOut);
        }
        trackingInteractor.track(linkOut.asEvent());
    }

    private void createShoppingList() {
        // Opens the text-input dialog for a result, titled with the create-list string and limited
        // to one line. bindUntilDestroy ends the chain if the view model is destroyed before the
        // dialog returns.
        rx().navigate()
                .toForResult(
                        Routes.edittext().requestWith(
                                EditTextDialogParams.create()
                                        .dialogtitle(resources.string(R.string.shopping_list_create))
                                        .lines(1))
                )
                .compose(bindUntilDestroy())
                .flatMap(forResultReturn -> {
                    // A dialog closed without a result throws here, which turns the chain into an
                    // error before any list is created.
                    if (!forResultReturn.hasResult()) {
                        throw new IllegalArgumentException("no shoppinglistname set");
                    }
                    return Observable.just(forResultReturn.getResult().getExtra().getString(EditTextDialogViewModel.RESULT_KEY));
                })
                .flatMap((String name) -> this.shoppinglistService
                        .createShoppingList(name)
                        .subscribeOn(Schedulers.io())
                )
                .subscribe(SubscriberAdapter.ignore());
    }
}
