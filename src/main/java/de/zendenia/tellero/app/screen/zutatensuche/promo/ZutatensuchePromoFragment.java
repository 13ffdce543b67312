/*
 * Shows the promo slides in a view pager with a page indicator. Once the view model exists, it
 * subscribes to the view model's slide list. On the main thread it then installs a
 * PromoSlideAdapter over that list and attaches the indicator to the pager.
 */
package de.zendenia.tellero.app.screen.zutatensuche.promo;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.ZutatensuchePromoFragmentBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

@Bind(layoutResource = R.layout.zutatensuche_promo_fragment, viewModel = ZutatensuchePromoViewModel.class)
public class ZutatensuchePromoFragment extends BaseLazyFragment<ZutatensuchePromoViewModel, ZutatensuchePromoFragmentBinding> {

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        setupViewpager();
    }

    private void setupViewpager() {
        viewModel().getPromoInformation()
                .asObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberAdapter<List<PromoSlideAdapter.PromoSlideInfo>>() {
                    @Override
                    public void onNext(List<PromoSlideAdapter.PromoSlideInfo> promoSlideInfos) {
                        binding().viewpager.setAdapter(new PromoSlideAdapter(getFragmentManager(), promoSlideInfos));
                        // The indicator is attached after the adapter is set, so it reads the new
                        // adapter's page count.
                        binding().indicator.setViewPager(binding().viewpager);
                    }
                });
    }
}
