/*
 * Shows the pro feature teaser dialog by binding its layout to ProFeatureTeaserViewModel, and
 * calls setFeatureNotTitle before the base class builds the view.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.ProFeatureTeaserDialogBinding;

@Bind(layoutResource = R.layout.pro_feature_teaser_dialog,
    viewModel = ProFeatureTeaserViewModel.class)
public class ProFeatureTeaserDialog
    extends BaseDialogFragment<ProFeatureTeaserViewModel, ProFeatureTeaserDialogBinding>
{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Placed ahead of the super call so that its effect is set before the base class creates
        // and returns the view.
        setFeatureNotTitle();

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
