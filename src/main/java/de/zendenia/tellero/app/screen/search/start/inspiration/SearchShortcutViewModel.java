/*
 * Backs one shortcut tile. update copies a SearchShortcutDisplayModel into bindable values and
 * keeps its tracking element. A click on itemClick then navigates to the search route with that
 * search and an origin of "search-start" plus the tracking element.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

import de.tellero.api.model.search.Search;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class SearchShortcutViewModel extends BaseUpdatableViewModel<SearchShortcutDisplayModel> {

    public final Value<Integer> titleRes = Value.create();
    public final Value<Integer> drawableRes = Value.create();
    public final Value<Search> search = Value.create();
    public final Command<Void> itemClick = createAndBindCommand();

    private String trackingElement;

    /**
     * The click handler is attached in onResume, so clicks take effect only after the first
     * resume.
     */
    @Override
    public void onResume() {
        bindCommand();
    }

    @Override
    public void update(SearchShortcutDisplayModel item) {
        titleRes.set(item.getTitleRes());
        drawableRes.set(item.getDrawableRes());
        search.set(item.getSearch());
        // The tracking element is kept as a plain field rather than a Value because only the click
        // handler reads it.
        trackingElement = item.getTrackingElement();
    }

    private void bindCommand() {
        itemClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // search and trackingElement are read when the click happens, so the values from
                // the most recent update are used.
                navigate().to(Routes.search().requestWith(parameter(search.get(), trackingElement)));
            }
        });
    }

    private SearchParams parameter(Search search, String trackingElement) {
        return SearchParams.create()
                .searchRequest(SearchRequest.from(search))
                .origin(Origin.from("search-start", trackingElement));
    }

}
