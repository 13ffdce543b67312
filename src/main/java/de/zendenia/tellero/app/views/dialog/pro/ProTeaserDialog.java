/*
 * Shows the pro teaser dialog. The Bind annotation pairs the pro_teaser_dialog layout with
 * ProTeaserViewModel, and the fragment only calls setFeatureNotTitle before the base class creates
 * the view; unlike the promo dialog, it does not stretch its width on resume.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.ProTeaserDialogBinding;

@Bind(layoutResource = R.layout.pro_teaser_dialog, viewModel = ProTeaserViewModel.class)
public class ProTeaserDialog extends BaseDialogFragment<ProTeaserViewModel, ProTeaserDialogBinding> {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setFeatureNotTitle();
    return super.onCreateView(inflater, container, savedInstanceState);
  }
}
