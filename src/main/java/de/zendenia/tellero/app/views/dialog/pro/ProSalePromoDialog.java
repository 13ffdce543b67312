/*
 * Promo dialog fragment bound to its layout and view model through the Bind annotation. It drops
 * the window title when its view is created and widens itself each time it resumes.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.ProSalePromoDialogBinding;

@Bind(layoutResource = R.layout.pro_sale_promo_dialog, viewModel = ProSalePromoViewModel.class)
public class ProSalePromoDialog extends BaseDialogFragment<ProSalePromoViewModel, ProSalePromoDialogBinding> {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setFeatureNotTitle();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs after the base resume on every resume, so the stretched width is applied again whenever
    // the dialog returns to the foreground.
    stretchWidth();
  }
}
