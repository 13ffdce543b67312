/*
 * Shows the new pro feature info dialog by binding its layout to NewProFeatureInfoViewModel,
 * adding only a single call before the base class builds the view.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.NewProFeatureInfoDialogBinding;

@Bind(layoutResource = R.layout.new_pro_feature_info_dialog,
        viewModel = NewProFeatureInfoViewModel.class)
public class NewProFeatureInfoDialog
        extends BaseDialogFragment<NewProFeatureInfoViewModel, NewProFeatureInfoDialogBinding>
{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Called ahead of the base onCreateView, so its effect is in place before the base class
        // creates and returns the view.
        setFeatureNotTitle();

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
