/*
 * Custom view tied by the Bind annotation to the comp_voting_teaser layout and to
 * VotingTeaserViewModel. Once its view model exists, it watches that model's fadeOut value. When
 * fadeOut turns true, it waits 2000 ms, then fades the root out while sliding it up over 1000 ms,
 * and finally hides it.
 */
package de.zendenia.tellero.app.screen.voting;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.databinding.CompVotingTeaserBinding;

import rx.functions.Action1;

@Bind(layoutResource = R.layout.comp_voting_teaser, viewModel = VotingTeaserViewModel.class)
public class VotingTeaserView extends BaseCustomView<VotingTeaserViewModel, CompVotingTeaserBinding> {


  /**
   * The three constructors match the standard Android View constructors, so the view can be
   * created in code or inflated from XML.
   */
  public VotingTeaserView(final Context context) {
    super(context);
  }

  public VotingTeaserView(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public VotingTeaserView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }

  @Override
  protected void onViewModelCreated() {

    // after voting, slide the teaser up and hide it after a short delay
    rxViewBinder().bind(viewModel().fadeOut).to(new Action1<Boolean>() {
      @Override
      public void call(final Boolean fadeOut) {
        // A false value, including the initial false, leaves the view untouched.
        if (fadeOut) {
          // Any view animation still set on the root is cleared before the delayed slide is
          // posted.
          binding().root.clearAnimation();
          binding().root.postDelayed(new Runnable() {
            @Override
            public void run() {
              // Moving by the negative height slides the root up by its full height; a root 120 px
              // tall ends at translationY -120 with alpha 0.
              binding().root.animate()
                      .alpha(0f)
                      .translationY(-binding().root.getHeight())
                      .setDuration(1000)
                      .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(final Animator animation) {
                          super.onAnimationEnd(animation);
                          // GONE, set only once the animation has ended, removes the teaser from
                          // layout so the space it took collapses.
                          binding().root.setVisibility(GONE);
                        }
                      });
            }
          }, 2000);
        }
      }
    });
  }
}
