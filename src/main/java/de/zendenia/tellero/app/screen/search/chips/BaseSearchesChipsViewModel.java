/*
 * Holds the chip list shared by the popular-search and recent-search views, and turns chip clicks
 * into navigation. load() asks the subclass's loadChips() on an io thread and stores the result in
 * chips. The view subscribes to getChipsForTeaser, which trims that list to a 120 budget and
 * appends a "Mehr" chip when something was cut. A click on a search chip opens the search screen.
 * A click on "Mehr" opens the detail dialog with the chips the teaser left out. Subclasses supply
 * the title, tracking element, screen context, data source, click hook and reload policy.
 */
package de.zendenia.tellero.app.screen.search.chips;

import android.os.Bundle;

import de.tellero.api.model.search.Search;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.rx.charoperator.SkipElementsWithCharsOperator;
import de.zendenia.tellero.app.util.rx.charoperator.TakeElementsWithCharsOperator;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public abstract class BaseSearchesChipsViewModel extends BaseViewModel {

    public Value<String> title = Value.create();

    /**
     * Feeds getChipsForTeaser and, as a snapshot, getChipsForDialog. Each load() replaces the
     * whole list.
     */
    public Value<List<ChipDisplayModel>> chips = Value.create();

    /**
     * Starts false. Each subclass's loadChips() sets it from whether its source list was empty.
     */
    public Value<Boolean> show = Value.create(false);

    public Command<ChipDisplayModel> selectChipClick = createAndBindCommand();

    public Command<ChipDisplayModel> searchChipClick = createAndBindCommand();

    public Command<Void> detailChipClick = createAndBindCommand();

    /**
     * Receives window-focus changes from BaseSearchesChipsView. Its subscriber is attached only
     * when reloadOnResume() returns true.
     */
    final Command<Boolean> onVisibilityChanged = createAndBindCommand();

    @Override
    protected void onViewModelCreated(Bundle bundle) {
        super.onViewModelCreated(bundle);

        title.set(getTitle());
        load();
        // Commands are bound after the first load() starts, so clicks are handled from creation
        // onward.
        bindCommands();

        if (reloadOnResume()) {
            onVisibilityChanged.subscribe(new SubscriberAdapter<Boolean>() {
                @Override
                public void onNext(Boolean isVisible) {
                    if (isVisible) {
                        load();
                    }
                }
            });
        } else {
            load();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public Observable<List<ChipDisplayModel>> getChipsForTeaser() {
        // Each emission of chips is cut with TakeElementsWithCharsOperator(120), where each chip
        // counts getCharCount(), which is its label length. For example, if 10 chips are stored
        // and 6 survive, then 10 > 6 and a seventh INTERACTION chip labelled "Mehr" is appended.
        return chips.asObservable()
                .flatMap(chips -> Observable.from(chips)
                        .lift(new TakeElementsWithCharsOperator<>(120))
                        .toList())
                .map(chips -> {
                    if (this.chips.get().size() > chips.size()) {
                        chips.add(ChipDisplayModel.fromLabel("Mehr"));
                    }
                    return chips;
                });
    }

    private Observable<List<ChipDisplayModel>> getChipsForDialog() {
        // Works on the current chips value only, not later updates. It uses the same 120 limit as
        // getChipsForTeaser, so keep the two limits equal when changing either one.
        return Observable.just(chips.get())
                .flatMap(Observable::from)
                .lift(new SkipElementsWithCharsOperator<>(120))
                .toList();
    }

    private void load() {
        // loadChips() runs on an io thread, so chips.set and the subclass's show.set are called
        // off the main thread.
        loadChips()
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberAdapter<List<ChipDisplayModel>>() {
                    @Override
                    public void onNext(List<ChipDisplayModel> chips) {
                        BaseSearchesChipsViewModel.this.chips.set(chips);
                    }
                });
    }

    private void bindCommands() {
        searchChipClick.subscribe(new SubscriberAdapter<ChipDisplayModel>() {
            @Override
            public void onNext(ChipDisplayModel model) {
                Search search = new Search();
                // The chip label becomes the whole query of a fresh Search.
                search.getParameters().setQuery(model.getLabel());

                SearchRequest request = SearchRequest.from(search);

                navigate().to(Routes.search()
                        .requestWith(SearchParams.create()
                                .searchRequest(request)
                                .origin(getOrigin())));

                // The subclass hook runs after navigation is requested. The recent-search model
                // uses it to save the label again.
                onChipClick(model);
            }
        });

        detailChipClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                getChipsForDialog()
                        .compose(bindToLifecycle())
                        .subscribe(new SubscriberAdapter<List<ChipDisplayModel>>() {
                            @Override
                            public void onNext(List<ChipDisplayModel> chips) {
                                navigate().to(Routes.chipDetail()
                                        .requestWith(SearchChipsDetailParams.create()
                                                .title(getTitle())
                                                .chips(new ArrayList<>(chips))
                                                .origin(getOrigin())));
                            }
                        });
            }
        });

        selectChipClick.subscribe(new SubscriberAdapter<ChipDisplayModel>() {
            @Override
            public void onNext(ChipDisplayModel model) {
                onChipClick(model);
            }
        });
    }

    private Origin getOrigin() {
        // Requires getScreenContext() to be non-null when a chip is clicked; otherwise
        // trackingName() throws NullPointerException.
        return Origin.from(getScreenContext().trackingName(), getTrackingElement());
    }

    abstract protected ScreenContext getScreenContext();

    abstract public void setScreenContext(ScreenContext screenContext);

    abstract String getTitle();

    abstract String getTrackingElement();

    abstract Observable<List<ChipDisplayModel>> loadChips();

    abstract void onChipClick(ChipDisplayModel model);

    abstract boolean reloadOnResume();

}
