/*
 * Opens screens from a context. open() looks up the request's route in RoutesDict and shows a
 * dialog fragment or starts an activity carrying the request bundle. For a result, register stores
 * the callback in a static map under a new request code. take removes the callback again either in
 * the static onActivityResult, which the host activity has to forward to, or in onDialogDismissed,
 * which is fed by the dialog's own controller. returnResult and cancelResult store the outcome
 * before back() closes the screen.
 */
package de.tellero.raclette.routing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.RacletteException;

import java.util.HashMap;
import java.util.Map;

/**
 * Navigates from a context: activities start with the request in their extras, dialog fragments
 * get it as arguments. A result reaches the caller's {@link ResultCallback} through the
 * activity result of the calling activity, or when the dialog is dismissed.
 */
public class NavigationControllerImpl implements NavigationController {
    /**
     * Dialog arguments carry the request code under this key, because a dialog has no activity
     * result to carry it.
     */
    private static final String REQUEST_CODE_KEY = "raclette:requestCode";
    /**
     * Static, so a callback registered by one controller can be handed its result by the static
     * onActivityResult or by a dialog's own controller.
     */
    private static final Map<Integer, ResultCallback> PENDING_RESULTS = new HashMap<>();
    /**
     * The last code handed out; 0 is never issued, so open() reads 0 as no result wanted.
     */
    private static int lastRequestCode;

    private final ContextProvider contextProvider;
    /**
     * When set, this takes precedence over the provider.
     */
    private Context context;
    private DialogFragment dialog;
    /**
     * Held until dismissal; null at that point reports a cancel.
     */
    private ResultValue dialogResult;

