/*
 * Drives the inspiration list's header tile, which can show a brandbox ad and a logo ad. update
 * stores the HeaderDisplayModel and publishes the image URL of each ad that is present. For the
 * brandbox it picks the landscape or portrait small image by asking ResourcesService for the
 * current orientation. Each of the two click commands tracks the click with the campaign id and
 * screenContext, then opens the matching ad's target URL. Both handlers read the item kept by the
 * most recent update, so update must come before any click.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class InspirationHeaderTileViewModel extends BaseUpdatableViewModel <HeaderDisplayModel>{


    private final WasMacheIchHeuteTrackingInteractor trackingInteractor;
    private final UrlOpenInteractor urlOpenInteractor;
    private final ResourcesService resourcesService;
    /*
     * properties
     */
    public final Value<String> logoImageUrl = Value.create();

    public final Value<String> brandboxImageUrl = Value.create();

    public final Command<Void> brandboxClickCommand = createAndBindCommand();

    public final Command<Void> logoClickCommand = createAndBindCommand();

    /**
     * Package-private so that InspirationHeaderTileParams.inject can assign it. It is null when no
     * parameter was passed.
     */
    String screenContext;

    private HeaderDisplayModel item;

    public InspirationHeaderTileViewModel(final WasMacheIchHeuteTrackingInteractor trackingInteractor,
                                          final UrlOpenInteractor urlOpenInteractor,
                                          final ResourcesService resourcesService) {
        this.trackingInteractor = trackingInteractor;
        this.urlOpenInteractor = urlOpenInteractor;
        this.resourcesService = resourcesService;
    }

    @Override
    protected void onViewModelCreated(final Bundle arguments) {

        brandboxClickCommand.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Without a brandbox ad the click does nothing: nothing is tracked and no URL is
                // opened. The same target URL is used for tracking and for opening.
                if(item.getBrandboxAd() != null) {
                    String targetUrl = item.getBrandboxAd().getTargetUrl();
                    trackingInteractor.trackBrandboxClick(targetUrl, item.getCampaignId(), screenContext);
                    urlOpenInteractor.open(targetUrl);
                }
            }
        });

        logoClickCommand.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Same rule as the brandbox click: a missing logo ad means nothing is tracked or
                // opened.
                if(item.getLogoAd() != null){
                    String targetUrl = item.getLogoAd().getTargetUrl();
                    trackingInteractor.trackBrandlogoClick(targetUrl, item.getCampaignId(), screenContext);
                    urlOpenInteractor.open(targetUrl);
                }
            }
        });

    }

    @Override
    public void update(final HeaderDisplayModel item) {
        try {
            // Assigned first, inside the try, so click handling uses this item even if an image
            // lookup below throws.
            this.item = item;
            // When an ad is absent its URL value is not changed, so it keeps whatever a previous
            // item set.
            if(item.getBrandboxAd() != null){
                // Orientation is checked on every update. For example, in landscape getLandscape_s
                // supplies the brandbox image, otherwise getPortrait_s does.
                if(resourcesService.isLandscape()){
                    this.brandboxImageUrl.set(item.getBrandboxAd().getImages().getLandscape_s().getUrl());
                } else {
                    this.brandboxImageUrl.set(item.getBrandboxAd().getImages().getPortrait_s().getUrl());
                }
            }
            // Any exception in the block ends the update silently. A failure on the brandbox image
            // therefore also skips setting the logo URL.
            if(item.getLogoAd() != null){
                this.logoImageUrl.set(item.getLogoAd().getImages().s().getUrl());
            }
        } catch (Exception e){
            // image not loaded
        }
    }
}
