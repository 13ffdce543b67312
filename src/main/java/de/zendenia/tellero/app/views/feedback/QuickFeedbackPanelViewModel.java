/*
 * View model for the quick feedback panel. A display model arrives through params or update(), and
 * controls whether dismissing is allowed. Positive feedback is tracked and closes the panel at
 * once. Negative feedback first enables the send button, and sending tracks the typed text. Every
 * send, positive answer or dismissal fires OnSendQuickFeedbackEvent and marks the panel in the
 * preferences.
 */
package de.zendenia.tellero.app.views.feedback;

import android.os.Bundle;

import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.redux.feedback.RezeptDesTagesFeedbackSend;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.ToastService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.Map;

import rx.Subscription;

public class QuickFeedbackPanelViewModel extends BaseUpdatableViewModel<QuickFeedbackPanelDisplayModel> {

    public Value<QuickFeedbackPanelDisplayModel> displayModel = Value.create();

    /**
     * Starts false; only negativeFeedbackCommand sets it to true.
     */
    public Value<Boolean> isFeedbackButtonEnabled = Value.create(Boolean.FALSE);
    /**
     * Starts as "" and is sent as the tracking label for negative feedback.
     */
    public Value<String> feedbackText = Value.create("");

    public Command<Void> sendFeedbackCommand = createAndBindCommand();
    public Command<Void> positiveFeedbackCommand = createAndBindCommand();
    public Command<Void> negativeFeedbackCommand = createAndBindCommand();
    /**
     * Has no effect unless the current display model is dismissable, because only then does
     * bindDismissed subscribe to it.
     */
    public Command<Void> dismiss = createAndBindCommand();

    public ToastService toastService;

    public ResourcesService resourcesService;

    public EventBus eventBus;

    public TrackingInteractor trackingInteractor;
    public final PreferencesService preferencesService;

    private final ContextProvider contextProvider;

    /**
     * Filled by QuickFeedbackPanelParams.inject before onViewModelCreated.
     */
    public QuickFeedbackPanelDisplayModel feedbackDisplayModel;

    /**
     * Kept so that each update can cancel the previous subscription; otherwise repeated updates
     * would run dismissOrUse several times per click.
     */
    private Subscription dismissSubscription;

    public QuickFeedbackPanelViewModel(ToastService toastService, ResourcesService resourcesService, EventBus eventBus, TrackingInteractor trackingInteractor, PreferencesService preferencesService, ContextProvider contextProvider) {
        this.toastService = toastService;
        this.resourcesService = resourcesService;
        this.eventBus = eventBus;
        this.trackingInteractor = trackingInteractor;
        this.preferencesService = preferencesService;
        this.contextProvider = contextProvider;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // The base class runs first; then any injected model is applied before the commands are
        // subscribed.
        super.onViewModelCreated(savedInstanceState);
        if(feedbackDisplayModel != null) {
            update(feedbackDisplayModel);
        }
        bindCommands();
    }

    @Override
    public void update(QuickFeedbackPanelDisplayModel updatedDisplayModel) {
        // The model must be set before bindDismissed, which reads it back. A null model would fail
        // there.
        this.displayModel.set(updatedDisplayModel);
        bindDismissed();
    }


    private void bindDismissed(){
        if(dismissSubscription != null){
            dismissSubscription.unsubscribe();
        }
        // When switching to a non-dismissable model, the old subscription has already been
        // cancelled, so the dismiss command then does nothing.
        if(displayModel.get().isDismissable()){
            dismissSubscription = dismiss.asObservable().subscribe(new SubscriberAdapter<Void>() {
                @Override
                public void onNext(Void aVoid) {
                    dismissOrUse();
                }
            });
        }
    }

    private void dismissOrUse(){
        eventBus.fire(new OnSendQuickFeedbackEvent());
        // The preference is keyed by getPanelName, so panels that differ only in their additional
        // name are recorded separately.
        preferencesService.hasDismissedOrUsed(displayModel.get().getPanelName()).set(true);

        // The comparison ignores case. Only the rdt archive element also dispatches
        // RezeptDesTagesFeedbackSend to the application store.
        if(displayModel.get().getOrigin().getElement().toLowerCase().equals("quickfeedback-rdtarchiv-feedback")){
            TelleRoApplication.appComponent.provideStore().getDispatch().invoke(new RezeptDesTagesFeedbackSend());
        }
    }

    private void bindCommands() {
        sendFeedbackCommand.asObservable().subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Sending always counts as unsatisfied, with the typed text as the label.
                trackFeedback(Boolean.FALSE);
                dismissOrUse();
            }
        });

        positiveFeedbackCommand.asObservable().subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                trackFeedback(Boolean.TRUE);
                dismissOrUse();
            }
        });

        // A negative answer is not tracked on its own; it only unlocks sending, and tracking waits
        // for sendFeedbackCommand.
        negativeFeedbackCommand.asObservable().subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                isFeedbackButtonEnabled.set(Boolean.TRUE);
            }
        });
    }

    private void trackFeedback(Boolean positivFeedback) {
        // Example: a positive answer gives category "survey", action "satisfied" and an empty
        // label; a negative answer gives "unsatisfied" and the current feedbackText.
        AnalyticsAction action = AnalyticsAction.create("survey", positivFeedback ? "satisfied" : "unsatisfied");
        action.label(positivFeedback ? "" : feedbackText.get());
        // The map is iterated directly, so a display model with a null tracking map would fail
        // here.
        for (Map.Entry<Integer, String> entry : displayModel.get().getAdditionalTracking().entrySet()) {
            action.customDimension(entry.getKey(), entry.getValue());
        }

        if(displayModel.get().getOrigin() != null){
            displayModel.get().getOrigin().applyTo(action);
        }

        if(displayModel.get().hasAdditionalName()){
            // Written after the origin is applied, so this LinkIdElement value (element + "-" +
            // name) is the last one set on the action.
            action.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdElement, displayModel.get().getOrigin().getElement() + "-" + displayModel.get().getAdditionalName());
        }

        trackingInteractor.track(action.asEvent());

        // The thank-you message goes out as a ToastEvent on the event bus, even though this class
        // also holds toastService.
        eventBus.fire(new ToastEvent(resourcesService.string(R.string.feedback_thank_you)));
    }
}
