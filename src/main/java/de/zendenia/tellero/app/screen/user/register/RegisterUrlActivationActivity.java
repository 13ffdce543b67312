/*
 * Activity hosting the URL-based activation screen. The Bind annotation supplies its layout and
 * RegisterUrlActivationViewModel, and the class adds no behaviour of its own.
 */
package de.zendenia.tellero.app.screen.user.register;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.databinding.RegisterUrlActivationActivityBinding;

@Bind(layoutResource = R.layout.register_url_activation_activity, viewModel = RegisterUrlActivationViewModel.class)
public class RegisterUrlActivationActivity extends BaseActivity<RegisterUrlActivationViewModel, RegisterUrlActivationActivityBinding> {


}
