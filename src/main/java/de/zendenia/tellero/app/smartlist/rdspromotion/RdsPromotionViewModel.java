/*
 * Decides whether the inline Smartlist promotion is shown and handles its click and dismiss
 * commands. show follows combineLatest of the interactor's should-show and installed streams and
 * the local isDismissed value, and the result is shouldShow && !isDismissed. Dismissal is stored
 * as a preference keyed by RDS_PROMOTION_PREFIX plus the screen context's tracking name.
 * isDismissed mirrors that preference once a screen context is known. A click opens the promotion
 * dialog route with a fixed URL and an inline origin.
 */
package de.zendenia.tellero.app.smartlist.rdspromotion;

import android.os.Bundle;

import javax.inject.Inject;

import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.smartlist.dialog.SmartlistPromotionParams;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.Observable;

public class RdsPromotionViewModel extends BaseUpdatableViewModel<RdsPromotionDisplayModel> {

    private final SmartlistInteractor smartlistInteractor;
    private final PreferencesService preferencesService;

    public Command<Void> click = createAndBindCommand();
    public Command<Void> dismiss = createAndBindCommand();
    public ScreenContext screenContext;

    /**
     * Starts false, so the view stays GONE until the combined streams first emit.
     */
    public Value<Boolean> show = Value.create(false);
    public Value<String> name = Value.create("");
    public Value<Boolean> isDismissed = Value.create(false);

    /**
     * A tracking name T gives the preference key "rds_promotion_T", so dismissal is stored
     * separately for each screen context.
     */
    public static final String RDS_PROMOTION_PREFIX = "rds_promotion_";

    @Inject
    public RdsPromotionViewModel(
            SmartlistInteractor smartlistInteractor,
            PreferencesService preferencesService) {
        this.smartlistInteractor = smartlistInteractor;
        this.preferencesService = preferencesService;
    }

    @Override
    protected void onViewModelCreated(Bundle args) {
        // On the first call bindDismiss returns early if no context has been injected yet;
        // setScreenContext binds it later.
        bindShow();
        bindClicks();
        bindDismiss();
    }

    @Override
    public void update(RdsPromotionDisplayModel model) {

    }

    /**
     * Calls bindDismiss again so isDismissed follows the preference for the new context.
     */
    public void setScreenContext(ScreenContext screenContext) {
        this.screenContext = screenContext;
        bindDismiss();
    }

    private void bindClicks() {
        click.asObservable().subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {

                // Dereferences screenContext, so a click requires a context to have been set.
                navigate().to(
                    Routes.smartlistPromotion().requestWith(SmartlistPromotionParams.create()
                            .promotionUrl("https://smartlist.page.link/smla_and_rds")
                            .origin(Origin.from(screenContext.trackingName(), "inline-smartlist-promotion"))));
            }
        });

        dismiss.asObservable().subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Writing true updates the preference that bindDismiss mirrors into isDismissed,
                // which turns show false.
                preferencesService.hasDismissed(RDS_PROMOTION_PREFIX + screenContext.trackingName()).set(true);
            }
        });
    }

    private void bindShow() {
        // combineLatest emits only after every source has emitted once. The installed flag is
        // waited for but not used in the result, so an installed app alone does not hide the
        // promotion.
        Observable.combineLatest(smartlistInteractor.shouldShowSmartlistPromo(),
                smartlistInteractor.isSmartlistInstalled(),
                this.isDismissed.asObservable(),
                (shouldShow, isInstalled, isDismissed) -> shouldShow && !isDismissed)
                .compose(this.bindToLifecycle())
                .subscribe(this.show.setSubscriber());
    }

    private void bindDismiss() {
        // Without a context there is no key, so isDismissed keeps its initial false.
        if(screenContext == null) return;
       preferencesService.hasDismissed(RDS_PROMOTION_PREFIX + screenContext.trackingName())
                .asObservable()
                .compose(bindUntilEvent(ViewModelLifecycleState.VIEWMODEL_DESTROY))
                .subscribe(isDismissed.setSubscriber());
    }
}
