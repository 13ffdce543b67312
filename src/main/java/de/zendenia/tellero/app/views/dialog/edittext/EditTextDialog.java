/*
 * Dialog fragment for single- or multi-line text input, bound by annotation to the
 * edittext_dialog_fragment layout and EditTextDialogViewModel. It stops dismissal by an outside
 * touch and then follows the view model's editTextLines value to reshape the text field.
 */
package de.zendenia.tellero.app.views.dialog.edittext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.databinding.EdittextDialogFragmentBinding;

import rx.android.schedulers.AndroidSchedulers;

@Bind(layoutResource = R.layout.edittext_dialog_fragment, viewModel = EditTextDialogViewModel.class)
public class EditTextDialog extends BaseDialogFragment<EditTextDialogViewModel, EdittextDialogFragmentBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFeatureNotTitle();
        // Keeps a tap outside the dialog from dismissing it, leaving its buttons as the visible
        // way to close it.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onViewModelCreated() {
        // Updates are moved to the main thread because they touch views, and bindToLifecycle ends
        // the subscription with the fragment. Example: 1 gives one line, single-line mode and a
        // horizontal scrollbar; 4 gives four lines, multi-line mode and no horizontal scrollbar.
        viewModel().editTextLines.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(integer -> {
                    binding().text.setLines(integer);
                    binding().text.setSingleLine(integer == 1);
                    binding().text.setHorizontalScrollBarEnabled(integer == 1);
                });

    }

}
