/*
 * Shows the video home tab as a grid of video tiles, ad banners and a trailing text button, fed by
 * the view model's item stream. Once the view model exists, it builds an adapter for three view
 * kinds. Each factory tags its view with the HOMETAB_VIDEOS screen context, so the view model's
 * event filters accept that view's clicks. It then installs a grid in which one view type spans
 * the full row, and binds itemsWithAdsStream so each emitted list becomes the adapter's content.
 */
package de.zendenia.tellero.app.screen.hometabs.videotab;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import de.tellero.api.model.video.RecipeVideo;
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
import de.zendenia.tellero.app.screen.hometabs.tips.VerticalListItemDecoration;
import de.zendenia.tellero.app.screen.video.VideoTile;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonView;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextDisplayModel;
import de.zendenia.databinding.HometabVideoFragmentBinding;

/**
 * Ties this fragment to the hometab_video_fragment layout and to HomeTabVideoViewModel, whose
 * itemsWithAdsStream is read below.
 */
@Bind(layoutResource = R.layout.hometab_video_fragment, viewModel = HomeTabVideoViewModel.class)
public class HomeTabVideoFragment extends BaseFragment<HomeTabVideoViewModel, HometabVideoFragmentBinding> {

    @Override
    protected void onViewModelCreated() {

        binding().list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The three factories follow the ListItem3 slots in order: video tile for item 1, ad
        // banner for item 2 and text button for item 3, matching the item types the view model
        // emits.
        final MultiCustomViewAdapter adapter = MultiCustomViewAdapter.create(
                ListItem3.adapterConfig(
                        new UpdatableCustomViewFactory<RecipeVideo>() {
                            @Override
                            public UpdatableCustomView<RecipeVideo, ? extends UpdatableViewModel<? extends RecipeVideo>, ?> create() {
                                return new VideoTile(getContext()).setScreenContext(ScreenContext.HOMETAB_VIDEOS);
                            }
                        },
                        new UpdatableCustomViewFactory<AdBannerConfig>() {
                            @Override
                            public UpdatableCustomView<AdBannerConfig, ? extends UpdatableViewModel<? extends AdBannerConfig>, ?> create() {
                                return new AdBannerView(getActivityContext()).setScreenContext(ScreenContext.HOMETAB_VIDEOS);
                            }
                        },
                        new UpdatableCustomViewFactory<SimpleTextDisplayModel>() {
                            @Override
                            public UpdatableCustomView<SimpleTextDisplayModel, ? extends UpdatableViewModel<? extends SimpleTextDisplayModel>, ?> create() {
                                return new SimpleTextButtonView(getContext()).setScreenContext(ScreenContext.HOMETAB_VIDEOS);
                            }
                        }
                )
        );
        binding().list.setAdapter(adapter);

        // The column count comes from a resource integer, so it can differ between device
        // configurations.
        final int spanCount = getResources().getInteger(R.integer.large_result_columns);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        // Without this lookup every item would take one column, and full-width entries would be
        // squeezed into a single cell.
        layoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        final int viewType = adapter.getItemViewType(position);
                        // Items of view type 1 fill the whole row and all others take one column;
                        // with spanCount 2, a type-1 item occupies both columns while two other
                        // items share a row.
                        return viewType == 1 ? spanCount : 1;
                    }
                }
        );
        binding().list.setLayoutManager(layoutManager);

        binding().list.addItemDecoration(new VerticalListItemDecoration(getContext()));

        // Every list emitted by itemsWithAdsStream, which emits again whenever the videos value
        // changes, is handed to the adapter as its full item set.
        rxViewBinder()
                .bindCollection(viewModel().itemsWithAdsStream())
                .toSetAll(adapter);
    }
}
