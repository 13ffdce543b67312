/*
 * Shows one magazine teaser inside a container. When the view model is created, the view
 * subscribes to the view model's teaser value. For each emitted teaser it builds a new
 * MagazineTeaserTileView tagged with the HOMETAB_AKTUELLES screen context, fills it with the
 * teaser and swaps it into the binding's container. The layout and view model type come from the
 * @Bind annotation, and the three constructors only pass through to BaseCustomView.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.tellero.api.model.magazine.HomeMagazineTeaser;
import de.tellero.raclette.Bind;
import de.tellero.raclette.android.UpdatableCustomView;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.hometabs.tips.MagazineTeaserTileView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CompMagazineTeaserBinding;

@Bind(layoutResource = R.layout.comp_magazine_teaser, viewModel = TippsUndTrendsTeaserViewModel.class)
public class TippsUndTrendsTeaserView extends BaseCustomView<TippsUndTrendsTeaserViewModel, CompMagazineTeaserBinding> {

    public TippsUndTrendsTeaserView(final Context context) {
        super(context);
    }

    public TippsUndTrendsTeaserView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TippsUndTrendsTeaserView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        rxViewBinder().bind(viewModel().teaser)
                      .to(new SubscriberAdapter<HomeMagazineTeaser>() {
                          @Override
                          public void onNext(final HomeMagazineTeaser teaser) {
                              // A new tile is built for every emission rather than reusing the
                              // previous one, and update runs before the tile is attached.
                              final UpdatableCustomView homeMagazineTeaserTileView = new MagazineTeaserTileView(getContext())
                                      .setScreenContext(ScreenContext.HOMETAB_AKTUELLES);
                              homeMagazineTeaserTileView.update(teaser);
                              // Clearing first keeps at most one tile in the container, so a
                              // second emitted teaser replaces the first instead of stacking below
                              // it.
                              binding().container.removeAllViews();
                              binding().container.addView((View) homeMagazineTeaserTileView);
                          }
                      });
    }
}
