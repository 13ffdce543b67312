/*
 * Builds a promo slide page whose arguments carry the slide's drawable and text ids, and @Bind
 * ties it to its layout and to PromoSlideViewModel.
 */
package de.zendenia.tellero.app.screen.zutatensuche.promo;

import android.os.Bundle;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseFragment;
import de.zendenia.databinding.CompPromoSlideBinding;

@Bind(layoutResource = R.layout.comp_promo_slide, viewModel = PromoSlideViewModel.class)
public class PromoSlideFragment extends BaseFragment<PromoSlideViewModel, CompPromoSlideBinding> {

    public static PromoSlideFragment create(PromoSlideAdapter.PromoSlideInfo promoSlideInfo) {
        // The ids travel in the arguments bundle rather than through a constructor, so they
        // outlive the framework recreating the fragment with its no-argument constructor.
        Bundle bundle = PromoSlideParams.create()
                .drawableId(promoSlideInfo.getDrawableId())
                .textId(promoSlideInfo.getTextId())
                .toArgumentsBundle();

        PromoSlideFragment fragment = new PromoSlideFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
