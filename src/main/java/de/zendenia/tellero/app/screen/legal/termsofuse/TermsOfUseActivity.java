/*
 * Activity that shows the terms of use with an up button in its toolbar. Its layout and
 * TermsOfUseViewModel come from the Bind annotation.
 */
package de.zendenia.tellero.app.screen.legal.termsofuse;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.databinding.TermsOfUseActivityBinding;

@Bind(layoutResource = R.layout.terms_of_use_activity, viewModel = TermsOfUseViewModel.class)
public class TermsOfUseActivity extends BaseActivity<TermsOfUseViewModel, TermsOfUseActivityBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarHomeAsUp();
    }

    @Override
    protected void onViewModelCreated() {
        // Uses the platform's shared LinkMovementMethod instance so that links in the terms text
        // can be followed when tapped.
        binding().termsOfUseText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
