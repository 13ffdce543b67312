/*
 * Lets a user whose account is not yet confirmed enter an activation token or ask for a new
 * activation mail, and reports the outcome to the registered ManualActivationDialogListeners. Each
 * request through UserController hides the form behind a progress bar. Its answer comes back
 * through the UserActivateListener or UserResendActivationListener callbacks, which restore the
 * form and then either show an alert, notify listeners and dismiss, or show an error. Pending
 * requests are cancelled in onStop. Cancelling, by button or by back, notifies listeners with
 * manualActivationFailed, logs the user out and closes the dialog.
 */
package de.zendenia.tellero.fragment.user;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.controller.UserController;
import de.zendenia.tellero.fragment.AlertDialogFragment;
import de.zendenia.tellero.fragment.AlertDialogFragment_;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.AccountAlreadyActivated;
import de.tellero.api.model.notification.message.ActivationMailResent;
import de.tellero.api.model.notification.message.ActivationSucceeded;
import de.tellero.api.model.notification.message.EntityNotFound;
import de.zendenia.tellero.util.NotificationParser;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * AndroidAnnotations builds ManualActivationDialogFragment_ from this class, inflating the layout
 * and injecting the views and beans.
 */
@EFragment(R.layout.fragment_user_manual_activation_dialog)
public class ManualActivationDialogFragment extends DialogFragment
        implements UserController.UserActivateListener, UserController.UserResendActivationListener {

    /**
     * manualActivationSuccessful is sent after the server reports a successful activation or an
     * account that is already active; manualActivationFailed is sent when the user cancels.
     */
    public interface ManualActivationDialogListener {
        void manualActivationSuccessful();
        void manualActivationFailed();
    }

    /**
     * Cleared in onDetach; addDialogListener removes a listener before adding it, so each one is
     * held once.
     */
    private List<ManualActivationDialogListener> listeners = new ArrayList<>();

    @ViewById
    public TextView dialogTitle;

    @ViewById
    public TextView buttonNegative;

    @ViewById
    public ProgressBar progress;

    @ViewById
    public View dialogContent;

    @ViewById
    public TextView buttonPositive;

    @ViewById
    public TextView manualActivationNewMailLink;

    @ViewById
    public EditText manualActivationToken;

    @Bean
    public UserController userController;

    @Bean
    public UserSingleton userSingleton;

    public ManualActivationDialogFragment() {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops any request still running once the dialog is no longer visible, so no response
        // callback reaches it afterwards.
        userController.cancelAllRequests();
        // A cancelled request gets no callback, so the form is shown again for another try.
        progress.setVisibility(View.GONE);
        dialogContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listeners.clear();
    }

    public void addDialogListener(ManualActivationDialogListener listener) {
        // Remove then add keeps a listener from being called twice when it is registered again.
        deleteDialogListener(listener);
        listeners.add(listener);
    }

    public void deleteDialogListener(ManualActivationDialogListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the dialog is built so the custom dialog style applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // The title bar is removed; dialogTitle in the layout carries the title text.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogTitle.setText(R.string.user_manual_activation_dialog_title);
        buttonNegative.setText(R.string.action_cancel);
        buttonPositive.setText(R.string.action_activate);

        // underline
        manualActivationNewMailLink.setPaintFlags(
                manualActivationNewMailLink.getPaintFlags()
                        | Paint.UNDERLINE_TEXT_FLAG
        );
    }

    @Click(R.id.buttonPositive)
    public void activate() {
        // An empty token only marks the field with an error; no request is sent.
        if (manualActivationToken.getText().toString().isEmpty()) {
            manualActivationToken.setError(getString(R.string.user_manual_activation_dialog_token_empty));
        }
        else {
            // The form stays hidden until one of the activate callbacks restores it.
            progress.setVisibility(View.VISIBLE);
            dialogContent.setVisibility(View.GONE);
            userController.activate(this, manualActivationToken.getText().toString());
        }
    }

    @Override
    public void userActivateResponse(AbstractNotification notification) {
        progress.setVisibility(View.GONE);
        dialogContent.setVisibility(View.VISIBLE);

        // Only an ActivationSucceeded message counts as success; the alert goes on the activity's
        // fragment manager so it stays up after this dialog is dismissed below. Any other
        // notification leaves the form open with a generic error toast.
        if (notification.getNotification().getMessage(ActivationSucceeded.class) != null) {

            Bundle args = new Bundle();
            args.putString("alertDialogTitle", getString(R.string.user_activate_title));
            args.putString("alertDialogText", getString(R.string.user_activate_success));
            args.putString("alertDialogButton", getString(R.string.common_ok));

            AlertDialogFragment dialog = AlertDialogFragment_.builder().build();
            dialog.setArguments(args);
            dialog.show(getActivity().getSupportFragmentManager(), AlertDialogFragment_.class.getName());

            for (ManualActivationDialogListener listener : listeners) {
                if (listener != null) {
                    listener.manualActivationSuccessful();
                }
            }
            dismiss();
        }
        else {
            Toast.makeText(
                    getActivity(),
                    R.string.common_unknown_error,
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void userActivateError(VolleyError error) {
        progress.setVisibility(View.GONE);
        dialogContent.setVisibility(View.VISIBLE);

        // Turns the error body into a server notification; null means no notification could be
        // read, which is treated as a connection failure.
        final AbstractNotification abstractNotification
                = NotificationParser.byVolleyError(error);

        if (abstractNotification != null) {

            // The generic text is set first and later checks overwrite it, so a notification
            // carrying both EntityNotFound and AccountAlreadyActivated ends up showing the
            // already-activated text.
            manualActivationToken.setError(getString(R.string.user_activate_unknown_error));

            if (abstractNotification.getNotification().getMessage(EntityNotFound.class) != null) {
                manualActivationToken.setError(getString(R.string.user_activate_not_found));
            }

            if (abstractNotification.getNotification().getMessage(AccountAlreadyActivated.class) != null) {
                manualActivationToken.setError(getString(R.string.user_activate_already_activated));
            }
        }
        else {
            Toast.makeText(
                    getActivity(),
                    R.string.common_could_not_connect_to_server,
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Click(R.id.manualActivationNewMailLink)
    public void resendMail() {
        // Resending needs no token; the form is hidden until a resend callback arrives.
        progress.setVisibility(View.VISIBLE);
        dialogContent.setVisibility(View.GONE);
        userController.resendActivation(this);
    }

    @Override
    public void userResendActivationResponse(AbstractNotification notification) {
        progress.setVisibility(View.GONE);
        dialogContent.setVisibility(View.VISIBLE);

        // A reply counts as sent only if it carries an ActivationMailResent message; the
        // confirming alert goes on the activity's manager so it outlives this dialog.
        if (notification.getNotification().getMessage(ActivationMailResent.class) != null) {

            Bundle args = new Bundle();
            args.putString("alertDialogTitle", getString(R.string.user_activate_title));
            args.putString("alertDialogText", getString(R.string.user_manual_activation_dialog_new_mail_sent));
            args.putString("alertDialogButton", getString(R.string.common_ok));

            AlertDialogFragment dialog = AlertDialogFragment_.builder().build();
            dialog.setArguments(args);
            dialog.show(getActivity().getSupportFragmentManager(), AlertDialogFragment_.class.getName());

            for (ManualActivationDialogListener listener : listeners) {
                if (listener != null) {
                    listener.manualActivationFailed();
                }
            }
            dismiss();
        }
        else {
            Toast.makeText(
                    getActivity(),
                    R.string.common_unknown_error,
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void userResendActivationError(VolleyError error) {
        progress.setVisibility(View.GONE);
        dialogContent.setVisibility(View.VISIBLE);

        final AbstractNotification abstractNotification
                = NotificationParser.byVolleyError(error);

        if (abstractNotification != null) {

            // Checked first, using the child fragment manager for any dialog it needs; if the
            // token is renewed, the resend is retried with this fragment as listener, and if not,
            // the user is told that authentication is required and the dialog closes.
            boolean wasTokenError = userSingleton.handleExpiredToken(
                    abstractNotification,
                    this.getChildFragmentManager(),
                    new UserSingleton.ExpiredTokenResolvedListener() {
                        @Override
                        public void expiredTokenResolved() {
                            userController.resendActivation(ManualActivationDialogFragment.this);
                        }

                        @Override
                        public void expiredTokenNotResolved() {
                            Toast.makeText(getActivity(),
                                    R.string.common_authentication_required,
                                    Toast.LENGTH_LONG
                            ).show();
                            dismiss();
                        }
                    }
            );

            // An already activated account is treated like a successful activation: alert, success
            // notice to listeners, dismiss.
            if (abstractNotification.getNotification().getMessage(AccountAlreadyActivated.class) != null) {

                Bundle args = new Bundle();
                args.putString("alertDialogTitle", getString(R.string.user_activate_title));
                args.putString("alertDialogText", getString(R.string.user_activate_already_activated));
                args.putString("alertDialogButton", getString(R.string.common_ok));

                AlertDialogFragment dialog = AlertDialogFragment_.builder().build();
                dialog.setArguments(args);
                dialog.show(getActivity().getSupportFragmentManager(), AlertDialogFragment_.class.getName());

                for (ManualActivationDialogListener listener : listeners) {
                    if (listener != null) {
                        listener.manualActivationSuccessful();
                    }
                }
                dismiss();
            }
            else if (!wasTokenError) {
                Toast.makeText(
                        getActivity(),
                        R.string.common_unknown_error,
                        Toast.LENGTH_LONG)
                        .show();
            }
        }
        else {
            Toast.makeText(
                    getActivity(),
                    R.string.common_could_not_connect_to_server,
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Routes a back press or outside touch through cancel(), so it has the same effect as the
        // negative button.
        super.onCancel(dialog);
        cancel();
    }

    @Click(R.id.buttonNegative)
    public void cancel() {
        // Listeners are told before the logout and the dismiss, so they react while this dialog is
        // still shown.
        for (ManualActivationDialogListener listener : listeners) {
            if (listener != null) {
                listener.manualActivationFailed();
            }
        }
        userSingleton.logout();
        dismiss();
    }
}
