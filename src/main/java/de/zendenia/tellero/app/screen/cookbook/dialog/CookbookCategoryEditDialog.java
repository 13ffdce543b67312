/*
 * Shows the category create/edit dialog and copies the view model's validation state onto its
 * widgets. The Bind annotation wires up the layout and the view model. Once the view model exists,
 * the dialog subscribes to its error text and its save-enabled value, and bindToLifecycle ties
 * each subscription to the fragment lifecycle.
 */
package de.zendenia.tellero.app.screen.cookbook.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CookbookCategoryEditDialogFragmentBinding;

import rx.android.schedulers.AndroidSchedulers;

@Bind(
        layoutResource = R.layout.cookbook_category_edit_dialog_fragment,
        viewModel = CookbookCategoryEditDialogViewModel.class
)
public class CookbookCategoryEditDialog extends BaseDialogFragment<CookbookCategoryEditDialogViewModel, CookbookCategoryEditDialogFragmentBinding> {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Requested before super builds the view, so the dialog is created without a title bar.
        setFeatureNotTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onViewModelCreated() {
        // Shows each emitted error text on the name field's layout; the view model emits null for
        // a valid name, which clears the message.
        viewModel().errorText
                .asObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<String>() {
                    @Override
                    public void onNext(final String errorText) {
                        binding().nameLayout.setError(errorText);
                    }
                });
        // Keeps the save button in step with validation; the view model's value starts as false,
        // so the button starts disabled.
        viewModel().saveEnabled
                .asObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(final Boolean saveEnabled) {
                        binding().saveButton.setEnabled(saveEnabled);
                    }
                });
    }
}
