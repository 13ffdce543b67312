/*
 * Dialog that lets a user rate a recipe once. On view setup it hides the form, shows progress and
 * asks the controller for the user's existing vote. If a vote exists, it is shown read-only with
 * the rate button disabled. An EntityNotFound notification shows the empty form. Other errors go
 * through expired-token handling, or toast and dismiss. Rating with no explicit value first swaps
 * in a zero-rating warning that needs a second press of the positive button. The value is then
 * delivered through RecipeRatingDialogListener to the target fragment, or to the activity if there
 * is none. The warning and explicit-value flags survive recreation, and a lookup interrupted by
 * onStop is retried in onStart.
 */
package de.zendenia.tellero.fragment.recipe;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.controller.RecipeController;
import de.tellero.api.model.Vote;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.EntityNotFound;
import de.zendenia.tellero.util.NotificationParser;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.view.DeselectableRatingBar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_recipe_rating_dialog)
public class RecipeVotingDialogFragment extends DialogFragment implements RecipeController.GetRecipeVoteListener {

    @ViewById public TextView dialogTitle;
    /**
     * Warning panel that replaces recipeRatingDialogScrollView while the zero-rating hint is
     * shown.
     */
    @ViewById public RelativeLayout recipeRatingDialogWaring;
    @ViewById public ScrollView recipeRatingDialogScrollView;
    @ViewById public LinearLayout dialogContent;

    @Bean public DatastoreSingleton datastoreSingleton;
    @Bean public TrackingSingleton trackingSingleton;
    @Bean public UserSingleton userSingleton;
    @Bean public RecipeController recipeController;

    @ViewById public TextView buttonPositive;
    @ViewById public TextView buttonNegative;

    @ViewById public DeselectableRatingBar ratingBar;
    @ViewById public TextView recipeRatingDescription;
    @ViewById public TextView tvRateWarning;
    @ViewById public ProgressBar progress;

    @FragmentArg public String recipeId;

    /**
     * Set in onAttach and cleared in onDetach. vote() calls it, so voting requires the dialog to
     * be attached.
     */
    private RecipeRatingDialogListener recipeRatingDialogListener;
    /**
     * Records in onStop that the vote lookup had not finished, so onStart requests it again.
     */
    private boolean isVoteLookupCancelled;
    /**
     * Bundle keys written in onSaveInstanceState and read in onActivityCreated.
     */
    private static final String SHOW_ZERO_VALUE_WARNING = "show_zero_value_warnung";
    private static final String IS_VALUE_EXPLICIT_SET = "is_value_explicit_set";
    /**
     * True while the warning panel is shown. It makes ok() submit and cancel() go back to the form
     * instead of closing.
     */
    boolean isShowingZeroRatingHint;

    public RecipeVotingDialogFragment() {
        super();
    }

