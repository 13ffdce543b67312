/*
 * Shows a registration form in a dialog and takes it from local checks to a server request and
 * back. Each field is checked when it loses focus, and all four are checked again on submit. A
 * passing submit hides the form behind a progress bar, normalizes the inputs and passes a request
 * to the user controller, with this fragment as the listener. The controller answers through
 * userRegisterResponse or userRegisterError. Success swaps this dialog for a success dialog; any
 * other outcome shows the form again with field errors or a toast. The visibility pair
 * registerContent/progress acts as the busy state, which onStop also resets.
 */
package de.zendenia.tellero.fragment.user;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.controller.UserController;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.Failure;
import de.tellero.api.model.notification.message.RegistrationSucceeded;
import de.tellero.api.model.notification.message.ValidationFailed;
import de.zendenia.tellero.model.user.UserRegisterRequest;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.EmailValidator;
import de.zendenia.tellero.util.NotificationParser;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FocusChange;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_user_register_dialog)
public class RegisterDialogFragment extends DialogFragment implements UserController.UserRegisterListener {

    /**
     * Limits used by the local validators. They are compared against String.length() of the raw
     * field text, counted in UTF-16 units, not against the normalized text that is sent.
     */
    public static final int PASSWORD_CHAR_COUNT_MIN = 4;
    public static final int USERNAME_CHAR_COUNT_MIN = 2;
    public static final int USERNAME_CHAR_COUNT_MAX = 32;

    @Bean
    public UserController userController;
    @Bean
    public DatastoreSingleton datastoreSingleton;
    @ViewById
    public TextView dialogTitle;
    @Bean
    public TrackingSingleton trackingSingleton;
    @ViewById
    public EditText registerUsername;
    @ViewById
    public EditText registerEmail;
    @ViewById
    public EditText registerPassword;
    @ViewById
    public EditText registerPasswordRepeat;
    @ViewById
    public LinearLayout registerContent;
    @ViewById
    public ProgressBar progress;
    @ViewById
    public TextView agbInfo;
    @ViewById
    public CheckBox newsletterCheck1;
    @ViewById
    public CheckBox newsletterCheck2;
    @ViewById
    public CheckBox newsletterCheck3;

    /**
     * Created in init, so validateEmail depends on the views having been bound first.
     */
    private EmailValidator emailValidator;

    @Override
    public void onStop() {
        super.onStop();
        // onStop runs whenever the dialog leaves the foreground, not only when it is closed, so a
        // registration still in flight is abandoned on, for example, an app switch.
        userController.cancelAllRequests();
        // A cancelled request gets no callback, so the form is shown again here to allow another
        // submit.
        registerContent.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the dialog counts as another page view.
        trackingSingleton.trackPage("de.app.register", "ckandroid_registrierung");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style must be set before the dialog is created later in the fragment lifecycle;
        // moving this after dialog creation would leave the default style in place.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // requestFeature only works before the window receives its content, and @AfterViews runs
        // before DialogFragment places this view into the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Makes the window resize, rather than pan, when the soft keyboard opens, so the form is
        // laid out inside the remaining space.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogTitle.setText(R.string.user_register_dialog_title);

        //workaround to have the same font as hint font
        registerPassword.setTypeface(registerUsername.getTypeface());
        registerPasswordRepeat.setTypeface(registerUsername.getTypeface());

        setAgbInfo();
        // Must exist before any focus change or submit calls validateEmail.
        emailValidator = new EmailValidator();
    }

    /**
     * Turns the "AGB" part of the terms hint into a tappable link that opens the terms dialog as a
     * child fragment.
     */
    private void setAgbInfo() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        final String hint = getString(R.string.user_register_dialog_tos_hint);
        builder.append(hint);

        // The localized hint must contain "AGB"; otherwise indexOf returns -1 and the span range
        // below would start before the text.
        int start = hint.indexOf("AGB");

