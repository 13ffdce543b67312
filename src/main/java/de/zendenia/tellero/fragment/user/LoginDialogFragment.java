/*
 * Shows a login dialog whose content follows the state held by UserSingleton: a credentials form
 * when logged out, a progress bar while working, or a logged-in panel with logout and manual-sync
 * controls. init() picks the first view from the current state, and afterwards update() runs as an
 * Observer whenever UserSingleton notifies. update() forwards the state to the registered
 * LoginListeners and then switches the view, dismisses on login, or opens the terms-of-use or
 * manual-activation dialogs. The observer and event-bus registrations are made in onResume and
 * undone in onPause, so state changes and sync events reach the dialog only while it is resumed.
 * Both dismiss() and a cancel tell the listeners userLoginDialogClosed.
 */
package de.zendenia.tellero.fragment.user;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import de.zendenia.R;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.ShoppingListSyncFailedEvent;
import de.zendenia.tellero.event.ShoppingListSyncResponseEvent;
import de.zendenia.tellero.greendao.UiDao;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.util.SyncRunner;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.ShoppinglistSync;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_login_dialog)
public class LoginDialogFragment extends DialogFragment
        implements Observer, ConfirmLogoutDialogFragment.ConfirmLogoutDialogListener, EventSubscriber {

    /**
     * userLoginResponse receives every state that update() sees, before the dialog reacts to it;
     * userLoginDialogClosed comes from dismiss() and onCancel.
     */
    public interface LoginListener {
        void userLoginDialogClosed();

        void userLoginResponse(int state);
    }

    /**
     * Cleared in onDetach, so a caller that shows the dialog again after it was detached must
     * register its listener again.
     */
    private List<LoginListener> listeners = new ArrayList<>();
    /**
     * Created by tvSyncNowClicked and closed by a sync result event or by onPause.
     */
    private ProgressDialog progressDialog;

    @ViewById
    TextView dialogTitle;

    @ViewById
    Button loginOk;

    @ViewById
    Button loginLogout;

    @ViewById
    Button loginLogoutCancel;

    @ViewById
    TextView loginActiveText;

    @ViewById
    TextView loginError;

    @ViewById
    ProgressBar loginProgress;

    @ViewById
    TextView loginUsername;

    @ViewById
    TextView loginPassword;

    @ViewById
    RelativeLayout fragmentLoginMask;

    @ViewById
    RelativeLayout fragmentLoginActive;

    @ViewById
    TextView tvSyncNow;

    @ViewById
    TextView loginWarningPendingSync;

    /**
     * String resource shown as an error when the dialog opens in a state other than logged in or
     * working; the default 0, or any value not above 0, shows nothing.
     */
    @FragmentArg
    public int initialMessageResId;

    @Bean
    public DatastoreSingleton datastoreSingleton;

    @Bean
    public UiDao uiDao;

    @Bean
    public TrackingSingleton trackingSingleton;

    @Bean
    public UserSingleton userSingleton;

    @Bean
    public Events events;

    @Bean
    public ShoppinglistSync shoppinglistSync;

    /**
     * Android recreates fragments through this no-argument constructor, so it must stay public and
     * empty.
     */
    public LoginDialogFragment() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listeners.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // update() writes to views, so UserSingleton notifications are stopped while the dialog is
        // not in the foreground.
        userSingleton.deleteObserver(this);
        // Sync events are unregistered below, so no result would close this non-cancelable dialog;
        // it is closed here and the reference is dropped.
        if (isAdded() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        events.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with deleteObserver in onPause; a state change made while paused is only picked
        // up by the next update() call.
        userSingleton.addObserver(this);
        trackingSingleton.trackPage("de.app.login", "ckandroid_login");
        // Lets the onEventMainThread methods receive the sync result and failure events.
        events.register(this);
    }

    public void addLoginListener(LoginListener listener) {
        // Removing first keeps each listener once: adding the same listener twice still leaves one
        // entry, so it is not notified twice.
        deleteLoginListener(listener);
        listeners.add(listener);
    }

    public void deleteLoginListener(LoginListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style has to be set before the dialog is built, so it is applied here rather than in
        // init().
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void init() {
        // Removes the window title bar; the layout's own dialogTitle is used instead.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogTitle.setText(R.string.login_title);

        // Logged in shows the logout panel after checking for pending sync changes; working shows
        // the progress bar; any other state, including error states, shows the credentials form.
        switch (userSingleton.getState()) {
            case UserSingleton.STATUS_LOGGED_IN:
                dialogTitle.setText(R.string.login_title_logout);
                checkForUnsyncedChanges();
                showActive();
                break;
            case UserSingleton.STATUS_WORKING:
                showProgress();
                break;
            default:
                dialogTitle.setText(R.string.login_title);
                showMask();

                // For example, a caller passing a string id here opens the form with that message
                // already in the error line.
                if (initialMessageResId > 0) {
                    showError(initialMessageResId);
                }
                break;
        }
    }

    private void showMask() {
        loginError.setVisibility(View.GONE);
        loginProgress.setVisibility(View.GONE);
        fragmentLoginActive.setVisibility(View.GONE);
        fragmentLoginMask.setVisibility(View.VISIBLE);
    }

    /**
     * Same as showMask except that the error line is filled and made visible; every failure state
     * in update() ends here.
     */
    private void showError(int resId) {
        loginError.setText(resId);
        loginError.setVisibility(View.VISIBLE);
        loginProgress.setVisibility(View.GONE);
        fragmentLoginActive.setVisibility(View.GONE);
        fragmentLoginMask.setVisibility(View.VISIBLE);
    }

    private void showProgress() {
        loginError.setVisibility(View.GONE);
        loginProgress.setVisibility(View.VISIBLE);
        fragmentLoginActive.setVisibility(View.GONE);
        fragmentLoginMask.setVisibility(View.GONE);
    }

    private void showActive() {
        // The logged-in state can come with no user object, in which case the text names the user
        // as unknown instead of throwing.
        if (userSingleton.getUser() != null) {
            loginActiveText.setText(
                    getString(R.string.user_logged_in, userSingleton.getUser().getUsername())
            );
        }
        else {
            loginActiveText.setText(
                    getString(
                            R.string.user_logged_in,
                            getResources().getString(R.string.common_unkown)
                    )
            );
        }
        loginProgress.setVisibility(View.GONE);
        fragmentLoginActive.setVisibility(View.VISIBLE);
        fragmentLoginMask.setVisibility(View.GONE);
    }

    @Click
    void loginOkClicked() {
        // Username is checked before password, so with both fields empty only the username error
        // appears; no request is made until both fields hold text.
        if (loginUsername.getText().toString().isEmpty()) {
            loginUsername.setError(getString(R.string.user_login_username_empty));
        }
        else if (loginPassword.getText().toString().isEmpty()){
            loginPassword.setError(getString(R.string.user_login_password_empty));
        }
        else {
            loginUsername.setError(null);
            loginPassword.setError(null);
            // The outcome arrives later through update(); the password field is emptied straight
            // after, so a failed attempt requires typing it again.
            userSingleton.authenticate(loginUsername.getText().toString(), loginPassword.getText().toString());
            loginPassword.setText("");
        }
    }

    @Click
    void tvSyncNowClicked() {
        // The sync result comes back as a ShoppingListSyncResponseEvent or
        // ShoppingListSyncFailedEvent; the progress dialog cannot be cancelled, so it blocks input
        // until one of those handlers or onPause closes it.
        SyncRunner.forceSync();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(new ProgressBar(getActivity()));
    }

    @Click
    void loginLogoutClicked() {
        // Shown in the child fragment manager; this class implements its listener interface, and a
        // confirmation arrives at logoutConfirmed.
        ConfirmLogoutDialogFragment confirmLogoutDialog = ConfirmLogoutDialogFragment_.builder().build();
        confirmLogoutDialog.show(getChildFragmentManager(),
                ConfirmLogoutDialogFragment_.class.getName()
        );
    }

    @Click
    void loginLogoutCancelClicked() {
        // Goes through the overridden dismiss(), so listeners get userLoginDialogClosed.
        dismiss();
    }

    @Override
    public void logoutConfirmed() {
        // Logs out, records the action and closes the dialog; the toast uses the activity as
        // context.
        userSingleton.logout();
        trackingSingleton.trackAction("de.app.login", "logout");
        Toast.makeText(getActivity(), R.string.user_login_logged_out, Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Click
    void loginForgotPasswordClicked() {
        trackingSingleton.trackAction("de.app.login", "login.passwort.reset");
        // Opens the password-reset page in whatever app handles ACTION_VIEW for the link.
        Intent forgotPasswordIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.cookbook.example/userdatalost.php"));
        startActivity(forgotPasswordIntent);
    }

    @Click(R.id.loginRegister)
    public void register() {
        // This dialog closes first, and the registration dialog goes on the activity's fragment
        // manager rather than the child manager, since child fragments are removed along with
        // their parent.
        dismiss();
        RegisterDialogFragment_.builder()
                .build()
                .show(
                        getActivity().getSupportFragmentManager(),
                        RegisterDialogFragment_.class.getName()
                );
    }

    @Override
    public void update(Observable observable, final Object o) {

        // Listeners are told the raw state first, so they see every status, including errors and
        // the intermediate working state.
        for (LoginListener listener : listeners) {
            if (listener != null) {
                listener.userLoginResponse(userSingleton.getState());
            }
        }

        switch (userSingleton.getState()) {

            case UserSingleton.STATUS_LOGGED_IN: {
                trackingSingleton.trackAction("de.app.login", "login");

                // getString needs an attached fragment, so the welcome toast is skipped if the
                // dialog is no longer added.
                if (isAdded()) {
                    Toast.makeText(
                            getActivity(),
                            getString(
                                    R.string.user_login_logged_in,
                                    userSingleton.getUser().getUsername()
                            ),
                            Toast.LENGTH_LONG).show();
                }
                dismiss();

                break;
            }
            case UserSingleton.STATUS_LOGGED_OUT: {
                dialogTitle.setText(R.string.login_title);
                showMask();
                break;
            }
            case UserSingleton.STATUS_WORKING: {
                showProgress();
                break;
            }
            case UserSingleton.STATUS_USERNAME_NOT_SET: {
                showError(R.string.user_error_username_not_set);
                break;
            }
            case UserSingleton.STATUS_BAD_CREDENTIALS:
            case UserSingleton.STATUS_USERNAME_NOT_FOUND: {
                dialogTitle.setText(R.string.login_title);
                showError(R.string.user_error_username_or_password_wrong);
                break;
            }
            case UserSingleton.STATUS_CURRENT_TERMS_OF_USE_NOT_CONFIRMED: {
                // The terms dialog is looked up by tag on the activity's manager, so a second
                // notification with this state reuses the one already open instead of stacking
                // another; declining logs out, confirming reloads the user info.
                dialogTitle.setText(R.string.login_title);
                // reuse the dialog if it is already attached
                ConfirmNewTermsOfUseDialogFragment dialog =
                        (ConfirmNewTermsOfUseDialogFragment) getActivity()
                                .getSupportFragmentManager()
                                .findFragmentByTag(ConfirmNewTermsOfUseDialogFragment_.class.getName());

                if (dialog == null) {
                    dialog = ConfirmNewTermsOfUseDialogFragment_.builder().build();
                }

                if (!dialog.isAdded()) {
                    dialog.addDialogListener(new ConfirmNewTermsOfUseDialogFragment.ConfirmNewTermsOfUseDialogListener() {
                        @Override
                        public void newTermsOfUseDeclined() {
                            userSingleton.logout();
                        }

                        @Override
                        public void newTermsOfUseConfirmed() {
                            userSingleton.loadUserInfo();
                        }
                    });

                    dialog.show(getActivity().getSupportFragmentManager(),
                            ConfirmNewTermsOfUseDialogFragment_.class.getName()
                    );
                }

                break;
            }
            case UserSingleton.STATUS_ACCOUNT_NOT_CONFIRMED: {
                // Handled like the terms case: an activation dialog already added is reused,
                // success reloads the user info and failure logs out.
                dialogTitle.setText(R.string.login_title);
                // reuse the dialog if it is already attached
                ManualActivationDialogFragment dialog =
                        (ManualActivationDialogFragment) getActivity()
                                .getSupportFragmentManager()
                                .findFragmentByTag(ManualActivationDialogFragment_.class.getName());

                if (dialog == null) {
                    dialog = ManualActivationDialogFragment_.builder().build();
                }

                // The activation dialog is wired and shown only when it is not already added.
                if (!dialog.isAdded()) {
                    dialog.addDialogListener(
                            new ManualActivationDialogFragment.ManualActivationDialogListener() {
                                @Override
                                public void manualActivationSuccessful() {
                                    userSingleton.loadUserInfo();
                                }

                                @Override
                                public void manualActivationFailed() {
                                    userSingleton.logout();
                                }
                            }
                    );

                    dialog.show(getActivity().getSupportFragmentManager(),
                            ManualActivationDialogFragment_.class.getName()
                    );
                }
                break;
            }
            case UserSingleton.STATUS_ACCOUNT_LOCKED: {
                dialogTitle.setText(R.string.login_title);
                showError(R.string.user_error_account_locked);
                break;
            }
            // Any state not listed above, including unknown codes, is shown as a failed connection
            // to the server.
            default:{
                dialogTitle.setText(R.string.login_title);
                showError(R.string.common_could_not_connect_to_server);
            }
        }
    }

    @Override
    public void dismiss() {
        // Listeners hear about the close before the fragment is actually removed.
        for (LoginListener listener : listeners) {
            if (listener != null) {
                listener.userLoginDialogClosed();
            }
        }
        super.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Called when the dialog is cancelled with back or an outside touch; listeners get the
        // same close notice as with dismiss().
        for (LoginListener listener : listeners) {
            if (listener != null) {
                listener.userLoginDialogClosed();
            }
        }
        super.onCancel(dialog);
    }

    private void checkForUnsyncedChanges() {

        // Pending local changes show the sync link, the warning and the cancel button; for example
        // 3 unsynced changes show all three, while 0 hides them so only logout remains.
        int numberOfOpenSyncs = uiDao.getUnsyncedChangesCount();

        if (numberOfOpenSyncs > 0) {
            tvSyncNow.setVisibility(View.VISIBLE);
            loginWarningPendingSync.setText(getString(R.string.login_warning_pending_sync));
            loginWarningPendingSync.setVisibility(View.VISIBLE);
            loginLogoutCancel.setVisibility(View.VISIBLE);
        }
        else {
            tvSyncNow.setVisibility(View.GONE);
            loginWarningPendingSync.setVisibility(View.GONE);
            loginLogoutCancel.setVisibility(View.GONE);
        }
    }

    private void dismissProgressDialog() {
        // Guards against the dialog already being gone or the fragment being detached when the
        // event arrives.
        if (isAdded() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void onEventMainThread(ShoppingListSyncResponseEvent event) {
        dismissProgressDialog();
        // The count is read again after the sync, so the warning and sync link disappear once
        // nothing is left pending.
        checkForUnsyncedChanges();
    }

    public void onEventMainThread(ShoppingListSyncFailedEvent event) {
        dismissProgressDialog();

        // The failure is always logged with its exception; the toast is only shown while the
        // fragment is attached, since getString needs it.
        Logging.e(getClass().getSimpleName(),
                "Error in manual sync.",
                event.getException()
        );

        if (isAdded()) {
            Toast.makeText(getActivity(),
                    getString(R.string.err_manual_sync),
                    Toast.LENGTH_LONG
            ).show();
        }
    }
}
