/*
 * Backs one shortcut tile. update() copies a display model's title, icon and search into
 * observable values and keeps its tracking element in a plain field. On resume the item click
 * command is subscribed. Each click then navigates to the search route with SearchParams holding a
 * request built from the current search and an origin of "search-start" plus the tracking element.
 */
package de.zendenia.tellero.app.screen.search.start;

import de.tellero.api.model.search.Search;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import javax.inject.Inject;

public class SearchShortcutViewModel extends BaseUpdatableViewModel<SearchShortcutDisplayModel> {

    public final Value<Integer> titleRes = Value.create();

    public final Value<Integer> drawableRes = Value.create();

    public final Value<Search> search = Value.create();

    public final Command<Void> itemClick = createAndBindCommand();

    private String trackingElement;

    @Inject
    public SearchShortcutViewModel() {
    }

    @Override
    public void onResume() {
        bindCommand();
    }

    @Override
    public void update(final SearchShortcutDisplayModel viewParams) {
        titleRes.set(viewParams.getTitleRes());
        drawableRes.set(viewParams.getDrawableRes());
        search.set(viewParams.getSearch());
        // A plain field rather than a Value, since nothing observes it; it is only read when a
        // click is handled.
        trackingElement = viewParams.getTrackingElement();
    }

    private void bindCommand() {
        itemClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // search and trackingElement are read at click time, so a click uses whatever the
                // most recent update() stored.
                navigate().to(Routes.search().requestWith(params(search.get(), trackingElement)));
            }
        });
    }

    private SearchParams params(final Search search, final String trackingElement) {
        return SearchParams.create()
                .searchRequest(SearchRequest.from(search))
                .origin(Origin.from("search-start", trackingElement));
    }

}
