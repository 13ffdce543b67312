package de.zendenia.tellero.app.screen.user.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.LoginWithMailOrFacebookDialogFragmentBinding;

/**
 * The dialog that LoginWithMailOrFacebook$Route opens: login with account/mail, Facebook or
 * Google, bound to LoginWithMailOrFacebookDialogViewModel.
 */
@Bind(layoutResource = R.layout.login_with_mail_or_facebook_dialog_fragment, viewModel = LoginWithMailOrFacebookDialogViewModel.class)
public class LoginWithMailOrFacebookDialogFragment extends BaseDialogFragment<LoginWithMailOrFacebookDialogViewModel, LoginWithMailOrFacebookDialogFragmentBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns off the dialog title before super.onCreateView inflates the bound layout.
        setFeatureNotTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
