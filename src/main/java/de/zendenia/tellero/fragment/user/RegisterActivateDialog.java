/*
 * Activates an account with a token passed as a fragment argument, starting the request as soon as
 * the views are ready and then showing the server's answer as text in place of the progress bar.
 * If the dialog stops while the request is still pending, the request is cancelled and sent again
 * on the next onStart, as tracked by activationCancelled. The single button only closes the
 * dialog.
 */
package de.zendenia.tellero.fragment.user;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.controller.UserController;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.AccountAlreadyActivated;
import de.tellero.api.model.notification.message.ActivationSucceeded;
import de.tellero.api.model.notification.message.EntityNotFound;
import de.zendenia.tellero.util.NotificationParser;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_user_register_activate_dialog)
public class RegisterActivateDialog extends DialogFragment
        implements UserController.UserActivateListener {

    @ViewById
    public TextView dialogTitle;

    @ViewById
    public TextView buttonNegative;

    @ViewById
    public ProgressBar progress;

    @ViewById
    public LinearLayout registerContent;

    @ViewById
    public TextView registerActivateText;

    /**
     * Passed unchanged to UserController.activate, both on first display and on a retry after a
     * stop.
     */
    @FragmentArg
    public String token;

    @Bean
    public UserController userController;

    public RegisterActivateDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogTitle.setText(R.string.user_activate_title);

        buttonNegative.setText(R.string.common_ok);
        registerContent.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        // The request starts right away; the result text is shown by the two activate callbacks.
        userController.activate(this, token);
    }

    /**
     * True when the dialog was stopped before an answer arrived, which tells onStart to send the
     * activation again.
     */
    private boolean activationCancelled;

    @Override
    public void onStart() {
        super.onStart();
        if (activationCancelled) {
            activationCancelled = false;
            userController.activate(this, token);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A visible progress bar means no callback has yet replaced it with the content, so the
        // request was still in flight when it is cancelled below.
        if (progress != null && progress.getVisibility() == View.VISIBLE) {
            activationCancelled = true;
        }
        userController.cancelAllRequests();
    }

    @Override
    public void userActivateResponse(AbstractNotification notification) {

        // Only an ActivationSucceeded message shows the success text; any other reply shows the
        // unknown-error text.
        if (notification.getNotification().getMessage(ActivationSucceeded.class) != null) {
            registerActivateText.setText(R.string.user_activate_success);
        }
        else {
            registerActivateText.setText(R.string.user_activate_unknown_error);
        }

        registerContent.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    @Override
    public void userActivateError(VolleyError error) {

        final AbstractNotification abstractNotification
                = NotificationParser.byVolleyError(error);

        if (abstractNotification != null) {

            // The generic text is set first and later matches overwrite it, so
            // AccountAlreadyActivated wins over EntityNotFound when both are present.
            registerActivateText.setText(R.string.user_activate_unknown_error);

            if (abstractNotification.getNotification().getMessage(EntityNotFound.class) != null) {
                registerActivateText.setText(R.string.user_activate_not_found);
            }

            if (abstractNotification.getNotification().getMessage(AccountAlreadyActivated.class) != null) {
                registerActivateText.setText(R.string.user_activate_already_activated);
            }
        }
        else {
            // No server notification could be read from the error, so it is reported as a failed
            // connection.
            registerActivateText.setText(R.string.common_could_not_connect_to_server);
        }

        registerContent.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    @Click(R.id.buttonNegative)
    public void ok() {
        dismiss();
    }
}
