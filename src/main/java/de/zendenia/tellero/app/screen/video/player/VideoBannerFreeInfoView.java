/*
 * Shows the ad-free banner info text over the video player, choosing between two text views based
 * on the view model. Each of the view model's two filtered streams drives one text view: true
 * fades it in and makes it visible and enabled, while false hides and disables it. Both
 * subscriptions are bound to the view's lifecycle and share the two animations, which are loaded
 * once per view.
 */
package de.zendenia.tellero.app.screen.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.VideoBannerfreeInfoBinding;

@Bind(
    layoutResource = R.layout.video_bannerfree_info,
    viewModel = VideoBannerFreeInfoViewModel.class
)
public class VideoBannerFreeInfoView
    extends BaseCustomView<VideoBannerFreeInfoViewModel, VideoBannerfreeInfoBinding> {

  /**
   * These are loaded after the super constructor returns, when getContext is available. Both text
   * views reuse the same Animation objects.
   */
  Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow);
  Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_slow);

  public VideoBannerFreeInfoView(Context context) {
    super(context);
  }

  public VideoBannerFreeInfoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VideoBannerFreeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onViewModelCreated() {
    viewModel().showAdFreeBannerLegacy
        .compose(bindToLifecycle())
        .subscribe(new SubscriberAdapter<Boolean>() {

          @Override
          public void onNext(Boolean visible) {
            // The legacy stream emits only while the legacy shop flow flag is on, so this branch
            // drives the legacy text view alone.
            TextView bannerFreeInfo = binding().videoBannerfreeInfoBannerLegacyTextView;
            if (visible) {
              bannerFreeInfo.startAnimation(fadeInAnimation);
              bannerFreeInfo.setVisibility(VISIBLE);
              bannerFreeInfo.setEnabled(true);
            } else {
              bannerFreeInfo.setVisibility(INVISIBLE);
              bannerFreeInfo.startAnimation(fadeOutAnimation);
              bannerFreeInfo.setEnabled(false);

            }
          }
        });
    viewModel().showAdFreeBannerPUR
        .compose(bindToLifecycle())
        .subscribe(new SubscriberAdapter<Boolean>() {

          @Override
          public void onNext(Boolean visible) {
            // Same handling as the legacy branch, applied to the text view used when the legacy
            // shop flow flag is off.
            TextView bannerFreeInfo = binding().videoBannerfreeInfoBannerTextView;
            if (visible) {
              bannerFreeInfo.startAnimation(fadeInAnimation);
              bannerFreeInfo.setVisibility(VISIBLE);
              bannerFreeInfo.setEnabled(true);
            } else {
              bannerFreeInfo.setVisibility(INVISIBLE);
              bannerFreeInfo.startAnimation(fadeOutAnimation);
              bannerFreeInfo.setEnabled(false);
            }
          }
        });
  }
}
