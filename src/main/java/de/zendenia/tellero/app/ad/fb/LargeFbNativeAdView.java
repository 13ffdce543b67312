/*
 * Large native ad layout. render copies the loaded ad's call to action, title and media into the
 * bound views, adds the AdChoices icon, registers clickable views and then shows the ad root.
 */
package de.zendenia.tellero.app.ad.fb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.databinding.CompLargeFbNativeAdBinding;

import java.util.Arrays;

@Bind(layoutResource = R.layout.comp_large_fb_native_ad, viewModel = FbNativeAdViewModel.class)
public class LargeFbNativeAdView extends BaseFbNativeAdView<CompLargeFbNativeAdBinding> {


    public LargeFbNativeAdView(@NonNull Context context) {
        super(context);
    }

    public LargeFbNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeFbNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void render(NativeAd ad) {

        binding().nativeAdCallToAction.setText(ad.getAdCallToAction());
        binding().nativeAdTitle.setText(ad.getAdTitle());
        binding().nativeAdMedia.setNativeAd(ad);

        // Add the AdChoices icon
        AdChoicesView adChoicesView = new AdChoicesView(getContext(), ad, true);
        // Index 1 places the icon after the container's first child, so the container must already
        // have at least one child.
        binding().nativeAdContainer.addView(adChoicesView, 1);

        // Interaction is registered on the root, with the container and call-to-action view as the
        // clickable parts.
        ad.registerViewForInteraction(binding().getRoot(),
                Arrays.asList(
                        binding().nativeAdContainer,
                        binding().nativeAdCallToAction));

        // The ad root becomes visible only here, after its content is filled.
        binding().nativeAdRoot.setVisibility(View.VISIBLE);
    }
}
