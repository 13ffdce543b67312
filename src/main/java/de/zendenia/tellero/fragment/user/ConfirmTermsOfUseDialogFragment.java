/*
 * Displays the terms of use read-only, with a confirm button and a negative button that both only
 * dismiss. The terms are loaded through UserController unless restored from instance state, then
 * rendered as HTML with tappable links. A failed load replaces the content with a connection error
 * message. Requests are cancelled in onStop, and a load that was still pending is requested again
 * in onStart.
 */
package de.zendenia.tellero.fragment.user;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.controller.UserController;
import de.tellero.api.model.TermsOfUse;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_user_confirm_terms_of_use_dialog)
public class ConfirmTermsOfUseDialogFragment extends DialogFragment implements UserController.UserTermsOfUseListener {

  @ViewById public TextView dialogTitle;
  @ViewById public TextView message;
  @ViewById public View dialogContent;
  @ViewById public ProgressBar progress;
  @ViewById public TextView termsOfUseText;

  @Bean public UserController userController;

  @InstanceState public TermsOfUse tos;

  /**
   * Set on every stop; onStart resets it and then decides from the current view state whether to
   * refetch.
   */
  private boolean termsRequestCancelled;


  @Override
  public void onStart() {
    super.onStart();
    if (termsRequestCancelled) {
      termsRequestCancelled = false;
      // Refetches only while no terms are held and the spinner is up. After an error the spinner
      // is gone, so the failed load is not retried on restart.
      if (tos == null && progress != null && progress.getVisibility() == View.VISIBLE) {
        userController.getTermsOfUse(this);
      }
    }
  }


  @Override
  public void onStop() {
    super.onStop();
    userController.cancelAllRequests();
    termsRequestCancelled = true;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
    super.onCreate(savedInstanceState);
  }


  @AfterViews public void init() {
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialogTitle.setText(R.string.user_confirm_terms_of_use_dialog_title);

    if (tos != null) {
      userTermsOfUseResponse(tos);
    } else {
      progress.setVisibility(View.VISIBLE);
      dialogContent.setVisibility(View.GONE);
      // A fresh load starts with the flag cleared.
      termsRequestCancelled = false;
      userController.getTermsOfUse(this);
    }
  }


  @Override
  public void userTermsOfUseResponse(TermsOfUse tos) {
    this.tos = tos;

    // Links inside the HTML become tappable through the movement method defined below.
    termsOfUseText.setMovementMethod(new TermsOfUseLinkMovementMethod());
    termsOfUseText.setText(Html.fromHtml(tos.getText()));
    progress.setVisibility(View.GONE);
    dialogContent.setVisibility(View.VISIBLE);
  }


  @Override
  public void userTermsOfUseError(VolleyError error) {
    // Both the spinner and the content are hidden, leaving only this message; there is no retry
    // from here.
    message.setText(R.string.common_could_not_connect_to_server);
    progress.setVisibility(View.GONE);
    dialogContent.setVisibility(View.GONE);
    message.setVisibility(View.VISIBLE);
  }


  /**
   * Confirming makes no request; it only closes the dialog.
   */
  @Click(R.id.terms_of_use_confirmed_button) public void confirm() {
    dismiss();
  }


  @Click(R.id.dialog_button_negative) public void cancel() {
    dismiss();
  }

  /**
   * Any exception while handling a link touch is printed and the touch is reported as consumed
   * (true), so it does not propagate out of the text view.
   */
  private class TermsOfUseLinkMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
      boolean result = false;
      try {
        result = super.onTouchEvent(widget, buffer, event);
      } catch (Exception ex) {
        ex.printStackTrace();
        result = true;
      }
      return result;
    }
  }
}
