/*
 * Wires the manual-activation dialog to its view model. The token input layout shows whatever text
 * the view model's activationTokenError value emits. Pressing the keyboard's Done action on the
 * token field runs okClick.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.view.inputmethod.EditorInfo;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.RegisterManualActivationDialogBinding;

@Bind(layoutResource = R.layout.register_manual_activation_dialog, viewModel = RegisterManualActivationViewModel.class)
public class RegisterManualActivationDialog extends BaseDialogFragment<RegisterManualActivationViewModel, RegisterManualActivationDialogBinding> {

  @Override
  protected void onViewModelCreated() {
    bindValues();
    bindOnEditorActionListener();

  }

  private void bindOnEditorActionListener() {
    binding().manualActivationToken.setOnEditorActionListener((textview, action, event) -> {
      // Returning true consumes the Done action. Any other IME action returns false, so the
      // field's default handling still runs.
      if (action == EditorInfo.IME_ACTION_DONE) {
        viewModel().okClick.call();
        return true;
      }
      return false;
    });
  }

  private void bindValues() {
    viewModel().activationTokenError.asObservable().subscribe(s -> binding().manualActivationTokenLayout.setError(s));
  }
}
