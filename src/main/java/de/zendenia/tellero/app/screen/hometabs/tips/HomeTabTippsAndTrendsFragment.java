/*
 * Shows the tips and trends home tab as a vertical list of three kinds of rows: magazine teaser
 * tiles, ad banners, and one text button. Once the view model exists, it builds one adapter with a
 * view factory for each kind of row. It installs a one-column grid layout, adds vertical spacing,
 * and then lets the view model's item stream replace the adapter's whole contents on each
 * emission.
 */
package de.zendenia.tellero.app.screen.hometabs.tips;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import de.tellero.api.model.magazine.HomeMagazineTeaser;
import de.tellero.raclette.Bind;
import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerView;
import de.zendenia.tellero.app.base.BaseFragment;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonView;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextDisplayModel;
import de.zendenia.databinding.HometabTippsundtrendsFragmentBinding;

/**
 * The annotation ties the layout to HomeTabTippsAndTrendsViewModel. Because of that, viewModel()
 * and binding() are ready by the time onViewModelCreated runs.
 */
@Bind(layoutResource = R.layout.hometab_tippsundtrends_fragment, viewModel = HomeTabTippsAndTrendsViewModel.class)
public class HomeTabTippsAndTrendsFragment extends BaseFragment<HomeTabTippsAndTrendsViewModel, HometabTippsundtrendsFragmentBinding> {

    @Override
    protected void onViewModelCreated() {
        binding().list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // ListItem3.adapterConfig takes one factory per item slot. The first slot gets magazine
        // teasers, the second ad banners and the third the text button, matching the type order in
        // ListItem3<HomeMagazineTeaser, AdBannerConfig, SimpleTextDisplayModel>.
        MultiCustomViewAdapter adapter = MultiCustomViewAdapter.create(ListItem3.adapterConfig(
                new UpdatableCustomViewFactory<HomeMagazineTeaser>() {
                    @Override
                    public UpdatableCustomView<HomeMagazineTeaser, ? extends UpdatableViewModel<? extends HomeMagazineTeaser>, ?> create() {
                        return new MagazineTeaserTileView(getContext()).setScreenContext(ScreenContext.HOMETAB_TIPPSUNDTRENDS);
                    }
                }, new UpdatableCustomViewFactory<AdBannerConfig>() {

                    @Override
                    public UpdatableCustomView<AdBannerConfig, ? extends UpdatableViewModel<? extends AdBannerConfig>, ?> create() {
                        // The banner is given the activity context, while the other two views are
                        // given getContext().
                        return new AdBannerView(HomeTabTippsAndTrendsFragment.this.getActivityContext()).setScreenContext(ScreenContext.HOMETAB_TIPPSUNDTRENDS);
                    }
                }, new UpdatableCustomViewFactory<SimpleTextDisplayModel>() {

                    @Override
                    public UpdatableCustomView<SimpleTextDisplayModel, ? extends UpdatableViewModel<? extends SimpleTextDisplayModel>, ?> create() {
                        // The button gets TIPPS_AND_TRENDS_TAB and not HOMETAB_TIPPSUNDTRENDS. The
                        // view model filters More clicks by TIPPS_AND_TRENDS_TAB, so changing this
                        // value would make it ignore the clicks.
                        return new SimpleTextButtonView(HomeTabTippsAndTrendsFragment.this.getContext()).setScreenContext(ScreenContext.TIPPS_AND_TRENDS_TAB);
                    }
                })
        );
        binding().list.setAdapter(adapter);
        // A grid with a span count of 1 gives one item per row. It replaces the linear manager set
        // at the start of the method, because the list keeps the last manager set on it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding().list.setLayoutManager(gridLayoutManager);
        binding().list.addItemDecoration(new VerticalListItemDecoration(getContext()));
        // Each list emitted by itemsStream, with the ads already inserted, replaces the whole
        // adapter contents through setAll.
        rxViewBinder().bindCollection(viewModel().itemsStream()).toSetAll(adapter);
    }
}
