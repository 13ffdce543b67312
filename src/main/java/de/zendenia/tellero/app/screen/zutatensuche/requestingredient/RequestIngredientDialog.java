/*
 * Dialog in which the user names a missing ingredient. It sets the no-title feature before the
 * base class builds its view. After the view model is created it binds two streams. errorEnabled
 * shows or clears the error text on the input layout. Each missingIngredient value moves the
 * cursor to the end of the text when it sits at the start, so prefilled input is ready to extend.
 */
package de.zendenia.tellero.app.screen.zutatensuche.requestingredient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.RequestIngredientDialogBinding;

@Bind(layoutResource = R.layout.request_ingredient_dialog, viewModel = RequestIngredientDialogViewModel.class)
public class RequestIngredientDialog extends BaseDialogFragment<RequestIngredientDialogViewModel, RequestIngredientDialogBinding> {

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Runs ahead of super.onCreateView, so the title setting is applied before the view is
        // built.
        setFeatureNotTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        rxViewBinder().bind(viewModel().errorEnabled).to(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(final Boolean errorEnabled) {
                // True sets the error text. False clears any error that is already shown.
                if (errorEnabled) {
                    binding().requestIngredientLayout.setError(getString(R.string.ingredients_search_request_ingredients_error_message));
                } else {
                    binding().requestIngredientLayout.setError(null);
                }
            }
        });
        rxViewBinder().bind(viewModel().missingIngredient).to(new SubscriberAdapter<String>() {
            @Override
            public void onNext(final String incomingText) {
                // A selection end of 0 means the cursor is at the very start. For prefilled
                // "Basil" it moves to 5. While the user types, the cursor is already past 0 and
                // stays put. Emptying the field sets it to 0, which changes nothing.
                if (binding().requestIngredientEditText.getSelectionEnd() == 0) { // move the cursor behind prefilled text
                    binding().requestIngredientEditText.setSelection(binding().requestIngredientEditText.getText().toString().length());
                }
            }
        });
    }
}
