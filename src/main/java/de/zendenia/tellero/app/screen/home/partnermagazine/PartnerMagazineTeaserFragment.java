/*
 * Hosts the teaser pager. It feeds the view model's teaser list into a new adapter and page
 * indicator, reports user page changes back to the view model, and scrolls the pager whenever the
 * view model changes the current slide. All of this wiring happens once in onViewModelCreated,
 * after the base class call has set up the binding and the view model.
 */
package de.zendenia.tellero.app.screen.home.partnermagazine;

import androidx.viewpager.widget.ViewPager;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.PartnerMagazineTeaserFragmentBinding;

import java.util.List;

@Bind(layoutResource = R.layout.partner_magazine_teaser_fragment, viewModel = PartnerMagazineTeaserViewModel.class)
public class PartnerMagazineTeaserFragment extends BaseLazyFragment<PartnerMagazineTeaserViewModel, PartnerMagazineTeaserFragmentBinding> {

    @Override
    protected void onVisibleViewModelSafe() {
    }

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();

        rxViewBinder().bind(viewModel().magazineTeasers)
                .to(new SubscriberAdapter<List<MagazineTeaserDisplayModel>>() {
                    @Override
                    public void onNext(List<MagazineTeaserDisplayModel> items) {
                        // Each emitted list replaces the adapter outright, and the indicator is
                        // attached again so that its dot count matches the new page count.
                        PartnerMagazineTeaserAdapter adapter = new PartnerMagazineTeaserAdapter(items, getActivityContext());
                        binding().magazinePager.setAdapter(adapter);
                        binding().indicator.setViewPager(binding().magazinePager);
                    }
                });

        binding().magazinePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel().onPageSelected.call(position);
            }
        });

        rxViewBinder().bind(viewModel().currentSlide).to(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer pos) {
                // The true flag animates the scroll instead of jumping straight to the page.
                binding().magazinePager.setCurrentItem(pos, true);
            }
        });
    }

}
