/*
 * Decides on each subscription whether to show one of three pro-related dialogs, and records in
 * preferences that it did so. Each method defers its work so that preferences and remote config
 * are read at subscribe time rather than at call time. Each method emits true when it navigated to
 * a dialog and false otherwise. The ad-free promo repeats after a configured number of days, while
 * the other two dialogs are shown once, guarded by a stored boolean flag.
 */
package de.zendenia.tellero.app.pro;

import de.tellero.raclette.routing.NavigationController;
import de.tellero.raclette.routing.Routes;
import de.zendenia.tellero.app.billing.AboSKU;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.views.dialog.pro.ProPromoDialogParams;

import java.util.Date;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import rx.Observable;

/**
 * Interactor to determine if promo dialogs should be shown.
 * All settings are read from the preferences and unfortunately also set here :-)
 */
public class ProPromoPopupInteractor {

    private final RemoteConfigService remoteConfigService;
    private final PreferencesService preferencesService;

    public ProPromoPopupInteractor(RemoteConfigService remoteConfigService, PreferencesService preferencesService) {

        this.remoteConfigService = remoteConfigService;
        this.preferencesService = preferencesService;
    }

    /**
     * If the ad-free promo dialog should be shown, the preferences will be read and set unfortunately
     */
    public Observable<Boolean> show(NavigationController navigationController) {
        // The config is parsed anew on every subscription, so a change in the remote value takes
        // effect at the next call.
        return Observable.defer(() -> {
            final ProPromoInfo promoInfo = ProPromoInfo.from(remoteConfigService.getConfig(FeatureFlag.AdFreePromoPopup.key()));
            if(promoInfo.isActive()){
                final Long lastPopupShow = preferencesService.adfreePromoPopupLastShow().get();
                // A stored value of 0 means no timestamp has been recorded yet. The first active
                // check only starts the clock and shows nothing.
                if(lastPopupShow == 0){
                    //first time interaction. we simply store the current date
                    preferencesService.adfreePromoPopupLastShow().set(new Date().getTime());
                }else{
                    final LocalDateTime lastShownDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(lastPopupShow), ZoneId.systemDefault());
                    // Example: last shown on day 1 at 12:00 with periodDays 7 makes the popup due
                    // once the local time passes day 8 at 12:00. With periodDays 0, any later call
                    // shows it.
                    final LocalDateTime popupPeriodDate = lastShownDate.plusDays(promoInfo.getPeriodDays());
                    //show the popup once the configured period since the last show has passed
                    if (popupPeriodDate.isBefore(LocalDateTime.now())) {
                        // showAdFreePopup stores the current time first, so the next period is
                        // counted from this showing.
                        showAdFreePopup(navigationController);
                        return Observable.just(true);
                    }
                }
            }
            return Observable.just(false);
        });
    }


    public Observable<Boolean> showNewProFeaturesInfoDialog(NavigationController navigationController) {
        return Observable.defer(() -> {
            // The flag is stored per CURRENT_PRO_VERSION_KEY, so the dialog appears once for each
            // pro version key. It is set before navigating, so a second subscription cannot show
            // it again.
            if(!preferencesService.newProFeatureInfoAlreadyShown(AboSKU.CURRENT_PRO_VERSION_KEY).get()){
                preferencesService.newProFeatureInfoAlreadyShown(AboSKU.CURRENT_PRO_VERSION_KEY).set(true);
                navigationController.to(Routes.newProFeatureInfoDialog().request());
                return Observable.just(true);
            }
            return Observable.just(false);
        });
    }

    public Observable<Boolean> showAdfreeConvertedToProPopup(NavigationController navigationController, boolean hasPro) {
        return Observable.defer(() -> {
            // When hasPro is false, no preferences are read or written, and the one-time dialog
            // stays available for later.
            if(hasPro){
                final boolean alreadyShown = preferencesService.adfreeConvertedToProPopupAlreadyShown().get();
                if(!alreadyShown){
                    preferencesService.adfreeConvertedToProPopupAlreadyShown().set(true);
                    navigationController.to(Routes.proPromoDialog().requestWith(ProPromoDialogParams.create().isProUser(true)));
                    return Observable.just(true);
                }
            }
            return Observable.just(false);
        });
    }



    private void showAdFreePopup(NavigationController navigationController) {
        preferencesService.adfreePromoPopupLastShow().set(new Date().getTime());
        navigationController.to(Routes.proPromoDialog().requestWith(ProPromoDialogParams.create().isProUser(false)));
    }


}
