/*
 * Dialog fragment for the confirm dialog: the Bind annotation ties it to the confirm_dialog layout
 * and ConfirmDialogViewModel, and the base class does the inflation and binding.
 */
package de.zendenia.tellero.app.views.dialog.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.ConfirmDialogBinding;

@Bind(layoutResource = R.layout.confirm_dialog, viewModel = ConfirmDialogViewModel.class)
public class ConfirmDialog extends BaseDialogFragment<ConfirmDialogViewModel, ConfirmDialogBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before handing over to the base class, so the title setting is made before the
        // view is created.
        setFeatureNotTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
