/*
 * Custom view bound to the comp_register_promo_view layout and to RegisterPromoViewModel through
 * the Bind annotation. Its only logic lets callers hand in the ScreenContext that the view model
 * later uses to build the login navigation origin.
 */
package de.zendenia.tellero.app.views.registerpromo;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.CompRegisterPromoViewBinding;

@Bind(layoutResource = R.layout.comp_register_promo_view, viewModel = RegisterPromoViewModel.class)
public class RegisterPromoView extends BaseUpdatableCustomView<RegisterPromoDisplayModel, RegisterPromoViewModel, CompRegisterPromoViewBinding> {

  public RegisterPromoView(Context context) {
    super(context);
  }

  public RegisterPromoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RegisterPromoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Returns this so calls can chain. The value goes straight to the view model if it already
   * exists. Otherwise it goes into a params bundle stored under "screenContext", the key
   * RegisterPromoParams reads, so the context still arrives once the view model is created.
   */
  public RegisterPromoView setScreenContext(ScreenContext screenContext) {
    if (viewModel() != null) {
      viewModel().setScreenContext(screenContext);
    } else {
      // View model not created yet: pass the context as params
      Bundle bundle = new Bundle();
      bundle.putSerializable("screenContext", screenContext);
      setParams(bundle);
    }
    return this;
  }

}
