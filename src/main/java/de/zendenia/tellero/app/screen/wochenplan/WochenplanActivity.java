/*
 * Shows the weekly plan as a ViewPager paired with a tab strip. Once the view model exists, the
 * activity subscribes to its tab list, which rebuilds the pager adapter and the custom tab views.
 * It also subscribes to the active-tab index, which moves the pager. Page changes flow back to the
 * view model through onTabSelected. As a NavRequestInterceptor, it copies the requested route path
 * into the parameters of in-app navigation requests.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.NavRequestInterceptor;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.ImageLoader;
import de.zendenia.databinding.WochenplanActivityBinding;

import java.util.List;

@Bind(layoutResource =  R.layout.wochenplan_activity, viewModel = WochenplanViewModel.class)
public class WochenplanActivity extends BaseActivity<WochenplanViewModel, WochenplanActivityBinding> implements NavRequestInterceptor {

    /**
     * Kept as a single field so setupTabs can remove and re-add the same instance, which leaves
     * one registration however often the tabs are rebuilt.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            viewModel().onTabSelected.call(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarHomeAsUp();
        setTitle(getResources().getString(R.string.nav_wochenplan));
    }

    @Override
    protected void onViewModelCreated() {
        // Linking the tab strip to the pager here lets it create one tab per page whenever
        // setupTabs installs a new adapter, and setUpCustomTab depends on those tabs when it
        // fetches them by index.
        binding().tabs.setupWithViewPager(binding().viewPager);

        rxViewBinder()
                .bind(viewModel().tabs)
                .to(new SubscriberAdapter<List<WochenplanTabDisplayModel>>() {
                    @Override
                    public void onNext(List<WochenplanTabDisplayModel> value) {
                        setupTabs(value);
                    }
                });

        rxViewBinder()
                .bind(viewModel().activeTab)
                .to(new SubscriberAdapter<Integer>() {
                    @Override
                    public void onNext(Integer value) {
                        // Skips null and the page already shown, so an index that came from a
                        // swipe, reported back through onTabSelected, does not trigger a redundant
                        // setCurrentItem.
                        if (value != null && binding().viewPager.getCurrentItem() != value) {
                            binding().viewPager.setCurrentItem(value);
                        }
                    }
                });
    }


    /**
     * Builds a fresh adapter on each emission, so the pages always follow the latest list, and the
     * list order becomes the page order.
     */
    private void setupTabs(List<WochenplanTabDisplayModel> tabs) {
        WochenplanTabsAdapter adapter = new WochenplanTabsAdapter(getSupportFragmentManager(), this);

        for (WochenplanTabDisplayModel tab : tabs) {
            adapter.addTab(new WochenplanTabsAdapter.TabInfo(
                    tab.getScreenContext(),
                    tab.getCategoryId(),
                    tab.getOrigin(),
                    tab.isSurpressFirstPi(),
                    tab.getText()
            ));
        }

        binding().viewPager.setAdapter(adapter);

        // Custom views are attached only after setAdapter, because the tab strip creates its tabs
        // from the adapter; calling getTabAt(i) earlier would find no tab for the new pages.
        for (int i = 0; i < tabs.size(); i++) {
            WochenplanTabDisplayModel tab = tabs.get(i);

            setUpCustomTab(i, tab.getText(), tab.getImageInfo());
        }

        // Removing the listener before adding it means repeated calls never stack duplicate
        // page-change callbacks.
        binding().viewPager.removeOnPageChangeListener(pageChangeListener);
        binding().viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void setUpCustomTab(int index, String text, WochenplanTabDisplayModel.ImageInfo image) {
        // Inflated without a parent, because setCustomView below attaches the view to the tab.
        final LinearLayout view = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.wochenplan_tab, null);

        // Relies on the wochenplan_tab layout holding the image at child 0 and the text at child
        // 1; reordering that layout breaks these casts.
        ImageView imageView = (ImageView)view.getChildAt(0);
        // A non-null URL is used first; otherwise the drawable from the image info is loaded.
        if (image.getImageUrl() != null) {
            ImageLoader.loadInto(imageView, image.getImageUrl());
        } else {
            ImageLoader.loadInto(imageView, image.getDrawable());
        }

        TextView textView = (TextView)view.getChildAt(1);
        textView.setText(text);

        binding()
                .tabs
              .getTabAt(index)
              .setCustomView(view);


    }

    @Override
    public boolean onHandle(NavRequest request) {
        // Null and external requests pass through without changes to their parameters.
        if (request != null && !request.isExternal()) {
            final WochenplanParams params = WochenplanParams.from(request.getParams()).requestedPath(request.getRoutePath());
            // alle Parameter inklusive requestedPath in den Request übernehmen
            request.getParams().putAll(params.toBundle());
        }

        // Returns true in every case, including for null and external requests.
        return true;
    }
}
