/*
 * Drives the logged-out shopping-list state by adding a promotion for a companion list app to the
 * shared logged-out view model. On creation it builds the promo content from the screen context.
 * It subscribes on the io scheduler to whether the promo should show and whether the app is
 * installed. It wires the try command to open either the app or an install link, tracking each
 * click. The screen context and the origin derived from it are shared by the promo builder and the
 * click tracker, and setScreenContext rebuilds both.
 */
package de.zendenia.tellero.app.screen.shoppinglist.loggedout;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateViewModel;

import rx.schedulers.Schedulers;

public class ShoppinglistLoggedOutStateViewModel extends LoggedOutStateViewModel {

    /**
     * Starts false, so until the install check emits, a command press takes the install-link
     * branch.
     */
    public final Value<Boolean> isSmartlistInstalled = Value.create(false);

    public Value<SmartlistPromoDisplayModel> smartlistPromoDisplayModel = Value.create();
    public Value<Boolean> shouldShowSmartlistPromo = Value.create(false);
    public final Command<Void> trySmartlistCommand = createAndBindCommand();

    public ScreenContext screenContext;

    private final SmartlistInteractor smartlistInteractor;
    private final PlayStoreInteractor playStoreInteractor;
    private final TrackingInteractor trackingInteractor;
    private final UrlOpenInteractor urlOpenInteractor;
    /**
     * Stays null until a non-null screen context is seen. Until then, clicks are tracked without
     * an origin and the install link is opened with a null origin.
     */
    private Origin origin;

    public ShoppinglistLoggedOutStateViewModel(UserService userService, OAuthInteractor oAuthInteractor, SmartlistInteractor smartlistInteractor, PlayStoreInteractor playStoreInteractor, TrackingInteractor trackingInteractor, UrlOpenInteractor urlOpenInteractor) {
        super(userService, oAuthInteractor);
        this.smartlistInteractor = smartlistInteractor;
        this.playStoreInteractor = playStoreInteractor;
        this.trackingInteractor = trackingInteractor;
        this.urlOpenInteractor = urlOpenInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle bundle) {
        super.onViewModelCreated(bundle);

        // Builds from any screen context already on the field; with a null context, the origin and
        // promo model stay unset until setScreenContext is called.
        createSmartlistPromoDisplayModel();

        smartlistInteractor.shouldShowSmartlistPromo()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(shouldShowSmartlistPromo.setSubscriber());

        // The installed flag is read when the command fires, so each press uses the latest value
        // that isSmartlistInstalled received.
        trySmartlistCommand.subscribe(aVoid -> {
            if (isSmartlistInstalled.get()) {
                smartlistInteractor.openSmartlistApp();
                // The two target strings tell the tracking apart: opening the installed app versus
                // sending the user to install it.
                trackTrySmartlistClick("APP-de.tellero.cheflist");
            } else {
                urlOpenInteractor.open("https://applink.example/install", origin);
                trackTrySmartlistClick("STORE-de.tellero.cheflist");
            }
        });

        // Feeds isSmartlistInstalled, which the try command reads on each press.
        smartlistInteractor.isSmartlistInstalled()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(isSmartlistInstalled.setSubscriber());
    }

    @Override
    public void setScreenContext(ScreenContext screenContext) {
        this.screenContext = screenContext;
        createSmartlistPromoDisplayModel();
    }

    private void createSmartlistPromoDisplayModel() {
        if (screenContext != null) {
            // The origin pairs the context's name() with a fixed label, so clicks are attributed
            // to the screen that showed the promotion.
            origin = Origin.from(screenContext.name(), "smartlist-promotion-loggedout_state");
            // Only the SHOPPINGLIST context gets the shoppinglist feature strings; every other
            // non-null context gets the other set. Both sets share the same title.
            if (screenContext == ScreenContext.SHOPPINGLIST) {
                smartlistPromoDisplayModel.set(new SmartlistPromoDisplayModel()
                        .setTitleRes(R.string.smartlist_promo_title)
                        .setFeature1(R.string.shoppinglist_smartlist_promo_feature_one)
                        .setFeature2(R.string.shoppinglist_smartlist_promo_feature_two)
                        .setFeature3(R.string.shoppinglist_smartlist_promo_feature_three)
                );
            } else {
                smartlistPromoDisplayModel.set(new SmartlistPromoDisplayModel()
                        .setTitleRes(R.string.smartlist_promo_title)
                        .setFeature1(R.string.rds_smartlist_promo_feature_one)
                        .setFeature2(R.string.rds_smartlist_promo_feature_two)
                        .setFeature3(R.string.rds_smartlist_promo_feature_three)
                );
            }
        }
    }

    private void trackTrySmartlistClick(String target) {
        final AnalyticsAction analyticsAction = AnalyticsAction.create("link-out", target);
        // The origin is null when no screen context was ever set; the event is then tracked with
        // only the action and target.
        if (origin != null) origin.applyTo(analyticsAction);
        trackingInteractor.track(analyticsAction.asEvent());
    }

}
