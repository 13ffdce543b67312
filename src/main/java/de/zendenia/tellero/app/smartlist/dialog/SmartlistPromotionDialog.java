/*
 * Dialog bound through the Bind annotation to its layout and to SmartlistPromotionViewModel. Each
 * resume calls the base class's stretchWidth after the base resume has run.
 */
package de.zendenia.tellero.app.smartlist.dialog;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.SmartlistPromotionDialogBinding;

@Bind(layoutResource = R.layout.smartlist_promotion_dialog, viewModel = SmartlistPromotionViewModel.class)
public class SmartlistPromotionDialog extends BaseDialogFragment<SmartlistPromotionViewModel, SmartlistPromotionDialogBinding> {
    @Override
    public void onResume() {
        super.onResume();
        stretchWidth();
    }
}
