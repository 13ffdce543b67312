/*
 * Video tile native ad layout. render fills the call to action, title and media from the loaded
 * ad, adds the AdChoices icon, registers click handling and makes the ad root visible, then
 * animates it in horizontally.
 */
package de.zendenia.tellero.app.ad.fb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.databinding.CompVideoTileFbNativeAdBinding;

import java.util.Arrays;

@Bind(layoutResource = R.layout.comp_video_tile_fb_native_ad, viewModel = FbNativeAdViewModel.class)
public class VideoTileFbNativeAdView extends BaseFbNativeAdView<CompVideoTileFbNativeAdBinding>  {

    public VideoTileFbNativeAdView(@NonNull Context context) {
        super(context);
    }

    public VideoTileFbNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTileFbNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void render(final NativeAd ad) {

        binding().nativeAdCallToAction.setText(ad.getAdCallToAction());
        binding().nativeAdTitle.setText(ad.getAdTitle());
        binding().nativeAdMedia.setNativeAd(ad);

        // Add the AdChoices icon
        AdChoicesView adChoicesView = new AdChoicesView(getContext(), ad, true);
        // The icon is inserted at child index 1 of the container, so the container needs at least
        // one child already.
        binding().nativeAdContainer.addView(adChoicesView, 1);

        // The whole root is registered, with the container and call-to-action view as the
        // clickable parts.
        ad.registerViewForInteraction(binding().getRoot(),
                Arrays.asList(
                        binding().nativeAdContainer,
                        binding().nativeAdCallToAction));
                binding().nativeAdRoot.setVisibility(View.VISIBLE);
        // Called after the root is visible, so the animation is shown.
        showAd(true);
    }

    private void showAd(boolean show) {
        if (show) {
            // Horizontal scale from 0 to 1 with the vertical scale fixed at 1, pivoting on the
            // left edge by default and lasting 300 ms.
            ScaleAnimation scale = new ScaleAnimation(0f, 1f, 1f, 1f);
            scale.setDuration(300);

            binding().nativeAdRoot.startAnimation(scale);

        } else {
            ViewGroup.LayoutParams params = binding().nativeAdRoot.getLayoutParams();
            params.width = (int)getResources().getDimension(R.dimen.size_180);
            binding().nativeAdRoot.setLayoutParams(params);
        }
    }
}
