/*
 * Shows the moved-feature dialog by binding the movedfeature_dialog_fragment layout to
 * FeatureMovedViewModel through the Bind annotation, with no behaviour of its own beyond what it
 * inherits.
 */
package de.zendenia.tellero.app.views.dialog.featuremoved;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.MovedfeatureDialogFragmentBinding;

@Bind(layoutResource = R.layout.movedfeature_dialog_fragment,
    viewModel = FeatureMovedViewModel.class)
public class FeatureMovedDialog
    extends BaseDialogFragment<FeatureMovedViewModel, MovedfeatureDialogFragmentBinding>
{

}
