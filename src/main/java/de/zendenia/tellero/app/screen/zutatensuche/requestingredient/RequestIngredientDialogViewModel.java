/*
 * Drives the request-ingredient dialog, whose origin and prefill text arrive through
 * RequestIngredientDialogParams.inject. On creation it seeds missingIngredient from a non-empty
 * prefill and derives errorEnabled from it. Cancel navigates back. Send either tracks the request,
 * shows a thank-you toast and navigates back, or turns on the error for null or empty text. Each
 * resume tracks a screen view, tagged with the origin when one is set.
 */
package de.zendenia.tellero.app.screen.zutatensuche.requestingredient;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class RequestIngredientDialogViewModel extends BaseViewModel {

    /**
     * Stays null until the user types or a prefill is applied; the error mapping below treats null
     * and empty differently.
     */
    public Value<String> missingIngredient = Value.create(null);
    public Value<Boolean> errorEnabled = Value.create(false);

    public Command<Void> cancelCommand = createAndBindCommand();
    public Command<Void> sendCommand = createAndBindCommand();

    private TrackingInteractor trackingInteractor;
    private EventBus eventBus;
    private ResourcesService resourcesService;


    public Origin origin;

    public String missingIngredientInput;


//    -----------------------------------------------------------------------------
//      constructor
//    -----------------------------------------------------------------------------

    public RequestIngredientDialogViewModel(final TrackingInteractor trackingInteractor,
                                            EventBus eventBus,
                                            final ResourcesService resourcesService) {
        this.trackingInteractor = trackingInteractor;
        this.eventBus = eventBus;
        this.resourcesService = resourcesService;
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);

        bindCommands();
        // An empty prefill is skipped, which leaves the value null so no error shows at the start.
        if (missingIngredientInput != null && !missingIngredientInput.isEmpty()) {
            missingIngredient.set(missingIngredientInput);
        }

        // Only an empty string turns the error on; null maps to false. Starting from null there is
        // no error. Typing "a" and deleting it gives "" and shows the error, and typing again
        // clears it.
        missingIngredient.asObservable().map(s -> s != null && s.isEmpty())
                .subscribe(errorEnabled.setSubscriber());
    }


    @Override
    protected void onResume() {
        super.onResume();
        trackPi();
    }

    private void bindCommands() {
        cancelCommand.asObservable()
                .compose(bindToLifecycle())
                .subscribe(aVoid -> navigate().back());

        sendCommand.asObservable().compose(bindToLifecycle()).subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(final Void aVoid) {
                // Any non-empty text passes, even text made only of spaces. Null is not flagged by
                // the mapping above, so it is caught here and forces the error on.
                if (missingIngredient.get() != null && !missingIngredient.get().isEmpty()) {
                    trackRequestIngredient();
                    navigate().back();
                } else {
                    errorEnabled.set(true);
                }
            }
        });
    }

//    ---------------------------------------------------
//    tracking
//    ---------------------------------------------------

    private void trackRequestIngredient(){
        // Builds a survey event labelled with the entered text, with custom dimension 15 set to
        // "search-ingredients". The origin, when present, adds its own data. The thank-you toast
        // fires right after the event is tracked.
        AnalyticsAction action = AnalyticsAction.create("survey", "requestedIngredient");
        action.label(missingIngredient.get());
        action.customDimension(15,"search-ingredients");
        if (origin != null){
            origin.applyTo(action);
        }

        trackingInteractor.track(action.asEvent());
        eventBus.fire(new ToastEvent(resourcesService.string(R.string.feedback_ingredient_search_thank_you)));
    }

    /**
     * Called on every resume, so returning to the dialog records another screen view.
     */
    private void trackPi() {
        AnalyticsScreenView screenView = AnalyticsScreenView.create(TrackingEvent.PageId.INGREDIENTS_SEARCH_REQUEST_INGREDIENT);
        if (origin != null){
            origin.applyTo(screenView);
        }
        trackingInteractor.track(screenView.asEvent());
    }

}
