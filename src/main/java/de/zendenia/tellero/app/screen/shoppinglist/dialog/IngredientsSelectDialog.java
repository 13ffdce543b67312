/*
 * Dialog fragment for choosing ingredients, wired by @Bind to its layout and to
 * IngredientsSelectDialogViewModel. Once the view model exists, the fragment keeps the save
 * button's enabled state in step with saveEnabled and fills a vertical list from ingredientsList.
 * It then stretches the dialog's width.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.BindingAdapter;
import de.zendenia.BR;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.IngredientsSelectDialogFragmentBinding;

@Bind(layoutResource = R.layout.ingredients_select_dialog_fragment, viewModel = IngredientsSelectDialogViewModel.class)
public class IngredientsSelectDialog extends BaseDialogFragment<IngredientsSelectDialogViewModel, IngredientsSelectDialogFragmentBinding> {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Runs before the base class creates the view.
    setFeatureNotTitle();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected void onViewModelCreated() {
    rxViewBinder().bind(viewModel().saveEnabled).to(new SubscriberAdapter<Boolean>() {
      @Override
      public void onNext(Boolean enabled) {
        binding().saveButton.setEnabled(enabled);
      }
    });

    createList();

    stretchWidth();
  }

  public void createList() {
    // Each row inflates comp_listitem_checkable, with its item bound as itemModel and this
    // dialog's view model bound as viewModel.
    final BindingAdapter adapter = BindingAdapter.builder(R.layout.comp_listitem_checkable)
      .withItemModelBindingAs(BR.itemModel)
      .withBinding(BR.viewModel, viewModel())
      .build();

    binding().list.setLayoutManager(new LinearLayoutManager(getContext()));
    binding().list.setAdapter(adapter);

    // Every emission of ingredientsList replaces the adapter's whole item set rather than merging
    // into it.
    rxViewBinder().bindCollection(viewModel().ingredientsList).toSetAll(adapter);
  }

}
