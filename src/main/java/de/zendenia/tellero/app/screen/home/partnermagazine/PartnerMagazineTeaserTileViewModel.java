/*
 * Backs one teaser tile. update copies a display model into observable values for the teaser and
 * its images, and a tap on the tile records a click event and then opens the teaser's link. The
 * click path reads the stored display model, so update must have run before the command fires.
 */
package de.zendenia.tellero.app.screen.home.partnermagazine;

import android.os.Bundle;

import de.tellero.api.model.magazine.MagazineTeaser;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import rx.functions.Action1;

public class PartnerMagazineTeaserTileViewModel extends BaseUpdatableViewModel<MagazineTeaserDisplayModel> {

    public Value<MagazineTeaser> teaser = Value.create();
    public Value<String> partnerImageUrl = Value.create();
    public Value<String> imageUrl = Value.create();
    /**
     * Fires on a tile tap; onViewModelCreated subscribes it to openTeaser.
     */
    public Command<Void> teaserTileCLick = createAndBindCommand();

    private final ResourcesService resources;
    private final UrlOpenInteractor urlOpener;
    private final PartnerMagazineTeaserTrackingInteractor trackingInteractor;

    private MagazineTeaserDisplayModel displayModel;

    public PartnerMagazineTeaserTileViewModel(ResourcesService resources, UrlOpenInteractor urlOpener, PartnerMagazineTeaserTrackingInteractor trackingInteractor) {
        this.resources = resources;
        this.urlOpener = urlOpener;
        this.trackingInteractor = trackingInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        bindCommand();
    }

    @Override
    public void update(MagazineTeaserDisplayModel item) {
        displayModel = item;
        teaser.set(item.getMagazineTeaser());

        setImages(item.getMagazineTeaser());
    }

    private void setImages(MagazineTeaser item) {
        String tabletImageUrl = item.images.get("app-tablet");
        String phoneImageUrl = item.images.get("app-phone");
        // Picks the phone-sized image on phones and the tablet-sized one otherwise, while the
        // partner logo always comes from the "app" entry.
        String imageUrl = resources.isPhone() ? phoneImageUrl : tabletImageUrl;
        this.imageUrl.set(imageUrl);
        String partnerImageUrl = item.customerLogos.get("app");
        this.partnerImageUrl.set(partnerImageUrl);
    }

    private void bindCommand() {
        teaserTileCLick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                openTeaser();
            }
        });
    }

    private void openTeaser() {
        // Tracking runs before navigation. It uses the position stored in the display model, which
        // is the teaser's index in the filtered response rather than its shuffled page index.
        trackingInteractor.trackClick(displayModel.getMagazineTeaser(), displayModel.getPosition());
        urlOpener.open(teaser.get().url, Origin.from("homescreen", "partner-teaser"));
    }

}
