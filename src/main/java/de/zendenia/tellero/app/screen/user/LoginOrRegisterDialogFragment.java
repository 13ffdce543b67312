package de.zendenia.tellero.app.screen.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.LoginOrRegisterDialogFragmentBinding;

/**
 * The dialog that Login$Route opens: offers login or registration, bound to
 * LoginOrRegisterDialogViewModel.
 */
@Bind(layoutResource = R.layout.login_or_register_dialog_fragment, viewModel = LoginOrRegisterDialogViewModel.class)
public class LoginOrRegisterDialogFragment extends BaseDialogFragment<LoginOrRegisterDialogViewModel, LoginOrRegisterDialogFragmentBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns off the dialog title before super.onCreateView inflates the bound layout.
        setFeatureNotTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
