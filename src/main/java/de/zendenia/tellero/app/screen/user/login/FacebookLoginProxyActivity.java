/*
 * Screen for the Facebook login proxy, whose layout and FacebookLoginProxyViewModel are bound
 * through the Bind annotation.
 */
package de.zendenia.tellero.app.screen.user.login;

import android.content.Intent;
import android.os.Bundle;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.databinding.FacebookLoginProxyActivityBinding;

@Bind(layoutResource = R.layout.facebook_login_proxy_activity, viewModel = FacebookLoginProxyViewModel.class)
public class FacebookLoginProxyActivity extends BaseActivity<FacebookLoginProxyViewModel, FacebookLoginProxyActivityBinding> {

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setToolbarHomeAsUp();
	}

	/**
	 * Each activity result, such as the one the Facebook login screen returns, goes straight to
	 * the view model with its request code, result code and data.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		viewModel().onActivityResult(requestCode, resultCode, data);
	}
}
