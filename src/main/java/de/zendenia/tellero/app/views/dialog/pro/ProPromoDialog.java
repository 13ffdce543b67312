/*
 * Shows the pro promo dialog. The Bind annotation pairs the pro_promo_dialog layout with
 * ProPromoDialogViewModel, so the fragment itself only adjusts its window: it calls
 * setFeatureNotTitle before the base class creates the view, and stretchWidth after each resume.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.ProPromoDialogBinding;

@Bind(layoutResource = R.layout.pro_promo_dialog, viewModel = ProPromoDialogViewModel.class)
public class ProPromoDialog extends BaseDialogFragment<ProPromoDialogViewModel, ProPromoDialogBinding> {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setFeatureNotTitle();
    return super.onCreateView(inflater, container, savedInstanceState);
  }


  @Override
  public void onResume() {
    super.onResume();
    stretchWidth();
  }

}
