/*
 * Screen that the OAuth flow opens on error or cancellation. It sets an up-navigating toolbar with
 * the OAuth title, and once its view model exists it passes the launching intent to the view model
 * for parsing.
 */
package de.zendenia.tellero.app.screen.user.oauth;

import android.os.Bundle;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.databinding.AuthFailedActivityBinding;

@Bind(layoutResource = R.layout.auth_failed_activity, viewModel = AuthFailedViewModel.class)
public class AuthFailedActivity extends BaseActivity<AuthFailedViewModel, AuthFailedActivityBinding>
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setToolbarHomeAsUp();
        setTitle(R.string.oauth_title);
    }

    @Override
    protected void onViewModelCreated()
    {
        super.onViewModelCreated();
        viewModel().processIntentData(getIntent());
    }
}
