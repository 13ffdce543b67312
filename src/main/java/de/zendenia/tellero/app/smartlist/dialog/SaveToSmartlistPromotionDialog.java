/*
 * Dialog bound through the Bind annotation to its layout and to SaveToSmartlistPromotionViewModel.
 * On every resume it runs the base class's stretchWidth once the base resume logic has finished.
 */
package de.zendenia.tellero.app.smartlist.dialog;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.CompShoppinglistSavetoSmartlistPromoBinding;

@Bind(layoutResource = R.layout.comp_shoppinglist_saveto_smartlist_promo, viewModel = SaveToSmartlistPromotionViewModel.class)
public class SaveToSmartlistPromotionDialog extends BaseDialogFragment<SmartlistPromotionViewModel, CompShoppinglistSavetoSmartlistPromoBinding> {
    @Override
    public void onResume() {
        super.onResume();
        stretchWidth();
    }
}
