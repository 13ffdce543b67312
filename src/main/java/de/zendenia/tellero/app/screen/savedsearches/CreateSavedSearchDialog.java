/*
 * Shows the create-saved-search dialog. The @Bind annotation links the layout
 * saved_searches_create_dialog_fragment to CreateSavedSearchDialogViewModel, and all behaviour
 * lives in that view model, so this class only adjusts the window.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.SavedSearchesCreateDialogFragmentBinding;

@Bind(layoutResource = R.layout.saved_searches_create_dialog_fragment,
        viewModel = CreateSavedSearchDialogViewModel.class)
public class CreateSavedSearchDialog extends BaseDialogFragment<CreateSavedSearchDialogViewModel, SavedSearchesCreateDialogFragmentBinding> {

    @Override
    protected void onViewModelCreated() {
        // nothing to do here
    }

    /**
     * needs this override to remove the title for this dialog
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before super.onCreateView, so the window setting is in place before the base
        // class builds the bound view.
        this.setFeatureNotTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
