/*
 * Shows one recipe image full size with its owner and position, and lets the user give it a star
 * vote through RecipeController. Each resume either shows a vote already held in state or asks the
 * controller for the user's existing vote; getRecipeImageVoteResponse and getRecipeImageVoteError
 * then decide whether the bar is read-only or can be submitted. Submitting sends the vote at once
 * when the bar holds an explicit value, or opens a confirmation dialog whose OK result marks the
 * value explicit and submits again. Vote results arrive in voteForRecipeImageResponse or
 * voteForRecipeImageError, which also handles expired tokens and conflicts.
 */
package de.zendenia.tellero.fragment.recipe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.Vote;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.Conflict;
import de.tellero.api.model.notification.message.EntityNotFound;
import de.tellero.api.model.notification.message.VoteSaved;
import de.tellero.api.model.recipe.RecipeImage;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.NotificationParser;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.view.DeselectableRatingBar;
import de.zendenia.tellero.view.FadingNetworkImageView;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

/**
 * Shows a recipe image in full screen and lets the user vote for it.
 */
@EFragment(R.layout.fragment_recipe_image_fullscreen)
public class RecipeImageFullscreenFragment extends BaseFragment implements RecipeController.GetRecipeImageVoteListener, RecipeController.VoteForRecipeImageListener {

  /**
   * Request code that ties the confirmation dialog's result to onActivityResult.
   */
  public final static int VOTE_DIALOG_REQUEST = 1;

  @FragmentArg
  public RecipeImage recipeImage;

  @FragmentArg
  public int imagePosition;

  @FragmentArg
  public int imageCount;

  /**
   * Kept across recreation; once set, resume shows it read-only and requests nothing.
   */
  @InstanceState
  public Vote vote;

  @ViewById
  public FadingNetworkImageView recipeImageView;

  @ViewById
  public ProgressBar progress;

  @ViewById
  public TextView recipeImageRatingDescription;

  @ViewById
  public DeselectableRatingBar recipeImageRatingBar;

  @ViewById
  public Button recipeImageRatingSubmit;

  @ViewById
  public TextView recipeImageRatingAlreadyVoted;

  @ViewById
  public TextView recipeImageOwner;

  @ViewById
  public TextView recipeImageCount;

  @ViewById
  public TextView message;

  @Bean
  public VolleySingleton volleySingleton;

  @Bean
  public TrackingSingleton trackingSingleton;

  @Bean
  public RecipeController recipeController;

  @Bean
  public UserSingleton userSingleton;

  @Override
  public void onStop() {
    super.onStop();
    // Pending requests are cancelled at every stop; the next resume asks for the vote again unless
    // vote is set.
    recipeController.cancelAllRequests();
  }

  @Override
  public void onResume() {
    super.onResume();

    if (vote != null) {
      // Reuses the response callback to put the views into the voted, read-only state without a
      // request.
      getRecipeImageVoteResponse(vote);
    }
    else {
      // The description follows the bar only while no vote exists, as the user moves it.
      recipeImageRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
        setDescriptionToTextView(rating);
      });

