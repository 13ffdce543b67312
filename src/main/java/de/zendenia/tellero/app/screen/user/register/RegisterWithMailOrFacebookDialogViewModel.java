/*
 * Backs a dialog that offers registration either by mail or by Facebook, and each of its two
 * commands navigates to its own route carrying the origin along. The loading flag is raised only
 * on the Facebook path and is lowered on every resume. Each resume also sends a page-view tracking
 * event. Commands are subscribed, and the shared close event bound, once when the view model is
 * created.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.os.Bundle;

import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.user.LoginRegisterDialogsCloseEvent;
import de.zendenia.tellero.app.screen.user.login.FacebookLoginProxyParams;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import rx.functions.Action1;

public class RegisterWithMailOrFacebookDialogViewModel extends BaseViewModel {
    /**
     * Started just before the Facebook navigation and stopped in onResume, so the indicator clears
     * when this dialog is shown again.
     */
    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    public final Command<Void> registerWithMailCommand = createAndBindCommand();
    public final Command<Void> registerWithFacebookCommand = createAndBindCommand();

    /**
     * Package-visible so it can be set from outside; may be null, in which case trackPi skips
     * applying it while both commands forward it unchanged.
     */
    Origin origin;

    private final EventBus eventBus;
    private final TrackingInteractor tracking;

    RegisterWithMailOrFacebookDialogViewModel(
            EventBus eventBus,
            TrackingInteractor tracking) {
        this.eventBus = eventBus;
        this.tracking = tracking;
    }

    @Override
    protected void onResume() {
        isLoading.setStop();
        trackPi();
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        bindCommands();
        LoginRegisterDialogsCloseEvent.bindCloseEvent(this, eventBus);
    }

    private void bindCommands() {
        registerWithMailCommand.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                navigate().to(Routes.registerWithMailPicker().requestWith(RegisterWithMailPickerParams.create()
                        .origin(origin)
                ));
            }
        });

        registerWithFacebookCommand.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Only this path raises the loading flag; the mail command navigates without it.
                isLoading.setStart();
                navigate().to(Routes.facebookLoginProxy().requestWith(FacebookLoginProxyParams.create()
                        .forRegister(true)
                        .origin(origin)
                ));
            }
        });
    }


    private void trackPi() {
        AnalyticsScreenView screenView = AnalyticsScreenView.create(TrackingEvent.PageId.REGISTER_WITH_MAIL_OR_FACEBOOK);
        // Without an origin the screen view is tracked with just its page id.
        if (origin != null) {
            origin.applyTo(screenView);
        }

        tracking.track(screenView.asEvent());
    }
}
