/*
 * Dialog that shows the terms of use text, with its layout and view model bound through the Bind
 * annotation.
 */
package de.zendenia.tellero.app.screen.legal.termsofuse;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.tellero.app.util.ui.linkmovement.InternalLinkCrashPreventionLinkMovementMethod;
import de.zendenia.databinding.ConfirmTermsOfUseDialogBinding;

@Bind(layoutResource = R.layout.confirm_terms_of_use_dialog,
        viewModel = ConfirmTermsOfUseDialogViewModel.class)
public class ConfirmTermsOfUseDialog extends
        BaseDialogFragment<ConfirmTermsOfUseDialogViewModel, ConfirmTermsOfUseDialogBinding> {

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();

        // Runs after the base hook has completed and installs the custom link movement method on
        // the text view that shows the HTML terms.
        binding().text.setMovementMethod(new InternalLinkCrashPreventionLinkMovementMethod());
    }
}
