/*
 * Hosts the email picker screen. It forwards activity results to its view model, which handles the
 * reply of the account picker. It also shows the view model's error events as the error of the
 * email input layout. Error binding and the text watcher are set up once the view model exists.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.content.Intent;
import android.text.TextUtils;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.RmErrorOnChangeTextWatcher;
import de.zendenia.databinding.RegisterWithMailPickerActivityBinding;

@Bind(layoutResource = R.layout.register_with_mail_picker_activity, viewModel = RegisterWithMailPickerViewModel.class)
public class RegisterWithMailPickerActivity extends BaseActivity<RegisterWithMailPickerViewModel, RegisterWithMailPickerActivityBinding> {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result can arrive while no view model exists; the check avoids a null call, and the
        // result is then dropped.
        if (viewModel() != null) {
            viewModel().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onViewModelCreated() {
        bindErrorEvents();
        // The watcher gets both the email field and its layout, the same layout that error events
        // write to below.
        binding().emailLoginEmail.addTextChangedListener(new RmErrorOnChangeTextWatcher(binding().emailLoginEmail, binding().emailLayout));
    }

    private void bindErrorEvents() {
        rxViewBinder().bind(viewModel().errorSupport.errorEvent)
                .to(new SubscriberAdapter<UiErrorEvent>() {
                    @Override
                    public void onNext(UiErrorEvent uiErrorEvent) {
                        setNonSnackbarNotEmptyUiErrorEvent(uiErrorEvent);
                    }
                });
    }

    private void setNonSnackbarNotEmptyUiErrorEvent(UiErrorEvent uiErrorEvent) {
        // Snackbar events and events with empty text are left alone here; only the remaining ones
        // set the layout error.
        if (uiErrorEvent.displayTypeIsNotSnackbar() && !TextUtils.isEmpty(uiErrorEvent.getText())) {
            binding().emailLayout.setError(uiErrorEvent.getText());
        }
    }


}
