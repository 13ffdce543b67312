/*
 * Hosts the product carousel. Once the view model exists, an appear detector on the root view
 * fires the view model's onViewAppeared command. A false isActive hides the root. Each emitted
 * product list rebuilds the pager adapter, reattaches the indicator and replaces the page-change
 * listener, which forwards selections to onPageSelected. The detector is created in
 * onViewModelCreated and released in onDestroy.
 */
package de.zendenia.tellero.app.sh24;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.OnAdAppearDetector;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.infinitepager.InfinitePagerAdapter;
import de.zendenia.databinding.Shopping24FragmentBinding;

import java.util.List;

@Bind(layoutResource = R.layout.shopping24_fragment, viewModel = Shopping24ViewModel.class)
public class Shopping24Fragment extends BaseLazyFragment<Shopping24ViewModel, Shopping24FragmentBinding> {

    private OnAdAppearDetector onAppearDetector;

    /**
     * Kept so the next product emission can remove it before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy can run before onViewModelCreated has created the detector.
        if(onAppearDetector != null) {
            onAppearDetector.destroy();
        }
    }

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();

        // The detector watches the binding's root view, which needs the binding to exist at this
        // point.
        onAppearDetector = new OnAdAppearDetector(binding().getRoot());
        onAppearDetector.onAppear()
                .compose(bindToLifecycle())
                .subscribe(aBoolean -> {
                    // Only true emissions are forwarded; false ones are ignored.
                    if(aBoolean) {
                        viewModel().onViewAppeared.call();
                    }
                });

        rxViewBinder().bind(viewModel().isActive)
                .to(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Only hides the widget. A later true emission does not make it visible
                        // again.
                        if(!aBoolean) {
                            binding().getRoot().setVisibility(View.GONE);
                        }
                    }
                });

        rxViewBinder().bind(viewModel().products)
                .to(new SubscriberAdapter<List<Sh24ProductDisplayModel>>() {
                    @Override
                    public void onNext(List<Sh24ProductDisplayModel> displayModels) {

                        // Each new list builds a fresh adapter wrapped in InfinitePagerAdapter and
                        // rebinds the indicator to the pager.
                        Sh24ProductAdapter adapter = new Sh24ProductAdapter(displayModels, getActivityContext());
                        binding().pager.setAdapter(new InfinitePagerAdapter(adapter));
                        binding().indicator.setViewPager(binding().pager);
                        // Without removing the old listener, each reload would add another one and
                        // report every page selection several times.
                        if(pageChangeListener != null) {
                            binding().pager.removeOnPageChangeListener(pageChangeListener);
                        }
                        pageChangeListener = new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                // Forwards the pager's position as reported, without mapping it.
                                viewModel().onPageSelected.call(i);
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        };
                        binding().pager.addOnPageChangeListener(pageChangeListener);

                    }
                });
    }

}
