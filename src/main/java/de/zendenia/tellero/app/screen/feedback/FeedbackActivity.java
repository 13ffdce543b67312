/*
 * Hosts the feedback screen: the Bind annotation names its layout and view model, and onCreate,
 * after the base setup has run, turns the toolbar into an untitled up-navigating bar whose arrow
 * color the app bar support manages.
 */
package de.zendenia.tellero.app.screen.feedback;

import android.os.Bundle;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.util.ui.AppBarLayoutSupport;
import de.zendenia.databinding.FeedbackActivityBinding;

@Bind(layoutResource = R.layout.feedback_activity, viewModel = FeedbackViewModel.class)
public class FeedbackActivity extends BaseActivity<FeedbackViewModel, FeedbackActivityBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarHomeAsUp();
        this.setTitle("");
        new AppBarLayoutSupport().setAppBarArrowColorBehaviour(binding().appbar, this);
    }
}
