/*
 * Shows the logout dialog. The Bind annotation ties it to the logout_dialog_fragment layout and
 * LogoutDialogViewModel, and the base class handles inflation and binding. Only view creation is
 * customized: setFeatureNotTitle is called before the base class builds the view.
 */
package de.zendenia.tellero.app.screen.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.LogoutDialogFragmentBinding;

@Bind(layoutResource = R.layout.logout_dialog_fragment, viewModel = LogoutDialogViewModel.class)
public class LogoutDialogFragment extends BaseDialogFragment<LogoutDialogViewModel, LogoutDialogFragmentBinding> {

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    setFeatureNotTitle();
    return super.onCreateView(inflater, container, savedInstanceState);
  }
}
