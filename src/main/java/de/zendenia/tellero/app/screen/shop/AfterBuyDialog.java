/*
 * Shows the post-purchase feedback dialog, built from the afterbuy_dialog layout and bound to
 * AfterBuyViewModel. On every resume it widens itself and rebuilds the feature list as radio
 * buttons, one per string resource id emitted by the view model. The options therefore appear in a
 * fresh random order each time.
 */
package de.zendenia.tellero.app.screen.shop;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.AfterbuyDialogBinding;

@Bind(layoutResource = R.layout.afterbuy_dialog, viewModel = AfterBuyViewModel.class)
public class AfterBuyDialog extends BaseDialogFragment<AfterBuyViewModel, AfterbuyDialogBinding> {

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Runs before the base class inflates and binds the layout.
    setFeatureNotTitle();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onResume() {
    super.onResume();
    stretchWidth();
    addRadioButtonOptions();
  }

  private void addRadioButtonOptions() {
    // Clearing first keeps repeated resumes from appending a second set of buttons.
    binding().featureList.removeAllViews();

    final LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // setMargins and setPadding take pixels, so the 20 here and the 16 below are pixel counts,
    // while the text size 16 is in sp.
    layoutParams.setMargins(0, 20, 0, 20);

    rxViewBinder().bind(viewModel().getFeatureList()).to(
        new SubscriberAdapter<Integer>() {
          // The emitted Integer is a string resource id, and setText(int) resolves it to text.
          // Despite the parameter name, it is not a String.
          @Override public void onNext(Integer featureString) {
            final RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(featureString);
            radioButton.setPadding(16, 0, 0, 0);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding().featureList.addView(radioButton);
          }
        });
  }
}
