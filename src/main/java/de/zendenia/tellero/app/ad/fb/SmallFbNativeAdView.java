/*
 * Small native ad layout that renders the loaded ad like the other native ad views, then plays a
 * horizontal grow-in animation on the ad root.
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
import de.zendenia.databinding.CompSmallFbNativeAdBinding;

import java.util.Arrays;

@Bind(layoutResource = R.layout.comp_small_fb_native_ad, viewModel = FbNativeAdViewModel.class)
public class SmallFbNativeAdView extends BaseFbNativeAdView<CompSmallFbNativeAdBinding>  {

    public SmallFbNativeAdView(@NonNull Context context) {
        super(context);
    }

    public SmallFbNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallFbNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void render(final NativeAd ad) {

        binding().nativeAdCallToAction.setText(ad.getAdCallToAction());
        binding().nativeAdTitle.setText(ad.getAdTitle());
        binding().nativeAdMedia.setNativeAd(ad);

        // Add the AdChoices icon
        AdChoicesView adChoicesView = new AdChoicesView(getContext(), ad, true);
        // Index 1 inserts the icon after the container's first child, which must already exist.
        binding().nativeAdContainer.addView(adChoicesView, 1);

        // The container and call-to-action button are registered with the ad as its clickable
        // views, under the root view.
        ad.registerViewForInteraction(binding().getRoot(),
                Arrays.asList(
                        binding().nativeAdContainer,
                        binding().nativeAdCallToAction));
                binding().nativeAdRoot.setVisibility(View.VISIBLE);
        // Runs after the root is made visible, so the animation can be seen.
        showAd(true);
    }

    private void showAd(boolean show) {
        if (show) {
            // Scales the width from 0 to full size while the height stays at 1; with no pivot
            // given, the scaling is around the view's left edge, over 300 ms.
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
