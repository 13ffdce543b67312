/*
 * Shows the category selection dialog: a checkable list of categories, a save button and a name
 * field. Once the view model exists, the dialog binds save-enabled to the button, builds the list,
 * hides the keyboard on request and stretches its width. The list content comes from the view
 * model's display models, and each emission is passed to the adapter. All subscriptions are tied
 * to the fragment lifecycle.
 */
package de.zendenia.tellero.app.screen.cookbook.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.BindingAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.tellero.app.util.KeyboardUtil;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CookbookCategorySelectDialogFragmentBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@Bind(
        layoutResource = R.layout.cookbook_category_select_dialog_fragment,
        viewModel = CookbookCategorySelectDialogViewModel.class
)
public class CookbookCategorySelectDialog extends BaseDialogFragment<CookbookCategorySelectDialogViewModel, CookbookCategorySelectDialogFragmentBinding> {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        setFeatureNotTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onViewModelCreated() {
        // Observed on the main thread because the button is a view, and Android views may only be
        // changed there.
        viewModel().saveEnabled.asObservable().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(final Boolean saveEnabled) {
                binding().saveButton.setEnabled(saveEnabled);
            }
        });
        createList();
        viewModel().hideKeyboard.asObservable()
                .compose(bindToLifecycle())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(final Void aVoid) {
                        // The name field serves as the anchor view for hiding the soft keyboard.
                        KeyboardUtil.hideKeyboard(binding().name);
                    }
                });
        stretchWidth();
    }

    public void createList() {
        final BindingAdapter.Builder builder = BindingAdapter.builder(R.layout.comp_listitem_checkable);
        // data binding variable ids of the list item layout
        builder.withItemModelBindingAs(12);
        // Also binds the view model into each row, so row layouts can refer to it as well as to
        // their own item model.
        builder.withBinding(19, viewModel());
        final BindingAdapter adapter = builder.build();

        // Lays the rows out as a vertical linear list; the adapter stays local and is reached
        // later only through the subscriber below.
        binding().list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding().list.setAdapter(adapter);

        viewModel().cookbookCategorySelectDisplayModels
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<List<CookbookCategorySelectDisplayModel>>() {
                    @Override
                    public void onNext(final List<CookbookCategorySelectDisplayModel> values) {
                        // Each emitted list is handed whole to the adapter, on the main thread
                        // because the adapter drives the RecyclerView.
                        adapter.setAll(values);
                    }
                });
    }
}
