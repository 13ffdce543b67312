package de.zendenia.tellero.app.error;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.trello.rxlifecycle.ActivityEvent;

import de.zendenia.R;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.util.lifecycle.ActivityLifecycleDelegate;

import rx.Observable;

/**
 * This class is responsible for showing snackbars to indicate the user.
 * {@link UiErrorEvent}s with a {@link UiErrorEvent.DisplayType} of Type Snackbar will be observed
 * and the message will be shown. If a call to action was provided, clicking it posts a
 * {@link UiErrorResponseEvent} with the original event inside.
 *
 */

public class ErrorSnackbarDisplaySupport extends ActivityLifecycleDelegate {

    /**
     * Same 1000 ms duplicate window as the dialog support.
     */
    private static final long SAME_MESSAGE_THREASHOLD = 1000L;
    private UiErrorEvent lastEvent;
    private final ViewDataBinding viewBinding;
    private final EventBus eventBus;
    private final Context context;

    public ErrorSnackbarDisplaySupport(final Observable<ActivityEvent> activityLifecycle,
                                       ViewDataBinding viewBinding, EventBus eventBus, Context context) {
        super(activityLifecycle);
        this.viewBinding = viewBinding;
        this.eventBus = eventBus;
        this.context = context;
        bind();
    }

    @Override
    protected void onCreate() {
        // Subscribed from create rather than start, so snackbars can be handled for the whole
        // bound lifecycle.
        eventBus.observe(UiErrorEvent.class)
                .compose(bindToLifecycle())
                .subscribe(uiErrorEvent -> this.handle(uiErrorEvent));
    }


    private void handle(UiErrorEvent event) {
        if (event.getDisplayType() == UiErrorEvent.DisplayType.Snackbar) {
            // A duplicate by content within 1000 ms of the last shown snackbar is dropped.
            if (lastEvent != null && lastEvent.matchesContent(event) &&
                    isInThreshold()) {
                return;
            }
            lastEvent = event;
            handleSnackbar(event);
        }
    }

    private void handleSnackbar(UiErrorEvent event) {
        final boolean hasAction = event.getCallToActionText() != null;
        // With an action the snackbar stays until clicked or dismissed; without one it shows for
        // the long duration.
        final int duration = hasAction ? BaseTransientBottomBar.LENGTH_INDEFINITE : BaseTransientBottomBar.LENGTH_LONG;
        Snackbar snack = Snackbar.make(viewBinding.getRoot(), event.getText(), duration);
        snack.setActionTextColor(context.getResources().getColor(R.color.accent_yellow));
        TextView textView = snack.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView actionView = snack.getView().findViewById(R.id.snackbar_action);
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (hasAction) {
            snack.setAction(event.getCallToActionText(), view -> {
                // Resetting lets the same error show again at once, for example when a retry fails
                // with the identical message.
                lastEvent = null;
                // The response carries the original event; ErrorSupport.responseCommand matches it
                // to the current error by content.
                eventBus.fire(UiErrorResponseEvent.of(event));
            });
        }
        snack.show();
    }

    /**
     * A error is shown only once within a time threshold.
     *
     * @return true if last event and current event are not older then the threshold
     */
    private boolean isInThreshold() {
        return lastEvent.getTimestamp() + SAME_MESSAGE_THREASHOLD > System.currentTimeMillis();
    }
}
