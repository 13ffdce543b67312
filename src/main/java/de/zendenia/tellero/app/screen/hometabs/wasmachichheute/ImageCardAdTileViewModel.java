/*
 * Backs one image ad card tile in the inspiration list. update stores the incoming display model
 * and publishes the small image's URL through imageUrl. A click on clickCommand records a tracking
 * event and then opens the card's target URL. The click handler reads the model kept by the most
 * recent update and the screenContext that the tile's parameters injected, so update must have run
 * before a click is handled.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class ImageCardAdTileViewModel extends BaseUpdatableViewModel <ImageCardDisplayModel> {

    private final WasMacheIchHeuteTrackingInteractor trackingInteractor;
    private final UrlOpenInteractor urlOpenInteractor;

    /**
     * Package-private so that ImageCardAdTileParams.inject can assign it. It stays null if no
     * screenContext parameter was given, and it is passed to tracking as is.
     */
    String screenContext;

    public final Value<String>  imageUrl = Value.create();
    public final Command<Void> clickCommand = createAndBindCommand();

    private ImageCardDisplayModel model;

    public ImageCardAdTileViewModel(final UrlOpenInteractor urlOpenInteractor,
                                    final WasMacheIchHeuteTrackingInteractor trackingInteractor){
        this.urlOpenInteractor = urlOpenInteractor;
        this.trackingInteractor = trackingInteractor;
    }

    @Override
    protected void onViewModelCreated(final Bundle arguments) {

        // Subscribed once, when the view model is created. Every later emission of clickCommand
        // runs onNext against whatever model is current at that moment.
        clickCommand.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // track click before opening the target url
                trackingInteractor.trackCardAdClick(model.getImageCard(), model.getPos(), model.getCampaignId(), screenContext);
                urlOpenInteractor.open(model.getImageCard().getTargetUrl());
            }
        });
    }

    @Override
    public void update(final ImageCardDisplayModel item) {
        // Stored before the image lookup, so a later click still tracks and opens this item even
        // when its image URL could not be read.
        this.model = item;
        // Any failure while reaching the small image URL is logged, and imageUrl is cleared so
        // the previous item's image is not shown.
        try {
            this.imageUrl.set(item.getImageCard().getImages().s().getUrl());
        } catch (Exception e){
            Logging.e("no image in ImageCardDisplayModel.", e);
            this.imageUrl.set(null);
        }
    }
}
