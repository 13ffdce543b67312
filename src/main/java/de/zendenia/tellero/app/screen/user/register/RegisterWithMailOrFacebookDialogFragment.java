package de.zendenia.tellero.app.screen.user.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.RegisterWithMailOrFacebookDialogFragmentBinding;

/**
 * The dialog that RegisterWithMailOrFacebook$Route opens: registration by mail or via Facebook,
 * bound to RegisterWithMailOrFacebookDialogViewModel.
 */
@Bind(layoutResource = R.layout.register_with_mail_or_facebook_dialog_fragment, viewModel = RegisterWithMailOrFacebookDialogViewModel.class)
public class RegisterWithMailOrFacebookDialogFragment extends BaseDialogFragment<RegisterWithMailOrFacebookDialogViewModel, RegisterWithMailOrFacebookDialogFragmentBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns off the dialog title before super.onCreateView inflates the bound layout.
        setFeatureNotTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
