/*
 * View model for the save-to-Smartlist promotion dialog. On creation it tracks a screen view and
 * subscribes to its two commands. Each command reports the user's choice back to the calling
 * screen as a boolean under RESULT_KEY and then closes the dialog. The origin field, filled by
 * SaveToSmartlistPromotionParams, adds its details to both tracking events when present.
 */
package de.zendenia.tellero.app.smartlist.dialog;

import android.os.Bundle;

import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class SaveToSmartlistPromotionViewModel extends BaseViewModel {

    /**
     * Callers read this key from the result bundle: true means the user chose to try the Smartlist
     * app, and false means the useOldEkl command was chosen.
     */
    public static final String RESULT_KEY = "SaveToSmartlistPromotion_ResultKey";

    /**
     * Display model holding the promo title and the three feature string ids shown by the dialog.
     */
    public Value<SmartlistPromoDisplayModel> smartlistPromoDisplayModel = Value.create(new SmartlistPromoDisplayModel()
            .setTitleRes(de.zendenia.R.string.smartlist_promo_title)
            .setFeature1(de.zendenia.R.string.shoppinglist_smartlist_promo_feature_one)
            .setFeature2(de.zendenia.R.string.shoppinglist_smartlist_promo_feature_two)
            .setFeature3(de.zendenia.R.string.shoppinglist_smartlist_promo_feature_three));
    public final Command<Void> useOldEkl = createAndBindCommand();
    public final Command<Void> trySmartlistCommand = createAndBindCommand();

    private final TrackingInteractor trackingInteractor;
    private final PlayStoreInteractor playStoreInteractor;
    private final UrlOpenInteractor urlOpenInteractor;

    /**
     * Package-private so SaveToSmartlistPromotionParams.inject can assign it. It may be null, and
     * every use below checks for that.
     */
    Origin origin;

    public SaveToSmartlistPromotionViewModel(TrackingInteractor trackingInteractor, PlayStoreInteractor playStoreInteractor, UrlOpenInteractor urlOpenInteractor) {
        this.trackingInteractor = trackingInteractor;
        this.playStoreInteractor = playStoreInteractor;
        this.urlOpenInteractor = urlOpenInteractor;
    }

    /**
     * Tracking runs before the command subscriptions are set up, so each run of this method sends
     * one screen view.
     */
    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        trackPi();
        bindClick();

    }

    private void bindClick() {

        // Opens the save dynamic link with the origin and tracks a link-out action labelled with
        // the install tracking constant. It then returns true under RESULT_KEY and finally
        // navigates back.
        trySmartlistCommand.subscribe(ignored -> {
            // open smartlist
            urlOpenInteractor.open(SmartlistInteractor.SMARTLIST_DYNAMIC_LINK_EKL_SAVE, origin);
            // tracking
            AnalyticsAction analyticsAction = AnalyticsAction.create("link-out", SmartlistInteractor.INSTALL_SMARTLIST_APP_TRACK);
            if (origin != null)
                origin.applyTo(analyticsAction);

            trackingInteractor.track(analyticsAction.asEvent());
            // return result
            Bundle resultBundle = new Bundle();
            resultBundle.putBoolean(RESULT_KEY, true);
            navigate().returnResult(ResultValue.of(resultBundle));
            // and close dialog
            navigate().back();
        });

        // Returns false under RESULT_KEY and navigates back, without opening anything or sending
        // any tracking.
        useOldEkl.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void o) {
                // return result
                Bundle resultBundle = new Bundle();
                resultBundle.putBoolean(RESULT_KEY, false);
                navigate().returnResult(ResultValue.of(resultBundle));
                navigate().back();
            }
        });

    }

    /**
     * Sends one screen view for the promotion dialog page id. Origin details are applied only when
     * an origin was injected.
     */
    private void trackPi() {
        de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView analyticsScreenView = AnalyticsScreenView.create(TrackingEvent.PageId.SMARTLIST_PROMOTION_DIALOG);

        if (origin != null)
            origin.applyTo(analyticsScreenView);

        trackingInteractor.track(analyticsScreenView.asEvent());

    }
}