      // initialize the state
      progress.setVisibility(View.VISIBLE);
      // INVISIBLE keeps the space of the bar and button while the progress indicator shows.
      recipeImageRatingBar.setVisibility(View.INVISIBLE);
      recipeImageRatingSubmit.setVisibility(View.INVISIBLE);
    }

    // Image, owner and counter are set on every resume, so views recreated with a restored vote
    // show them too.
    recipeImageView.setDefaultImageResId(R.drawable.ic_generic_hat_full);
    recipeImageView.setImageUrl(ApiHelper.getRecipeImageUrl(recipeImage.getRecipeId(), recipeImage.getId(), "fit-960x720-lq", userSingleton.getToken()), volleySingleton.getImageLoader());

    if (recipeImage.getOwner() != null) {
      recipeImageOwner.setText(getString(R.string.recipe_image_author_usertext, recipeImage.getOwner().getUsername()));
    }
    else {
      // Fallback name used when the image has no owner.
      recipeImageOwner.setText(getString(R.string.recipe_image_author_usertext, "Unbekannt"));
    }

    if (imageCount > 1) {
      // Position 0 of 3 images shows "1/3"; with one image the counter is hidden.
      recipeImageCount.setText(String.valueOf(imagePosition + 1) + "/" + String.valueOf(imageCount));
    }
    else {
      recipeImageCount.setVisibility(View.GONE);
    }

    // initialize the data
    if (vote == null) {
      // The answer comes back through getRecipeImageVoteResponse or getRecipeImageVoteError.
      recipeController.getRecipeImageVote(this, recipeImage.getRecipeId(), recipeImage.getId());
    }
  }

  private void setDescriptionToTextView(float rating) {
    // The cast truncates, so 3.5 selects case 3; values outside 0 to 5 leave the text unchanged.
    switch ((int) rating) {
    case 0:
      recipeImageRatingDescription.setText(R.string.recipe_image_rating_description_0);
      break;
    case 1:
      recipeImageRatingDescription.setText(R.string.recipe_image_rating_description_1);
      break;
    case 2:
      recipeImageRatingDescription.setText(R.string.recipe_image_rating_description_2);
      break;
    case 3:
      recipeImageRatingDescription.setText(R.string.recipe_image_rating_description_3);
      break;
    case 4:
      recipeImageRatingDescription.setText(R.string.recipe_image_rating_description_4);
      break;
    case 5:
      recipeImageRatingDescription.setText(R.string.recipe_image_rating_description_5);
      break;
    }
  }

  @Override
  public void getRecipeImageVoteResponse(Vote vote) {
    this.vote = vote;
    // Storing the vote makes later resumes skip the request; the rating is truncated to an int.
    recipeImageRatingBar.setRating(this.vote.getRating().intValue());
    recipeImageRatingBar.setIsIndicator(true);

    progress.setVisibility(View.GONE);
    recipeImageRatingSubmit.setVisibility(View.GONE);

    recipeImageRatingBar.setVisibility(View.VISIBLE);
    recipeImageRatingAlreadyVoted.setVisibility(View.VISIBLE);
  }

  @Override
  public void getRecipeImageVoteError(VolleyError error) {
    // A null result means no notification could be read from the error, which is treated as a
    // connection failure.
    AbstractNotification abstractNotification = NotificationParser.byVolleyError(error);

    // the server answered with a notification
    if (abstractNotification != null) {
      // nothing found? user has not voted yet.
      if (abstractNotification.getNotification().getMessage(EntityNotFound.class) != null) {
        // Both branches give the same state: the bar and the submit button become usable.
        progress.setVisibility(View.GONE);
        recipeImageRatingBar.setVisibility(View.VISIBLE);
        recipeImageRatingSubmit.setVisibility(View.VISIBLE);
      }
      else {
        progress.setVisibility(View.GONE);
        recipeImageRatingBar.setVisibility(View.VISIBLE);
        recipeImageRatingSubmit.setVisibility(View.VISIBLE);
      }
    }
    // healthy error (not having connection to server)
    else {
      // Without a connection, bar and button stay hidden, so no vote is possible until the next
      // resume.
      Toast.makeText(getActivity(), R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();

      progress.setVisibility(View.GONE);
      recipeImageRatingBar.setVisibility(View.GONE);
      recipeImageRatingSubmit.setVisibility(View.GONE);
    }
  }

  @Click(R.id.recipeDetailVoteSubmit)
  public void voteClicked() {
    // explicit value? --> vote directly! otherwise wait for feedback message.
    if (recipeImageRatingBar.isExplicitValue()) {
      // The vote is sent only once the user is authenticated.
      userSingleton.executeIfAuthenticated(new UserSingleton.ExecuteIfAuthenticatedListener() {

        @Override
        public void execute() {
          vote();
        }
      }, getChildFragmentManager(), R.string.common_authentication_required);
    }
    else {
      // Targeting this fragment with VOTE_DIALOG_REQUEST routes the dialog's result to
      // onActivityResult.
      RecipeImageFullscreenVotingDialogFragment dialog = RecipeImageFullscreenVotingDialogFragment_.builder().build();
      dialog.setTargetFragment(RecipeImageFullscreenFragment.this, VOTE_DIALOG_REQUEST);
      dialog.show(getActivity().getSupportFragmentManager(), RecipeImageFullscreenVotingDialogFragment_.class.getName());
    }
  }

  /**
   * Sends the selected rating to the backend.
   */
  private void vote() {
    trackingSingleton.trackAction("de.app.rezept.show.picture", "picture.vote.update");

    // Controls are hidden while the request runs; the rating sent is the bar's value truncated to
    // an int.
    progress.setVisibility(View.VISIBLE);
    recipeImageRatingBar.setVisibility(View.INVISIBLE);
    recipeImageRatingSubmit.setVisibility(View.INVISIBLE);
    recipeImageRatingAlreadyVoted.setVisibility(View.INVISIBLE);

    // vote for this image on the backend
    recipeController.voteForRecipeImage(RecipeImageFullscreenFragment.this, recipeImage.getRecipeId(), recipeImage.getId(), (int) recipeImageRatingBar.getRating());

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // the user confirmed the vote in the dialog
    if (requestCode == VOTE_DIALOG_REQUEST && resultCode == Activity.RESULT_OK) {
      // Marking the value explicit makes the repeated voteClicked take the sending branch instead
      // of reopening the dialog.
      recipeImageRatingBar.setIsExplicitValue(true);
      // vote again, but this time with explicit values.
      voteClicked();
    }
    else {
      // Other request codes and cancelled results go to the superclass.
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void voteForRecipeImageResponse(AbstractNotification abstractNotification) {
    // update done! show toast.
    if (abstractNotification != null && abstractNotification.getNotification().getMessage(VoteSaved.class) != null) {
      // Shown only when the answer carries a VoteSaved message.
      recipeImageRatingAlreadyVoted.setVisibility(View.VISIBLE);

      Toast.makeText(getActivity(), R.string.recipe_image_rating_feedback, Toast.LENGTH_LONG).show();
    }
    // healthy error. something within the notification
    else {
      Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
    }

    // Whatever the outcome, the bar becomes read-only and the button is hidden, so this view
    // offers no second vote.
    recipeImageRatingSubmit.setVisibility(View.GONE);
    recipeImageRatingBar.setIsIndicator(true);

    progress.setVisibility(View.GONE);
    recipeImageRatingBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void voteForRecipeImageError(VolleyError error) {
    AbstractNotification abstractNotification = NotificationParser.byVolleyError(error);
    // healthy error. something within the notification
    if (abstractNotification != null) {
      // handleExpiredToken reports whether the error was an expired token; its listener either
      // resends the same rating or ends in the read-only state. Independently, a Conflict message
      // reloads the existing vote so getRecipeImageVoteResponse shows it read-only.
      boolean expiredToken = userSingleton.handleExpiredToken(abstractNotification, getChildFragmentManager(), new UserSingleton.ExpiredTokenResolvedListener() {

        @Override
        public void expiredTokenResolved() {
          // the token has been renewed, so send the vote again.
          recipeController.voteForRecipeImage(RecipeImageFullscreenFragment.this, recipeImage.getRecipeId(), recipeImage.getId(), (int) recipeImageRatingBar.getRating());
        }

        @Override
        public void expiredTokenNotResolved() {
          // After a failed token renewal the bar is left read-only without the button.
          recipeImageRatingSubmit.setVisibility(View.GONE);
          recipeImageRatingBar.setIsIndicator(true);

          progress.setVisibility(View.GONE);
          recipeImageRatingBar.setVisibility(View.VISIBLE);

          Toast.makeText(getActivity(), R.string.common_authentication_required, Toast.LENGTH_LONG).show();
        }
      });

      // conflict: this image has been voted for already
      if (abstractNotification.getNotification().getMessage(Conflict.class) != null) {
        // re-request the vote value as we already voted - in this case we have nothing to vote for... darn.
        recipeController.getRecipeImageVote(RecipeImageFullscreenFragment.this, recipeImage.getRecipeId(), recipeImage.getId());
      }
      // anything else.
      else if (!expiredToken) {
        // Other errors bring the button back so the user can try again.
        recipeImageRatingSubmit.setVisibility(View.VISIBLE);

        progress.setVisibility(View.GONE);
        recipeImageRatingBar.setVisibility(View.VISIBLE);

        recipeImageRatingAlreadyVoted.setVisibility(View.GONE);

        Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
      }
    }
    // healthy error (not having conneciton to server)
    else {
      // Unlike getRecipeImageVoteError, a connection failure here restores the button for a retry.
      recipeImageRatingSubmit.setVisibility(View.VISIBLE);

      progress.setVisibility(View.GONE);
      recipeImageRatingBar.setVisibility(View.VISIBLE);

      recipeImageRatingAlreadyVoted.setVisibility(View.GONE);

      Toast.makeText(getActivity(), R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();
    }
  }

}
