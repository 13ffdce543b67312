/*
 * On creation it fills items once, with the categories from getTop20 followed by one
 * all-categories text entry, and subscribes to More button clicks from the event bus. itemsStream
 * is what the fragment binds: it maps each items value through AdBannerList3Decorator, which
 * interleaves ad banners using the items_between_ads resource and the homepage ad unit. Clicks
 * pass only when they carry the HOMETAB_TOPCATEGORIES screen context, and they navigate to all
 * categories. The origin field is set by the navigation parameters' inject.
 */
package de.zendenia.tellero.app.screen.hometabs.categories;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeCategory;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerList3Decorator;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.categories.AllCategoriesParams;
import de.zendenia.tellero.app.screen.categories.CategoriesInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;
import de.zendenia.tellero.app.views.button.ButtonClickedEvent;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextDisplayModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;

public class HomeTabTopCategoriesViewModel extends BaseViewModel {

    /**
     * Holds the plain list without ads; banners are added only in itemsStream.
     */
    public final Value<List<ListItem3<RecipeCategory, AdBannerConfig, SimpleTextDisplayModel>>> items = Value.create();

    private final CategoriesInteractor categoriesInteractor;
    private final ResourcesService     resources;
    private final EventBus             eventBus;

    /**
     * Package-private so HomeTabTopCategoriesParams.inject can set it.
     */
    Origin origin;

    public HomeTabTopCategoriesViewModel(
            final CategoriesInteractor categoriesInteractor,
            final ResourcesService resources,
            final EventBus eventBus
    ) {
        this.categoriesInteractor = categoriesInteractor;
        this.resources = resources;
        this.eventBus = eventBus;
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState) {
        loadTopCategories();
        bindClicks();
    }

    // interleaves ad banners into the category list
    Observable<List<ListItem3<RecipeCategory, AdBannerConfig, SimpleTextDisplayModel>>> itemsStream() {
        // Each call to itemsStream builds its own decorator with a new AtomicBoolean set to true,
        // and that decorator is applied to every list that items emits.
        return items.asObservable().map(new AdBannerList3Decorator<RecipeCategory, SimpleTextDisplayModel>(
                resources.integer(R.integer.items_between_ads),
                resources,
                true
        ).setAdUnit(resources.adUnit("homepage")).setBaseCacheKey("topkategorien").map(new AtomicBoolean(true)));
    }

    private void bindClicks() {
        //noinspection Convert2Lambda
        eventBus
                .observe(ButtonClickedEvent.More.class)
                .compose(bindToLifecycle())
                .filter(ScreenContext.HOMETAB_TOPCATEGORIES.filter())
                .subscribe(new SubscriberAdapter<ButtonClickedEvent.More>() {
                    @Override
                    public void onNext(final ButtonClickedEvent.More more) {
                        navigate()
                                .to(Routes.allCategories()
                                        .requestWith(AllCategoriesParams.create()
                                                .origin(Origin.from("homescreen-tab-aktuelles", "more"))));
                    }
                });

    }

    private void loadTopCategories() {
        final List<ListItem3<RecipeCategory, AdBannerConfig, SimpleTextDisplayModel>> list = new ArrayList<>();
        // The text entry is always appended last, so an empty category result still yields one
        // item. With 20 categories the list has 21 items before ads are added.
        for (final RecipeCategory recipeCategory : categoriesInteractor.getTop20()) {
            list.add(ListItem3.of1(recipeCategory));
        }
        list.add(ListItem3.of3(new SimpleTextDisplayModel(resources.string(R.string.all_kategories_label))));

        items.set(list);
    }
}
