/*
 * Shows the users a shopping list is shared with as a vertical list inside a dialog that has no
 * title bar. Once the view model exists, its user value is bound to a list adapter, and each value
 * emitted replaces every row.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.BindingAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.ShoppinglistShareduserDialogFragmentBinding;

@Bind(layoutResource = R.layout.shoppinglist_shareduser_dialog_fragment,
        viewModel = ShoppinglistSharedUserDialogViewModel.class)
public class ShoppinglistSharedUserDialog extends BaseDialogFragment<ShoppinglistSharedUserDialogViewModel, ShoppinglistShareduserDialogFragmentBinding> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before the base class builds the bound view, so the title setting is in place
        // before any content is created.
        setFeatureNotTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onViewModelCreated() {
        // The list is wired here rather than in onCreateView because createList reads
        // viewModel().user, so the view model must already exist.
        createList();
    }

    @SuppressWarnings("unchecked")
    public void createList() {
        // Each row inflates comp_listitem_userimage_text, and the row's item model is bound under
        // variable id 13.
        final BindingAdapter adapter = BindingAdapter.builder(R.layout.comp_listitem_userimage_text)
                .withItemModelBindingAs(13)
                .build();
        binding().list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding().list.setAdapter(adapter);
        // toSetAll replaces the adapter's whole contents with each new list emitted by user, so a
        // two-user list that is later set to three users shows exactly three rows.
        rxViewBinder().bindCollection(viewModel().user).toSetAll(adapter);
    }
}
