/*
 * Runs the Smartlist promotion dialog. On creation it tracks a screen view, wires the try and
 * cancel commands, picks the feature texts from the origin screen, and feeds the interactor's
 * installed flag into isSmartlistInstalled on an io thread. A try click reads that cached flag: if
 * the app is installed it opens it, otherwise it opens promotionUrl or the Play Store page and
 * then closes the dialog. The origin and promotionUrl fields are only read here, in
 * onViewModelCreated and on clicks. When they are null, tracking carries no origin data and the
 * Play Store and shopping-list text paths are used.
 */
package de.zendenia.tellero.app.smartlist.dialog;

import android.os.Bundle;

import javax.inject.Inject;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.schedulers.Schedulers;

public class SmartlistPromotionViewModel extends BaseViewModel {

    /**
     * Package-private and only read in this class; a null or empty value sends the install click
     * to the Play Store instead.
     */
    String promotionUrl;
    /**
     * Optional; when null, it is skipped in tracking and the shopping-list texts are shown.
     */
    Origin origin;

    public Command<Void> cancel = createAndBindCommand();

    /**
     * Starts false until the interactor emits, so a click before that first emission takes the
     * install path.
     */
    public final Value<Boolean> isSmartlistInstalled = Value.create(false);

    public SmartlistPromoDisplayModel smartlistPromoDisplayModel;

    private final TrackingInteractor trackingInteractor;
    private final SmartlistInteractor smartlistInteractor;
    private final PlayStoreInteractor playStoreInteractor;
    private final UrlOpenInteractor urlOpenInteractor;

    @Inject
    public SmartlistPromotionViewModel(final TrackingInteractor trackingInteractor, final SmartlistInteractor smartlistInteractor, final PlayStoreInteractor playStoreInteractor, UrlOpenInteractor urlOpenInteractor) {
        this.trackingInteractor = trackingInteractor;
        this.smartlistInteractor = smartlistInteractor;
        this.playStoreInteractor = playStoreInteractor;
        this.urlOpenInteractor = urlOpenInteractor;


    }

    public final Command<Void> trySmartlistCommand = createAndBindCommand();

    @Override
    protected void onViewModelCreated(final Bundle args) {
        // Tracking runs before anything else, so the screen view is sent even if the origin is
        // null.
        trackPi();
        bindClick();


        // recipe screens show the recipe-specific feature texts
        if(origin!=null && origin.getScreen().equalsIgnoreCase(ScreenContext.RECIPE.name())){
             smartlistPromoDisplayModel = new SmartlistPromoDisplayModel()
                     .setTitleRes(R.string.smartlist_promo_title)
                     .setFeature1(R.string.rds_smartlist_promo_feature_one)
                     .setFeature2(R.string.rds_smartlist_promo_feature_two)
                     .setFeature3(R.string.rds_smartlist_promo_feature_three);
        }
        else{
            // Any other screen, or a null origin, gets the shopping-list feature texts; both
            // branches share the same title.
            smartlistPromoDisplayModel = new SmartlistPromoDisplayModel()
                    .setTitleRes(R.string.smartlist_promo_title)
                    .setFeature1(R.string.shoppinglist_smartlist_promo_feature_one)
                    .setFeature2(R.string.shoppinglist_smartlist_promo_feature_two)
                    .setFeature3(R.string.shoppinglist_smartlist_promo_feature_three);
        }



        // The check runs on an io thread, and bindToLifecycle ends the subscription with the view
        // model, so a late result is not written after teardown.
        smartlistInteractor.isSmartlistInstalled()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(this.isSmartlistInstalled.setSubscriber());
    }


    private void bindClick() {

        trySmartlistCommand.subscribe(o -> {


            // Uses the last value pushed by the subscription in onViewModelCreated rather than
            // asking the interactor again.
            if (isSmartlistInstalled.get()) {
                // On this branch the dialog stays open; only the install branch navigates back.
                smartlistInteractor.openSmartlistApp();

                trackSmartlistClick(SmartlistInteractor.OPEN_SMARTLIST_APP_TRACK);

            } else {

                // Both null and "" count as no URL and fall through to the Play Store.
                if(promotionUrl!=null && !promotionUrl.isEmpty()) {
                    urlOpenInteractor.open(promotionUrl, origin);
                }else{
                    playStoreInteractor.showAppInPlaystore(SmartlistInteractor.SMARTLIST_PACKAGE);

                }
                navigate().back();
                // Tracking happens after the back navigation.
                trackSmartlistClick(SmartlistInteractor.INSTALL_SMARTLIST_APP_TRACK);
            }

        });

        // Cancel only closes the dialog and sends no tracking event.
        cancel.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                navigate().back();
            }
        });
    }


    private void trackSmartlistClick(final String item) {
        // Link-out events share the "link-out" action and differ only in the item label, for
        // example OPEN_SMARTLIST_APP_TRACK versus INSTALL_SMARTLIST_APP_TRACK.
        final AnalyticsAction action = AnalyticsAction.create("link-out", item);
        if (origin != null) {
            origin.applyTo(action);
        }
        trackingInteractor.track(action.asEvent());
    }

    private void trackPi() {

        // Uses the dialog's fixed page id, with origin data added when it is present.
        final AnalyticsScreenView screenView = AnalyticsScreenView.create(TrackingEvent.PageId.SMARTLIST_PROMOTION_DIALOG);
        if(origin!=null) {
            origin.applyTo(screenView);
        }
        trackingInteractor.track(screenView.asEvent());
    }
}
