/*
 * View model for one product tile. update copies the display model's derived strings into
 * observable values for the layout. onViewModelCreated subscribes the tile click and reads the A/B
 * variant for the button colour. A click sends an e-commerce click tracking event and then opens
 * the product's clickout link, so update must have set product before the first click.
 */
package de.zendenia.tellero.app.sh24;

import android.os.Bundle;

import com.google.android.gms.analytics.ecommerce.Product;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.sh24.model.Sh24ProductModel;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;

import rx.functions.Action1;

public class Shopping24LargeTileViewModel extends BaseUpdatableViewModel<Sh24ProductDisplayModel> {

    public Value<Sh24ProductModel> product = Value.create();
    public Value<String> shippingCost = Value.create();
    public Value<String> price = Value.create();
    public Value<String> oldPrice = Value.create();
    public Value<String> discountPercent = Value.create();
    public Value<Boolean> hasDiscount = Value.create();
    public Value<String> imageUrl = Value.create();
    /**
     * Starts false and becomes true only for the "green" variant.
     */
    public Value<Boolean> greenButtonTest = Value.create(false);

    /**
     * Its handler is attached in bindCommand during onViewModelCreated.
     */
    public Command<Void> tileCLick = createAndBindCommand();

    private final UrlOpenInteractor urlOpener;
    private final ResourcesService resources;
    private final RemoteConfigService remoteConfigService;
    private final TrackingInteractor trackingInteractor;

    public Shopping24LargeTileViewModel(UrlOpenInteractor urlOpener,
                                        ResourcesService resources,
                                        RemoteConfigService remoteConfigService,
                                        TrackingInteractor trackingInteractor) {

        this.urlOpener = urlOpener;
        this.resources = resources;
        this.remoteConfigService = remoteConfigService;
        this.trackingInteractor = trackingInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        bindCommand();

        // Any other variant, including null, keeps the default button.
        if("green".equals(remoteConfigService.getFeatureVariant(FeatureFlag.ABTestSH24ButtonColor.key()))) {
            greenButtonTest.set(true);
        }
    }

    @Override
    public void update(Sh24ProductDisplayModel model) {
        product.set(model.getProductModel());
        // The size path segment comes from a string resource. The value is null when the product
        // has no images.
        imageUrl.set(model.imageUrl(resources.string(R.string.shopping24FourByThreeLargeAlt)));
        shippingCost.set(model.shippingCost());
        price.set(model.price());
        hasDiscount.set(model.hasDiscount());

        // oldPrice and discountPercent are only set for discounted products; otherwise they keep
        // whatever they held before.
        if(model.hasDiscount()) {
            oldPrice.set(model.oldPrice());
            discountPercent.set(model.discountPercent());
        }
    }

    private void bindCommand() {
        tileCLick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                open();
            }
        });
    }

    private void open() {
        // The tracked product id is "url-" followed by the clickout link, with the click
        // attributed to the list "shopping24-recommendation-rds". Tracking runs before the link is
        // opened.
        trackingInteractor.track(AnalyticsAction.createSendData()
                .addProduct(new Product().setId("url-"+product.get().getClickoutLink()))
                .productActionClick("shopping24-recommendation-rds")
                .asEvent());
        urlOpener.open(product.get().getClickoutLink());
    }

}