        // The span covers exactly the three matched characters: if "AGB" starts at index 20,
        // characters 20 to 22 become clickable (end 23 is exclusive).
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A tap can arrive after the fragment is detached, and the child fragment manager
                // may only be used while it is attached.
                if (RegisterDialogFragment.this.isAdded()) {
                    ConfirmTermsOfUseDialogFragment_.builder().build().show(getChildFragmentManager(), ConfirmTermsOfUseDialogFragment_.class.getName());
                }
            }
        }, start, start + 3, 0);

        agbInfo.setText(builder);
        // Without LinkMovementMethod, a TextView does not pass taps to its ClickableSpans.
        agbInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Click(R.id.register)
    public void register() {
        // validateLocal clears old errors first, so only errors from this check remain visible.
        if (validateLocal()) {
            registerContent.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);

            // The length and match checks ran on the raw text, and normalizing can change a
            // string's length, so the server receives values that were checked in a different
            // form.
            final String username = Normalizer.normalize(registerUsername.getText().toString(), ApiHelper.NORMAL_FORM);
            final String email = Normalizer.normalize(registerEmail.getText().toString(), ApiHelper.NORMAL_FORM);
            final String password = Normalizer.normalize(registerPassword.getText().toString(), ApiHelper.NORMAL_FORM);
            final String passwordRepeat = Normalizer.normalize(registerPasswordRepeat.getText().toString(), ApiHelper.NORMAL_FORM);
            final UserRegisterRequest request = new UserRegisterRequest(username, email, password, passwordRepeat, true);

            List<String> newsletters = new ArrayList<>();

            if (newsletterCheck1.isChecked()) {
                newsletters.add("81362");
            }

            if (newsletterCheck2.isChecked()) {
                newsletters.add("81361");
            }

            if (newsletterCheck3.isChecked()) {
                newsletters.add("81363");
            }

            // TODO add newsletter subscriptions
            userController.register(this, request, UserController.REGISTER_MODE_THE_REAL_THING);
        }
    }

    @Click(R.id.buttonNegative)
    public void cancel() {
        dismiss();
    }

    @FocusChange(R.id.register_username)
    void registerUsernameFocusChange(boolean hasFocus) {
        // A false hasFocus means the field just lost focus; only leaving a field triggers its
        // check.
        if (hasFocus == false) {
            validateUsername();
        }
    }

    @FocusChange(R.id.register_email)
    void registerEmailFocusChange(boolean hasFocus) {
        if (hasFocus == false) {
            validateEmail();
        }
    }

    @FocusChange(R.id.register_password)
    void registerPasswordFocusChange(boolean hasFocus) {
        if (hasFocus == false) {
            validatePassword();
        }
    }

    @FocusChange(R.id.register_password_repeat)
    void registerPasswordRepeatFocusChange(boolean hasFocus) {
        if (hasFocus == false) {
            validatePasswordRepeat();
        }
    }

    /**
     * The && chain stops at the first failing check, so only the first invalid field gets an error
     * on submit. With an empty username and a bad email, only the username is flagged. The boxed
     * Boolean is unboxed by the caller's if.
     */
    private Boolean validateLocal() {
        resetFormErrors();
        return validateUsername() &&
                validateEmail() &&
                validatePassword() &&
                validatePasswordRepeat();
    }

    private Boolean validatePasswordRepeat() {
        Boolean validated = true;
        // An exact, case-sensitive comparison of the raw texts; two empty fields match and pass
        // here.
        if (!registerPasswordRepeat.getText().toString().equals(registerPassword.getText().toString())) {
            registerPasswordRepeat.setError(getString(R.string.user_register_error_password_not_matching));
            validated = false;
        }
        return validated;
    }

    private Boolean validatePassword() {
        Boolean validated = true;
        if (registerPassword.getText().toString().isEmpty()) {
            registerPassword.setError(getString(R.string.user_register_error_password_too_short));
            validated = false;
        }
        // "abc" (3 characters) fails and "abcd" (4) passes. Both failing branches set the same
        // message and return false.
        if (registerPassword.getText().toString().length() < PASSWORD_CHAR_COUNT_MIN) {
            registerPassword.setError(getString(R.string.user_register_error_password_too_short));
            validated = false;
        }
        return validated;
    }

    private Boolean validateEmail() {
        Boolean validated = true;
        if (registerEmail.getText().toString().isEmpty()) {
            registerEmail.setError(getString(R.string.user_register_error_email_invalid));
            validated = false;
        }

        // The validator also receives the text when it is empty, so an empty field goes through
        // both checks and ends with the same error.
        if (!emailValidator.validate(registerEmail.getText().toString())) {
            registerEmail.setError(getString(R.string.user_register_error_email_invalid));
            validated = false;
        }

        return validated;
    }

    /**
     * Each failing check overwrites the previous error, so the last failing check decides the
     * message. A 1-character name fails the minimum, a 33-character name fails the maximum, and 2
     * to 32 characters pass.
     */
    private Boolean validateUsername() {
        Boolean validated = true;
        if (registerUsername.getText().toString().isEmpty()) {
            registerUsername.setError(getString(R.string.user_register_error_username_missing));
            validated = false;
        }
        if (registerUsername.getText().toString().length() > USERNAME_CHAR_COUNT_MAX) {
            registerUsername.setError(getString(R.string.user_register_error_username_too_long));
            validated = false;
        }
        if (registerUsername.getText().toString().length() < USERNAME_CHAR_COUNT_MIN) {
            registerUsername.setError(getString(R.string.user_register_error_username_too_short));
            validated = false;
        }
        return validated;
    }

    /**
     * Only the submit path clears errors; the focus-loss checks set errors but never remove them.
     */
    private void resetFormErrors() {
        registerUsername.setError(null);
        registerEmail.setError(null);
        registerPassword.setError(null);
        registerPasswordRepeat.setError(null);
    }

    /**
     * Success is recognized only by a RegistrationSucceeded message inside the notification. Any
     * other response shows the form again with a generic error toast.
     */
    @Override
    public void userRegisterResponse(AbstractNotification notification) {
        if(notification.getNotification().getMessage(RegistrationSucceeded.class) != null ) {
            dismiss();
            // The success dialog goes to the activity's fragment manager because this dialog, and
            // with it its child manager, is being dismissed.
            RegisterSuccessDialog_.builder().build().show(getActivity().getSupportFragmentManager(), RegisterSuccessDialog_.class.getName());
        } else {
            registerContent.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void userRegisterError(VolleyError volleyError) {

        // A null result means no notification could be read from the error, which is reported as a
        // connection problem rather than a server-side failure.
        AbstractNotification notification = NotificationParser.byVolleyError(volleyError);

        if(notification != null) {
            if( notification.getNotification().getMessage(ValidationFailed.class) != null) {
                ValidationFailed validationFailed = (ValidationFailed) notification.getNotification().getMessage(ValidationFailed.class);
                // Failures are applied in list order, so a later failure for the same field
                // replaces that field's earlier error. Property paths or messages that match none
                // of the branches set no error and show no toast.
                for(Failure failure : validationFailed.getFailures()) {
                    if(failure.getPropertyPath().equals("username")) {
                        if(failure.getMessage().equals("exists")) {
                            trackingSingleton.trackAction("de.app.register", "register.username.exists.error");
                            registerUsername.setError(getString(R.string.user_register_error_username_not_available));
                        }
                        if(failure.getMessage().equals("too_short")) {
                            registerUsername.setError(getString(R.string.user_register_error_username_too_short));
                        }
                        if(failure.getMessage().equals("invalid")) {
                            registerUsername.setError(getString(R.string.user_register_error_username_too_short));
                        }
                    }
                    if(failure.getPropertyPath().equals("email")) {
                        if(failure.getMessage().equals("invalid")) {
                            trackingSingleton.trackAction("de.app.register", "register.email.invalid.error");
                            registerEmail.setError(getString(R.string.user_register_error_email_invalid));
                        }
                        if(failure.getMessage().equals("exists")) {
                            trackingSingleton.trackAction("de.app.register", "register.email.exists.error");
                            registerEmail.setError(getString(R.string.user_register_error_email_duplicate));
                        }
                    }
                    if(failure.getPropertyPath().equals("password")) {
                        if(failure.getMessage().equals("too_short")) {
                            registerPassword.setError(getString(R.string.user_register_error_password_too_short));
                        }
                        if(failure.getMessage().equals("invalid")) {
                            registerPassword.setError(getString(R.string.user_register_error_password_invalid));
                        }
                    }
                }
            } else {
                Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();
        }
        // Reached on every path, so the form is always usable again after an error, unlike the
        // success path, which dismisses instead.
        registerContent.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }
}
