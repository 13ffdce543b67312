/*
 * Holds typed, non-null references to the voting teaser's submit button, root container, success
 * panel, first choice row and vote panel. It also holds the VotingTeaserViewModel that the
 * concrete binding reads. The constructor passes the binding component, the root view and the
 * count of observed fields to ViewDataBinding, then stores the views it is given.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.voting.VotingTeaserViewModel;

public abstract class CompVotingTeaserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton featureVoteSubmit;


  @NonNull
  public final RelativeLayout root;


  @NonNull
  public final LinearLayout successPanel;


  @NonNull
  public final LinearLayout voteChoice1;


  @NonNull
  public final LinearLayout votePanel;

  /**
   * Protected so the subclass's setViewModel can assign it and executeBindings can read it; it
   * stays null until a view model is set.
   */
  protected VotingTeaserViewModel mViewModel;

  protected CompVotingTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton featureVoteSubmit, RelativeLayout root, LinearLayout successPanel,
      TextView text, TextView title, LinearLayout voteChoice1, LinearLayout votePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureVoteSubmit = featureVoteSubmit;
    this.root = root;
    this.successPanel = successPanel;
    this.voteChoice1 = voteChoice1;
    this.votePanel = votePanel;
  }
}
