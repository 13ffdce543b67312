/*
 * Backs the feedback screen with four click commands, each wired once at creation to one action:
 * open the FAQ page in a custom tab, open the store listing, compose a plain feedback mail, or ask
 * whether to attach a log file and then compose a support mail. Collaborators arrive through the
 * constructor and are kept final. Each resume marks the feedback entry in the navigation menu and
 * records a page view.
 */
package de.zendenia.tellero.app.screen.feedback;

import android.os.Bundle;

import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.ForResultReturn;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.web.ChromeCustomTabInteractor;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogParams;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel;

public class FeedbackViewModel  extends BaseViewModel {
    
    /**
     * Public so the layout can bind clicks to them; they are created here as fields but get their
     * behaviour only in bindCommands.
     */
    public Command<Void> faqClicked = createAndBindCommand();
    public Command<Void> repairClicked = createAndBindCommand();
    public Command<Void> dobetterClicked = createAndBindCommand();
    public Command<Void> rateClicked = createAndBindCommand();

    
    private final PlayStoreInteractor playStoreInteractor;
    private final SendFeedbackMailInteractor mail;
    private final TrackingInteractor tracking;
    private final ResourcesService resources;
    private final EventBus eventBus;
    private final ChromeCustomTabInteractor chromeCustomTabInteractor;

    public FeedbackViewModel(PlayStoreInteractor playStoreInteractor, SendFeedbackMailInteractor mail, TrackingInteractor tracking, ResourcesService resources, EventBus eventBus, ChromeCustomTabInteractor chromeCustomTabInteractor) {
        this.playStoreInteractor = playStoreInteractor;
        this.mail = mail;
        this.tracking = tracking;
        this.resources = resources;
        this.eventBus = eventBus;
        this.chromeCustomTabInteractor = chromeCustomTabInteractor;
    }



    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        bindCommands();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so coming back to this screen reselects its menu item and counts
        // as a new page view.
        setSelectedMenu(eventBus, R.id.nav_feedback);
        tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.FEEDBACK));
    }

    private void bindCommands() {

        // The FAQ address is read from string resources, so it can differ by locale like any other
        // string.
        faqClicked.subscribe(aVoid -> {
            chromeCustomTabInteractor.openUrl(resources.string(R.string.faq_url));
        });
      
        rateClicked.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                playStoreInteractor.openPlayStore();
            }
        });

        dobetterClicked.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                mail.sendFeedbackMail();
            }
        });

        repairClicked.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Opens a confirm dialog for result; bindUntilDestroy ends the wait with the view
                // model, hasResult drops returns that carry no result, and the boolean stored
                // under RESULT_KEY picks the mail variant: true attaches the zipped log, false
                // sends a plain support mail.
                rx().navigate().toForResult(Routes.confirmDialog().requestWith(ConfirmDialogParams.create()
                        .title(resources.string(R.string.send_logfile_dialog_title))
                        .text(resources.string(R.string.send_logfile_dialog_text))
                        .cancelText(resources.string(R.string.common_no))))
                        .compose(bindUntilDestroy())
                        .filter(ForResultReturn::hasResult)
                        .map(forResultReturn -> forResultReturn.getResult().getExtra().getBoolean(ConfirmDialogViewModel.RESULT_KEY))
                        .subscribe(mail::sendSupportEmail);
            }
        });
    }
}
