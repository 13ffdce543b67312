/*
 * Dialog that asks the user to confirm new terms of use. The Bind annotation supplies its layout
 * and view model, and the class adds nothing beyond the base dialog fragment.
 */
package de.zendenia.tellero.app.screen.legal.termsofuse;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.ConfirmNewTermsOfUseDialogFragmentBinding;

@Bind(layoutResource = R.layout.confirm_new_terms_of_use_dialog_fragment,
      viewModel = ConfirmNewTermsOfUseDialogViewModel.class)
public class ConfirmNewTermsOfUseDialogFragment
        extends BaseDialogFragment<ConfirmNewTermsOfUseDialogViewModel,
            ConfirmNewTermsOfUseDialogFragmentBinding> {

}
