/*
 * Hosts the mail registration screen on the layout and view model named in its Bind annotation,
 * and wires view and view model together once the view model exists. Validation messages from the
 * view model drive the error display of the username and password layouts. Suggestion lists become
 * tappable chips, and a tapped chip goes back through suggestionClicked, whose subscriber here
 * copies the name into the view model's username.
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
import de.zendenia.databinding.RegisterWithMailActivityBinding;

import java.util.List;

import rx.functions.Action1;

@Bind(layoutResource = R.layout.register_with_mail_activity,
    viewModel = RegisterWithMailViewModel.class) public class RegisterWithMailActivity
    extends BaseActivity<RegisterWithMailViewModel, RegisterWithMailActivityBinding> {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Link movement is what lets the clickable span in the terms text react to taps.
    binding().agbInfo.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override protected void onViewModelCreated() {
    bindRegisterUsernameTextChange();
    bindRegisterPasswordTextChange();
    bindUsernameSuggestions();
    bindCommands();
    bindValues();
  }

  private void bindValues() {
    rxViewBinder().bind(viewModel().usernameValidationError)
        .to(new SubscriberAdapter<String>() {
          @Override public void onNext(String s) {
            // An empty message maps to null, which clears the layout's error instead of showing
            // blank text.
            binding().registerUsernameLayout.setError(s.isEmpty() ? null : s);
          }
        });
    rxViewBinder().bind(viewModel().passwordValidationError)
        .to(new SubscriberAdapter<String>() {
          @Override public void onNext(String s) {
            binding().registerPasswordLayout.setError(s.isEmpty() ? null : s);
          }
        });
  }

  private void bindRegisterUsernameTextChange() {
    binding().registerUsername.addTextChangedListener(
        new RmErrorOnChangeTextWatcher(binding().registerUsername,
            binding().registerUsernameLayout));
  }

  private void bindRegisterPasswordTextChange() {
    binding().registerPassword.addTextChangedListener(
        new RmErrorOnChangeTextWatcher(binding().registerPassword,
            binding().registerPasswordLayout));
  }

  private void bindUsernameSuggestions() {
    rxViewBinder().bind(viewModel().usernameSuggestionsValue)
        .to(new SubscriberAdapter<List<String>>() {
          @Override public void onNext(List<String> usernameSuggestions) {
            showUsernameSuggestions(usernameSuggestions);
          }
        });
  }

  private void bindCommands() {
    viewModel().suggestionClicked.subscribe(new Action1<String>() {
      @Override public void call(String s) {
        viewModel().username.set(s);
      }
    });
  }

  /**
   * Rebuilds the chip row from scratch, so an empty list leaves no chips. Each chip is inflated
   * without being attached, then added, and a click on its label reports that chip's own
   * suggestion.
   */
  private void showUsernameSuggestions(final List<String> usernameSuggestions) {
    binding().tagContainer.removeAllViews();
    for (final String usernameSuggestion : usernameSuggestions) {
      final View usernameSuggestionChip =
          LayoutInflater.from(getBaseContext())
              .inflate(R.layout.register_with_mail_item_chip, binding().tagContainer, false);
      final TextView label = (TextView) usernameSuggestionChip.findViewById(R.id.text);
      label.setText(usernameSuggestion);
      label.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          viewModel().suggestionClicked.call(usernameSuggestion);
        }
      });
      binding().tagContainer.addView(usernameSuggestionChip);
    }
  }
}
