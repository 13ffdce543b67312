/*
 * Holds one magazine teaser for a home-tab tile and opens its URL when the tile is clicked. update
 * stores the teaser in an observable Value, and onViewModelCreated subscribes the click command.
 * Each click reads the stored teaser's url and hands it to the URL opener with an origin built
 * from screenContext. A teaser must have been set through update before a click, since openTeaser
 * reads the url straight from the stored value.
 */
package de.zendenia.tellero.app.screen.hometabs.tips;

import android.os.Bundle;

import de.tellero.api.model.magazine.HomeMagazineTeaser;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

public class MagazineTeaserTileViewModel extends BaseUpdatableViewModel<HomeMagazineTeaser> {

    public Value<HomeMagazineTeaser> teaser = Value.create();

    public Command<Void> teaserTileCLick = createAndBindCommand();

    private final TrackingInteractor tracking;
    private final UrlOpenInteractor urlOpener;

    /**
     * Read only when a click is handled, so it can be set at any time before the tile is tapped.
     */
    String screenContext;

    public MagazineTeaserTileViewModel(TrackingInteractor tracking, UrlOpenInteractor urlOpener) {

        this.tracking = tracking;
        this.urlOpener = urlOpener;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {

        bindCommand();
    }

    @Override
    public void update(HomeMagazineTeaser teaser) {

        this.teaser.set(teaser);
    }

    private void bindCommand() {

        teaserTileCLick.subscribe(aVoid -> {
            openTeaser();
        });
    }

    private void openTeaser() {

        // Falls back to "homescreen" when screenContext is null or names no known ScreenContext,
        // so a tile without context opens with Origin.from("homescreen", "magazine-teaser").
        String origin = screenContext != null && ScreenContext.from(screenContext) != null
                ? ScreenContext.from(screenContext).trackingName()
                : "homescreen";

        urlOpener.open(
                teaser.get().url,
                Origin.from(origin, "magazine-teaser")
        );
    }
}
