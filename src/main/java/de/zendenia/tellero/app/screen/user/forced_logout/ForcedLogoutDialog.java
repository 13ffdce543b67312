/*
 * Dialog fragment tied by annotation to its layout and to ForcedLogoutViewModel.
 */
package de.zendenia.tellero.app.screen.user.forced_logout;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.ForcedLogoutDialogBinding;

@Bind(layoutResource = R.layout.forced_logout_dialog, viewModel = ForcedLogoutViewModel.class)
public class ForcedLogoutDialog extends BaseDialogFragment<ForcedLogoutViewModel, ForcedLogoutDialogBinding> {

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        // Back presses and outside taps cannot dismiss the dialog, so only the view model's
        // navigate().back() calls close it.
        setCancelable(false);
    }
}
