/*
 * Hosts the superslider: a ViewPager of slides with a page indicator, backed by
 * SupersliderViewModel. Once the view model exists, setupTeaser syncs both directions. Each
 * teaserContent list replaces the pager adapter, currentSlide values move the pager, and user page
 * changes go back through onPageSelected. Visibility callbacks from the lazy base fragment are
 * copied into isVisible.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.superslider;

import androidx.viewpager.widget.ViewPager;

import de.tellero.api.model.datastore.AppConfigDataGuiContent;
import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CompSupersliederViewBinding;

import java.util.List;

@Bind(layoutResource = R.layout.comp_superslieder_view, viewModel = SupersliderViewModel.class)
public class SupersliderFragment extends BaseLazyFragment<SupersliderViewModel, CompSupersliederViewBinding> {

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        setupTeaser();
    }

    @Override
    protected void onVisibleViewModelSafe() {
        super.onVisibleViewModelSafe();
        viewModel().isVisible.set(true);

    }

    @Override
    protected void onInvisibleViewModelSafe() {
        super.onInvisibleViewModelSafe();
        viewModel().isVisible.set(false);
    }

    private void setupTeaser() {


        rxViewBinder().bind(viewModel().teaserContent).to(new SubscriberAdapter<List<AppConfigDataGuiContent>>() {
            @Override
            public void onNext(final List<AppConfigDataGuiContent> appConfigDataGuiContents) {

                // Each new list builds a fresh adapter on the child fragment manager, because the
                // slides are nested fragments. The indicator is attached again so it follows the
                // new adapter.
                binding().homeTeaser.setAdapter(new SupersliderSlideAdapter(getChildFragmentManager(), appConfigDataGuiContents));
                binding().indicator.setViewPager(binding().homeTeaser);
            }
        });

        rxViewBinder().bind(viewModel().currentSlide).to(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(final Integer integer) {
                // Smooth scroll. If this changes the page, the listener below also fires and
                // passes the position back to the view model.
                binding().homeTeaser.setCurrentItem(integer, true);
            }
        });


        binding().homeTeaser.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                viewModel().onPageSelected.call(position);
            }
        });
    }

}
