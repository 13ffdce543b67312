/*
 * Runs the voting teaser: decides at creation whether voting is offered, tracks which of two
 * choices is picked, and records the vote on submit. Voting is switched off when the stored voted
 * flag is set or the Voting feature flag is off. On each resume the three commands are subscribed.
 * Picking a choice enables the submit button and marks that choice inactive. Submit hides the
 * voting, sets fadeOut for the view, stores the voted flag, builds the result text and sends a
 * tracking action.
 */
package de.zendenia.tellero.app.screen.voting;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;

public class VotingTeaserViewModel extends BaseViewModel {

  /**
   * The same key is used to read the voted flag at creation and to write it on submit, so both
   * uses must keep this exact value.
   */
  public static final String FEATURE_VOTING_NAME_PRO_WOCHENPLANER_VS_KUEHLSCHRANKSUCHE = "PRO_WOCHENPLANER_VS_KUEHLSCHRANKSUCHE ";
  /**
   * Starts true and is set to false only in onViewModelCreated.
   */
  public Value<Boolean> votingEnabled = Value.create(true);
  public Command<Void> voteClickOne = createAndBindCommand();
  public Command<Void> voteClickTwo = createAndBindCommand();
  public Command<Void> buttonClick = createAndBindCommand();

  public Value<Boolean> buttonActive = Value.create(false);
  /**
   * The choice flags are inverted: false marks the selected option and true marks one that can
   * still be picked.
   */
  public Value<Boolean> choiceOneActive = Value.create(true);
  public Value<Boolean> choiceTwoActive = Value.create(true);
  public Value<Boolean> votingVisible = Value.create(true);
  public Value<String> votingResultString = Value.create();
  public Value<Boolean> fadeOut = Value.create(false);
  public final ResourcesService resourcesService;
  public final PreferencesService preferencesService;
  public final TrackingInteractor tracking;
  public final RemoteConfigService remoteConfigService;


  public VotingTeaserViewModel(final ResourcesService resourcesService,
                               final PreferencesService preferencesService,
                               final TrackingInteractor tracking,
                               final RemoteConfigService remoteConfigService) {
    this.resourcesService = resourcesService;
    this.preferencesService = preferencesService;
    this.tracking = tracking;
    this.remoteConfigService = remoteConfigService;
  }

  @Override
  protected void onViewModelCreated(final Bundle savedInstanceState) {
    // The check short-circuits, so remote config is not consulted once a vote has been stored.
    if (preferencesService.hasVotedFor(FEATURE_VOTING_NAME_PRO_WOCHENPLANER_VS_KUEHLSCHRANKSUCHE).get()
            || !remoteConfigService.isFeatureEnabled(FeatureFlag.Voting)) {
      votingEnabled.set(false);
    }
  }

  @Override
  protected void onResume() {
    bindCommands();
  }

  private void bindCommands() {
    // The choices exclude each other: picking one re-enables the other, so picking one and then
    // two leaves choiceOneActive true and choiceTwoActive false.
    voteClickOne.subscribe($ -> {
      buttonActive.set(true);
      choiceOneActive.set(false);
      choiceTwoActive.set(true);
    });
    voteClickTwo.subscribe($ -> {
      buttonActive.set(true);
      choiceTwoActive.set(false);
      choiceOneActive.set(true);
    });
    buttonClick.subscribe($ -> {
      votingVisible.set(false);
      fadeOut.set(true);
      // Persisting the flag makes the next onViewModelCreated set votingEnabled to false.
      preferencesService.hasVotedFor(FEATURE_VOTING_NAME_PRO_WOCHENPLANER_VS_KUEHLSCHRANKSUCHE).set(true);
      final String choiceOne = resourcesService.string(R.string.voting_choice_one_header);
      final String choiceTwo = resourcesService.string(R.string.voting_choice_two_header);
      // the chosen option is the one marked inactive
      if (!choiceOneActive.get()) {
        votingResultString.set(resourcesService.string(R.string.voting_done_header, choiceOne));
        trackVotingResult(choiceOne);
      } else {
        votingResultString.set(resourcesService.string(R.string.voting_done_header, choiceTwo));
        trackVotingResult(choiceTwo);
      }
    });
  }

  private void trackVotingResult(final String result) {
    // Sends a form/submit action whose label is the chosen header converted with toLowerCase under
    // the default locale.
    final TrackingEvent event = AnalyticsAction.create("form", "submit")
            .label(result.toLowerCase())
            .asEvent();
    tracking.track(event);

  }
}