    /**
     * Receives the chosen rating, truncated to an int.
     */
    public interface RecipeRatingDialogListener {
        void recipeRatingRequest(int voteValue);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores which of the two panels is visible. The views are used here, so they must
        // already be bound.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(SHOW_ZERO_VALUE_WARNING)){
                isShowingZeroRatingHint = true;
                recipeRatingDialogScrollView.setVisibility(View.GONE);
                recipeRatingDialogWaring.setVisibility(View.VISIBLE);
            } else {
                isShowingZeroRatingHint = false;
                recipeRatingDialogWaring.setVisibility(View.GONE);
                recipeRatingDialogScrollView.setVisibility(View.VISIBLE);
            }
            // Restoring the explicit-value flag makes ok() decide the same way after recreation.
            ratingBar.setIsExplicitValue(savedInstanceState.getBoolean(IS_VALUE_EXPLICIT_SET));
        } else {
            isShowingZeroRatingHint = false;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (isShowingZeroRatingHint) {

        }
        // A target fragment takes priority over the activity. The cast throws ClassCastException
        // if the chosen one does not implement RecipeRatingDialogListener.
        if (getTargetFragment() != null)
            recipeRatingDialogListener =(RecipeRatingDialogListener)getTargetFragment();
        else
            recipeRatingDialogListener = (RecipeRatingDialogListener)activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        recipeRatingDialogListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A vote lookup cancelled in onStop is requested again.
        if (isVoteLookupCancelled) {
            // The flag is cleared before the retry, so each interrupted lookup is reissued once.
            isVoteLookupCancelled = false;
            recipeController.getRecipeVote(this, recipeId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A visible progress bar means neither recipeRatingResponse nor the form-showing error
        // path has run yet.
        if (progress.getVisibility() == View.VISIBLE) {
            isVoteLookupCancelled = true;
        }
        // Every pending controller request is cancelled while the dialog is stopped.
        recipeController.cancelAllRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackingSingleton.trackPage("de.app.rezept.show.rate", "ckandroid_rezeptbewertung");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The style is set before super.onCreate so the dialog is created with it.
        setStyle(STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);

    }

    @AfterViews
    public void init() {

        // remove the title
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // initial text settings
        dialogTitle.setText(R.string.recipe_rating_title);
        buttonPositive.setText(R.string.action_rate);
        buttonNegative.setText(R.string.action_cancel);

        // The form stays hidden until the vote lookup answers.
        dialogContent.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);

        // get vote from server
        recipeController.getRecipeVote(this, recipeId);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // The float rating is truncated, so 3.5 selects the description for 3. Values
                // outside 0 to 5 leave the text unchanged.
                switch ((int) rating) {

                    case 0:
                        recipeRatingDescription.setText(R.string.recipe_rating_description_0);
                        break;
                    case 1:
                        recipeRatingDescription.setText(R.string.recipe_rating_description_1);
                        break;
                    case 2:
                        recipeRatingDescription.setText(R.string.recipe_rating_description_2);
                        break;
                    case 3:
                        recipeRatingDescription.setText(R.string.recipe_rating_description_3);
                        break;
                    case 4:
                        recipeRatingDescription.setText(R.string.recipe_rating_description_4);
                        break;
                    case 5:
                        recipeRatingDescription.setText(R.string.recipe_rating_description_5);
                        break;
                }
            }
        });
    }

    @Override
    public void recipeRatingResponse(Vote vote) {

        // An existing vote switches the title to the already-voted text.
        dialogTitle.setText(R.string.recipe_rating_title_voted);

        // disable the positive button, we only accept one vote
        buttonPositive.setEnabled(false);

        // we only accept one vote per recipe
        ratingBar.setRating(vote.getRating().intValue());
        // setIsIndicator makes the bar display-only, so the existing rating cannot be changed.
        ratingBar.setIsIndicator(true);

        tvRateWarning.setText(R.string.recipe_vote_existing);
        tvRateWarning.setVisibility(View.VISIBLE);

        progress.setVisibility(View.GONE);
        dialogContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void recipeRatingError(VolleyError error) {

        // A null result means no notification could be read from the error, and it is treated as a
        // connection failure.
        AbstractNotification abstractNotification = NotificationParser.byVolleyError(error);

        if (abstractNotification != null) {

            // Every parsed notification is passed to handleExpiredToken, which returns whether it
            // handles the error as an expired token. If the token is renewed, the lookup is
            // repeated; if not, a toast is shown and the dialog closes.
            boolean expiredToken = userSingleton.handleExpiredToken(abstractNotification, getChildFragmentManager(), new UserSingleton.ExpiredTokenResolvedListener() {
                @Override
                public void expiredTokenResolved() {
                    recipeController.getRecipeVote(RecipeVotingDialogFragment.this, recipeId);
                }

                @Override
                public void expiredTokenNotResolved() {
                    Toast.makeText(getActivity(), R.string.common_authentication_required, Toast.LENGTH_LONG).show();
                    RecipeVotingDialogFragment.this.dismiss();
                }
            });

            // no existing vote: show the empty rating form
            if (abstractNotification.getNotification().getMessage(EntityNotFound.class) != null) {
                // A missing vote is the normal first-rating case. Progress hides and the empty
                // form appears.
                progress.setVisibility(View.GONE);
                dialogContent.setVisibility(View.VISIBLE);
            } else if (!expiredToken) {
                Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
                dismiss();
            }
        } else {
            Toast.makeText(getActivity(), R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();
            dismiss();
        }
    }

    private void vote(){
        trackingSingleton.trackAction("de.app.rezept.show.rate", "recipe.vote.update");
        // The float rating is truncated to an int before it reaches the listener, for example 4.0
        // becomes 4. The dialog then closes.
        recipeRatingDialogListener.recipeRatingRequest((int) ratingBar.getRating());
        dismiss();
    }

    @Click(R.id.buttonPositive)
    public void ok() {
        // The first press with no explicit value only shows the warning. Because the flag is then
        // true, a second press votes.
        if(!ratingBar.isExplicitValue() && !isShowingZeroRatingHint){
            // user has tried to rate with 0 stars. ask for confirmation
            recipeRatingDialogScrollView.setVisibility(View.GONE);
            recipeRatingDialogWaring.setVisibility(View.VISIBLE);
            isShowingZeroRatingHint = true;
        } else {
            vote();
        }
    }

    @Click(R.id.buttonNegative)
    void cancel() {
        // While the warning is shown, the negative button returns to the form instead of closing
        // the dialog.
        if(!isShowingZeroRatingHint) {
            dismiss();
        } else {
            recipeRatingDialogWaring.setVisibility(View.GONE);
            recipeRatingDialogScrollView.setVisibility(View.VISIBLE);
            isShowingZeroRatingHint = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both flags are read back in onActivityCreated to restore the panel and rating bar state.
        outState.putBoolean(SHOW_ZERO_VALUE_WARNING, isShowingZeroRatingHint);
        outState.putBoolean(IS_VALUE_EXPLICIT_SET, ratingBar.isExplicitValue());
    }
}
