/*
 * Shows the Facebook registration screen and wires its views to RegisterWithFacebookViewModel.
 * Once the view model exists, typing clears field errors and the validation error is mirrored onto
 * the username input layout. Username suggestions are rendered as clickable chips. A chip click
 * goes through the view model's suggestionClicked command, which hides the suggestions and writes
 * the chosen name into usernameValue.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.RmErrorOnChangeTextWatcher;
import de.zendenia.databinding.RegisterWithFacebookActivityBinding;

import java.util.List;

import rx.functions.Action1;

@Bind(viewModel = RegisterWithFacebookViewModel.class, layoutResource = R.layout.register_with_facebook_activity)
public class RegisterWithFacebookActivity extends BaseActivity<RegisterWithFacebookViewModel, RegisterWithFacebookActivityBinding> {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // LinkMovementMethod makes the links inside the terms text respond to taps.
    binding().agbInfo.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  protected void onViewModelCreated() {
    bindRegisterUsernameTextChange();
    bindUsernameSuggestions();
    bindCommands();
    bindValues();
  }

  private void bindValues() {
    rxViewBinder()
        .bind(viewModel().usernameValidationError)
        .to(new SubscriberAdapter<String>() {
          @Override
          public void onNext(String errorMessage) {
            // An empty string means no error; passing null to setError removes any error currently
            // shown.
            binding().registerUsernameLayout.setError(errorMessage.isEmpty() ? null : errorMessage);
          }
        });
  }

  private void bindRegisterUsernameTextChange() {
    binding().registerUsername
        .addTextChangedListener(new RmErrorOnChangeTextWatcher(binding().registerUsername, binding().registerUsernameLayout));
  }

  private void bindUsernameSuggestions() {
    rxViewBinder()
        .bind(viewModel().usernameSuggestionsValue)
        .to(new SubscriberAdapter<List<String>>() {
          @Override
          public void onNext(List<String> names) {
            showUsernameSuggestions(names);
          }
        });
  }

  private void bindCommands() {
    viewModel().suggestionClicked.subscribe(new Action1<String>() {
      @Override
      public void call(String name) {
        // Hides the suggestion area, then writes the chosen name into the view model's username
        // value.
        viewModel().nameSuggestionsVisibile.set(false);
        viewModel().usernameValue.set(name);
      }
    });
  }

  private void showUsernameSuggestions(List<String> names) {
    // Old chips are removed first, so a new list replaces the shown one; an empty list leaves the
    // area empty but still marks it visible.
    binding().tagContainer.removeAllViews();
    viewModel().nameSuggestionsVisibile.set(true);

    for (final String name : names) {
      // The container is passed only so the chip's layout params are resolved; attachToRoot is
      // false because the chip is added explicitly below.
      final View chip = LayoutInflater.from(this.getBaseContext()).inflate(
          R.layout.register_with_mail_item_chip,
          binding().tagContainer,
          false);

      TextView chipTextView = (TextView) chip.findViewById(R.id.text);
      chipTextView.setText(name);

      chipTextView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // name is final and captured per iteration, so each chip reports its own suggestion.
          viewModel().suggestionClicked.call(name);
        }
      });

      binding().tagContainer.addView(chip);
    }
  }

}
