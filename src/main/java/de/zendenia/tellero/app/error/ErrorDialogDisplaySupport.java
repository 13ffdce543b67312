package de.zendenia.tellero.app.error;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.trello.rxlifecycle.ActivityEvent;

import de.tellero.raclette.RacletteException;
import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.RoutesDict;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.util.lifecycle.ActivityLifecycleDelegate;

import rx.Observable;
import rx.functions.Action1;

/**
 * This class is responsible for showing dialogs on any dialog fragment.
 * For this to work the provided {@link UiErrorEvent} needs to have a {@link NavRequest} as extra.
 * The dialog is retrieved by looking for a matching route inside the {@link RoutesDict}.
 */
public class ErrorDialogDisplaySupport extends ActivityLifecycleDelegate {

    /**
     * Identical dialog events arriving within 1000 ms of the last shown one are dropped.
     */
    private static final long SAME_MESSAGE_THRESHOLD = 1000L;
    private final EventBus eventBus;
    private final AppCompatActivity appCompatActivity;
    private UiErrorEvent lastEvent;

    public ErrorDialogDisplaySupport(final Observable<ActivityEvent> activityLifecycle,
                                     EventBus eventBus, AppCompatActivity activity) {
        super(activityLifecycle);
        this.eventBus = eventBus;
        this.appCompatActivity = activity;
        // Called after the fields are assigned, because the lifecycle callbacks use eventBus and
        // the activity.
        bind();
    }

    @Override protected void onStart() {
        // Subscribed on start and bound to the lifecycle, so dialogs are shown only while the
        // activity is started.
        eventBus.observe(UiErrorEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new Action1<UiErrorEvent>() {
                    @Override public void call(UiErrorEvent uiErrorEvent) {
                        ErrorDialogDisplaySupport.this.handle(uiErrorEvent);
                    }
                });
    }

    private void handle(UiErrorEvent event) {
        if (event.getDisplayType() == UiErrorEvent.DisplayType.Dialog) {
            // Dialog events without an extra are ignored. asDialog supplies the NavRequest.
            if (event.extra() != null) {
                if (lastEvent != null && lastEvent.matchesContent(event) &&
                        isInThreshold()) {
                    return;
                }
                // Updated only when a dialog is actually shown, so suppressed duplicates do not
                // extend the window.
                lastEvent = event;
                handleDialog(event);
            }
        }
    }

    private void handleDialog(UiErrorEvent uiErrorEvent) {
        // The extra must be a NavRequest. The cast is outside the try, so a wrong type throws
        // ClassCastException, not RacletteException.
        startSupportDialog((NavRequest) uiErrorEvent.extra());
    }

    private void startSupportDialog(final NavRequest request) {
        try {
            // The route's target must be a DialogFragment with a public no-arg constructor. Any
            // failure is rethrown as RacletteException.
            DialogFragment dialogFragment = (DialogFragment) RoutesDict.findBy(request.getRoutePath())
                    .getTargetClass()
                    .newInstance();
            dialogFragment.setArguments(request.toBundle());
            dialogFragment.show(appCompatActivity.getSupportFragmentManager(), null);
        } catch (Exception e) {
            throw new RacletteException(e);
        }
    }

    /**
     * A error is shown only once within a time threshold.
     *
     * @return true if last event and current event are not older then the threshold
     */
    private boolean isInThreshold() {
        // Uses the last event's creation time, not the time it was shown. For example, with last =
        // 10000 ms, an event at 10800 is suppressed and one at 11000 is shown.
        return lastEvent.getTimestamp() + SAME_MESSAGE_THRESHOLD > System.currentTimeMillis();
    }
}