    /**
     * Navigates from the given provider's current context until a context is set.
     */
    public NavigationControllerImpl(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public NavigationControllerImpl(Context context) {
        this.contextProvider = null;
        this.context = context;
    }

    public Context getContext() {
        // The provider is asked on every call, so navigation follows whichever context is current.
        if (context == null && contextProvider != null) {
            return contextProvider.getCurrentContext();
        }
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The dialog this controller's screen is shown in; back() dismisses it.
     */
    public void setDialog(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void to(NavRequest<?> request) {
        open(request, 0);
    }

    @Override
    public void to(Intent intent) {
        Context current = requireContext();
        // Starting an activity from a non-activity context, e.g. the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (activityOf(current) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        current.startActivity(intent);
    }

    @Override
    public void toForResult(NavRequest<?> request, ResultCallback callback) {
        // The callback is registered before the screen opens, so its code is already in the map
        // when a result can arrive.
        open(request, register(callback));
    }

    @Override
    public void toForResult(Intent intent, ResultCallback callback) {
        // The result arrives in the activity's onActivityResult, which has to pass it to the
        // static onActivityResult here.
        requireActivity().startActivityForResult(intent, register(callback));
    }

    @Override
    public void back() {
        // With a dialog set, only the dialog closes and its activity stays.
        if (dialog != null) {
            dialog.dismiss();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void returnResult(ResultValue result) {
        if (dialog != null) {
            // A later call replaces it; it is delivered only in onDialogDismissed.
            dialogResult = result;
        } else {
            // getExtra is never null, since ResultValue substitutes an empty Bundle; the uri may
            // be null.
            Intent data = new Intent().putExtras(result.getExtra()).setData(result.getData());
            requireActivity().setResult(Activity.RESULT_OK, data);
        }
    }

    @Override
    public void cancelResult() {
        if (dialog != null) {
            // With the result cleared, the dismissal reports a cancel.
            dialogResult = null;
        } else {
            requireActivity().setResult(Activity.RESULT_CANCELED);
        }
    }

    /**
     * Called when this controller's dialog was dismissed: hands its result, or the cancel, to the
     * screen that opened it for a result.
     */
    public void onDialogDismissed() {
        // The code was put there by open(). A dialog opened with to() has none, so getInt returns
        // 0, and take(0) finds nothing because codes start at 1.
        Bundle arguments = dialog != null ? dialog.getArguments() : null;
        // take removes the entry, so a second dismissal calls no callback.
        ResultCallback callback = arguments != null ? take(arguments.getInt(REQUEST_CODE_KEY)) : null;
        if (callback != null) {
            if (dialogResult != null) {
                callback.onResult(dialogResult);
            } else {
                callback.onCancel();
            }
        }
    }

    /**
     * Hands an activity result to the callback waiting for it.
     *
     * @return false if the request code is not one of this class
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes not issued here, or already delivered, give null, which lets the activity handle
        // its other results itself.
        ResultCallback callback = take(requestCode);
        if (callback == null) {
            return false;
        }
        // Every result code other than RESULT_OK counts as a cancel.
        if (resultCode == Activity.RESULT_OK) {
            // Without data the result has an empty Bundle and a null uri.
            callback.onResult(new ResultValue(data != null ? data.getExtras() : null, data != null ? data.getData() : null));
        } else {
            callback.onCancel();
        }
        return true;
    }

    private void open(NavRequest<?> request, int requestCode) {
        // An external request has no route path, so findBy gives null and this throws.
        Route<?> route = RoutesDict.findBy(request.getRoutePath());
        if (route == null) {
            throw new RacletteException("no route registered for " + request.getRoutePath());
        }
        Bundle bundle = request.toBundle();
        if (route.getTargetType() == Route.TargetType.SupportDialogFragment) {
            // Only requests for a result carry a code; to() passes 0.
            if (requestCode != 0) {
                bundle.putInt(REQUEST_CODE_KEY, requestCode);
            }
            Activity current = requireActivity();
            // getSupportFragmentManager exists only on FragmentActivity.
            if (!(current instanceof FragmentActivity)) {
                throw new RacletteException("a dialog needs a FragmentActivity to open from, not " + current);
            }
            try {
                // The target class needs an accessible no-argument constructor, or this throws.
                DialogFragment fragment = (DialogFragment) route.getTargetClass().newInstance();
                fragment.setArguments(bundle);
                // The route path serves as the fragment tag.
                fragment.show(((FragmentActivity) current).getSupportFragmentManager(), route.getPath());
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RacletteException(e);
            }
        } else {
            Intent intent = new Intent(requireContext(), route.getTargetClass()).putExtras(bundle);
            if (requestCode != 0) {
                // startActivityForResult needs an activity, not merely a context.
                requireActivity().startActivityForResult(intent, requestCode);
            } else {
                // Going through to(intent) adds FLAG_ACTIVITY_NEW_TASK when the context is not an
                // activity.
                to(intent);
            }
        }
    }

    private Context requireContext() {
        Context current = getContext();
        if (current == null) {
            throw new RacletteException("no context to navigate from");
        }
        return current;
    }

    private Activity requireActivity() {
        Context current = requireContext();
        Activity activity = activityOf(current);
        if (activity == null) {
            throw new RacletteException("an activity is needed, not " + current);
        }
        return activity;
    }

    /**
     * The activity a context is or wraps, e.g. for a view's themed context; null if there is none.
     */
    private static Activity activityOf(Context context) {
        // Unwraps until an Activity or a non-wrapper is reached, e.g. a ContextThemeWrapper around
        // an activity yields that activity, and the application context yields null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static int register(ResultCallback callback) {
        // Locked because the counter and the map are shared by every instance. Codes run 1 to
        // 65535: 65534 gives 65535, and 65535 % 65535 + 1 wraps back to 1, so 0 is never issued.
        synchronized (PENDING_RESULTS) {
            // Request codes stay within the 16 bits a FragmentActivity accepts.
            lastRequestCode = lastRequestCode % 0xFFFF + 1;
            PENDING_RESULTS.put(lastRequestCode, callback);
            return lastRequestCode;
        }
    }

    private static ResultCallback take(int requestCode) {
        synchronized (PENDING_RESULTS) {
            // Gives null for a code that is unknown or already taken.
            return PENDING_RESULTS.remove(requestCode);
        }
    }
}
