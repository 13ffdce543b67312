/*
 * Hosts the email login dialog. The Bind annotation ties the layout to
 * LoginWithMailDialogViewModel, and onCreateView removes the title bar. onResume sets a fixed
 * window size, then moves focus to the password field when a username is already filled in but the
 * password is empty.
 */
package de.zendenia.tellero.app.screen.user.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.LoginWithMailDialogFragmentBinding;

@Bind(layoutResource = R.layout.login_with_mail_dialog_fragment, viewModel = LoginWithMailDialogViewModel.class)
public class LoginWithMailDialogFragment extends BaseDialogFragment<LoginWithMailDialogViewModel, LoginWithMailDialogFragmentBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFeatureNotTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // set the dialogs size
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The size is applied on every resume, and only when both the dialog and its window
            // exist. Width and height come from dimension resources.
            getDialog().getWindow().setLayout(
                    getResources().getDimensionPixelSize(R.dimen.size_320),
                    getResources().getDimensionPixelSize(R.dimen.size_365));
        }
        super.onResume();

        decideAboutFocussingPasswordField();
    }

    private void decideAboutFocussingPasswordField() {
        // Example: if the dialog opens with a prefilled email and an empty password, focus goes to
        // the password field. If either check fails, focus stays where the layout puts it.
        if (!TextUtils.isEmpty(viewModel().usernameOrEmailValue.get()) && TextUtils.isEmpty(viewModel().passwordValue.get())
                && binding().passwordLayout.getEditText() != null) {
            binding().passwordLayout.getEditText().requestFocus();
        }
    }

}
