/*
 * Shows the terms of use fetched through UserController, switching between a loading, a content
 * and an error state by the visibility of three views. init either reuses a TermsOfUse kept in
 * instance state or shows the progress bar and asks the controller. The controller answers through
 * userTermsOfUseResponse or userTermsOfUseError. Both callbacks do nothing once the fragment is no
 * longer added, because the request may finish after it has left the screen.
 */
package de.zendenia.tellero.fragment.settings;

import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.controller.UserController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.TermsOfUse;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_settings_terms_of_use)
public class SettingsTermsOfUseFragment extends BaseFragment implements UserController.UserTermsOfUseListener {

    @ViewById
    public View termsOfUseContainer;

    @ViewById
    public TextView termsOfUseText;
    @ViewById
    public TextView termsOfUseDate;
    @ViewById
    public TextView message;
    @ViewById
    public ProgressBar progress;

    /**
     * Saved with the instance state so a recreated fragment redraws without a new request.
     */
    @InstanceState
    public TermsOfUse tos;


    @Bean
    public UserController userController;

    @AfterViews
    public void init() {
        // A cached copy skips the request and goes straight to the success path.
        if (tos != null) {
            userTermsOfUseResponse(tos);
        } else {
            termsOfUseContainer.setVisibility(android.view.View.GONE);
            progress.setVisibility(android.view.View.VISIBLE);
            message.setVisibility(android.view.View.GONE);

            userController.getTermsOfUse(this);
        }
    }

    @Override
    public void userTermsOfUseResponse(TermsOfUse tos) {
        if (isAdded()) {
            //cache for fragment recreation
            this.tos = tos;

            // show on screen
            termsOfUseText.setText(Html.fromHtml(tos.getText()));
            // Formats the activation date as a two-digit day, a two-digit month and a four-digit
            // year separated by dots, inserted into the settings_terms_of_use_date string.
            termsOfUseDate.setText(getString(R.string.settings_terms_of_use_date, DateFormat.format("dd.MM.yyyy", tos.getActiveFrom())));

            termsOfUseContainer.setVisibility(android.view.View.VISIBLE);
            progress.setVisibility(android.view.View.GONE);
            message.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void userTermsOfUseError(VolleyError error) {
        if (isAdded()) {
            // The VolleyError is not inspected; every failure shows the same connection message.
            message.setText(R.string.common_could_not_connect_to_server);

            termsOfUseContainer.setVisibility(android.view.View.GONE);
            progress.setVisibility(android.view.View.GONE);
            message.setVisibility(android.view.View.VISIBLE);
        }

    }

}
