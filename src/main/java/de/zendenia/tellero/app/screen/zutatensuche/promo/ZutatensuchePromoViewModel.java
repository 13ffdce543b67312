/*
 * Backs the ingredient-search promo screen. It supplies a fixed list of four slides and exposes an
 * unlock command. When the command fires, it dispatches a ShopOpen action to the application
 * store, with an origin naming the INGREDIENTS_SEARCH_PROMO page. The fragment reads the slides
 * through getPromoInformation.
 */
package de.zendenia.tellero.app.screen.zutatensuche.promo;

import android.os.Bundle;

import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.rx.Command;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.redux.shop.ShopOpen;
import de.zendenia.tellero.app.tracking.TrackingEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ZutatensuchePromoViewModel extends BaseViewModel {

    private final ContextProvider contextProvider;
    /**
     * Created when the field is initialized, which is before onViewModelCreated attaches its
     * subscriber.
     */
    public Command<Void> unlockFeature = createAndBindCommand();

    public ZutatensuchePromoViewModel(final ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);
        // Each invocation dispatches one ShopOpen, fetching the store from the static app
        // component at that moment.
        unlockFeature.subscribe(aVoid -> {
            TelleRoApplication.appComponent.provideStore().getDispatch().invoke(new ShopOpen(Origin.from(TrackingEvent.PageId.INGREDIENTS_SEARCH_PROMO.name())));
        });
    }

    Observable<List<PromoSlideAdapter.PromoSlideInfo>> getPromoInformation() {
        // defer builds a fresh list for each subscription, so every subscriber gets its own list
        // of four slides, emitted once.
        return Observable.defer(() -> {
            List<PromoSlideAdapter.PromoSlideInfo> promoSlideInfos = new ArrayList<>();

            promoSlideInfos.add(new PromoSlideAdapter.PromoSlideInfo(R.drawable.zutatensuche_promo1, R.string.ingredients_search_promo_slide1));
            promoSlideInfos.add(new PromoSlideAdapter.PromoSlideInfo(R.drawable.zutatensuche_promo2, R.string.ingredients_search_promo_slide2));
            promoSlideInfos.add(new PromoSlideAdapter.PromoSlideInfo(R.drawable.zutatensuche_promo3, R.string.ingredients_search_promo_slide3));
            promoSlideInfos.add(new PromoSlideAdapter.PromoSlideInfo(R.drawable.zutatensuche_promo4, R.string.ingredients_search_promo_slide4));

            return Observable.just(promoSlideInfos);
        });
    }
}
