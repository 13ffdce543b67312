/*
 * The @Bind annotation ties this dialog's layout to CreatedNewAccountViewModel; all behaviour
 * comes from BaseDialogFragment, so the class body is empty.
 */
package de.zendenia.tellero.app.screen.user.new_account;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.CreatedNewAccountDialogBinding;

@Bind(layoutResource = R.layout.created_new_account_dialog, viewModel = CreatedNewAccountViewModel.class)
public class CreatedNewAccountDialog extends BaseDialogFragment<CreatedNewAccountViewModel, CreatedNewAccountDialogBinding>
{
}
