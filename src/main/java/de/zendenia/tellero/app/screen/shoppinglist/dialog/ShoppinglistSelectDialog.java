/*
 * Dialog fragment for choosing a shopping list, wired by @Bind to its layout and to
 * ShoppinglistSelectDialogViewModel. After the view model is created, the fragment keeps the
 * create button's enabled state in step with createEnabled and fills a vertical list from
 * shoppinglists. It then stretches the dialog's width.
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
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.ShoppinglistSelectDialogFragmentBinding;

@Bind(layoutResource = R.layout.shoppinglist_select_dialog_fragment, viewModel = ShoppinglistSelectDialogViewModel.class)
public class ShoppinglistSelectDialog extends BaseDialogFragment<ShoppinglistSelectDialogViewModel, ShoppinglistSelectDialogFragmentBinding> {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Runs before the base class creates the view.
    setFeatureNotTitle();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected void onViewModelCreated() {
    // Enable the create button as the view model's state changes
    rxViewBinder().bind(viewModel().createEnabled).to(new SubscriberAdapter<Boolean>() {
      @Override
      public void onNext(Boolean enabled) {
        binding().createButton.setEnabled(enabled);
      }
    });

    createList();

    stretchWidth();
  }

  public void createList() {
    // Rows inflate comp_listitem_text. The item and the view model are bound under the numeric
    // variable ids given here, which must match the variable ids the row layout's binding expects.
    final BindingAdapter adapter = BindingAdapter.builder(R.layout.comp_listitem_text)
      .withItemModelBindingAs(13)
      .withBinding(16, viewModel())
      .build();

    binding().list.setLayoutManager(new LinearLayoutManager(getContext()));
    binding().list.setAdapter(adapter);

    // Each emission of shoppinglists replaces the adapter's full item set.
    rxViewBinder().bindCollection(viewModel().shoppinglists).toSetAll(adapter);
  }

}
