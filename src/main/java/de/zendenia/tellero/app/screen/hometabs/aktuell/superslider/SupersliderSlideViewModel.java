/*
 * Drives one superslider slide. It exposes the content and a device-dependent image URL for
 * binding, and it handles clicks. onViewModelCreated reads contentParam, which
 * SupersliderSlideParams.inject assigns. On a click, magazine content opens a lead story URL, the
 * shop flow, or an in-app article, and search content opens a search. A click analytics event
 * follows for magazine content only.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.superslider;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.google.android.gms.analytics.ecommerce.Product;

import de.tellero.api.model.datastore.AppConfigDataGuiContent;
import de.tellero.api.model.datastore.AppConfigDataGuiContentMagazine;
import de.tellero.api.model.datastore.AppConfigDataGuiContentSearch;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.shop.ShopOpen;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.screen.magazine.TeaserArticleParams;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;

public class SupersliderSlideViewModel extends BaseViewModel {

    private final TrackingInteractor tracking;
    private final ResourcesService resources;
    private final UrlOpenInteractor urlOpener;
    private final FeatureFlagInteractor featureFlagInteractor;
    /**
     * Package-visible so SupersliderSlideParams.inject can assign them. contentPosition is
     * zero-based.
     */
    AppConfigDataGuiContent contentParam;
    int contentPosition;
    /**
     * Set only when the legacy shop flow is off and the content is magazine content. Otherwise it
     * keeps its initial null.
     */
    public ObservableField<Boolean> isPromoArticle = new ObservableField<>();
    public final Command<Void> clickCommand = createAndBindCommand();
    public ObservableField<AppConfigDataGuiContent> content = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();

    /**
     * Passed with the shop and search navigation so those screens know the click came from a
     * superslider slide.
     */
    private Origin origin = Origin.from("homescreen-tab-aktuelles", "superslider-slide");

    public SupersliderSlideViewModel(TrackingInteractor tracking, ResourcesService resources, UrlOpenInteractor urlOpener, FeatureFlagInteractor featureFlagInteractor) {
        this.tracking = tracking;
        this.resources = resources;
        this.urlOpener = urlOpener;
        this.featureFlagInteractor = featureFlagInteractor;
    }

    @Override
    protected void onViewModelCreated(final Bundle bundle) {

        clickCommand.subscribe(aVoid -> {

            // Content that is neither magazine nor search navigates nowhere, and trackClick
            // ignores it too.
            if (contentParam instanceof AppConfigDataGuiContentMagazine) {
                AppConfigDataGuiContentMagazine magazin = (AppConfigDataGuiContentMagazine) contentParam;
                if (magazin.hasLeadStoryUrl()) {
                    // A lead story URL containing this fixed path dispatches ShopOpen to the app
                    // store instead of opening the link. Any other lead story URL goes to the URL
                    // opener.
                    if (magazin.getLeadStoryUrl().contains("magazin/artikel/7815/Tellero/werbefreiheit-android.html")) {
                        TelleRoApplication.appComponent.provideStore().getDispatch().invoke(new ShopOpen(origin));
                    } else {
                        urlOpener.open(magazin.getLeadStoryUrl());
                    }
                } else {
                    // Without a lead story URL, the slide opens the in-app article by its magazine
                    // id.
                    navigate().to(Routes.teaserArticle().requestWith(TeaserArticleParams.create().articleId(magazin.getMagazineId())));
                }
            } else if (contentParam instanceof AppConfigDataGuiContentSearch) {
                navigate().to(Routes.search().requestWith(SearchParams.create().searchRequest(SearchRequest.from(((AppConfigDataGuiContentSearch) contentParam).getSearchCriteria())).origin(origin)));
            }

            // Runs after the navigation is requested, on every click.
            trackClick();
        });


        this.content.set(contentParam);

        // Phones and tablets get different image variants of the same content.
        if (resources.isPhone()) {
            imageUrl.set(contentParam.getImageURLs().getAndroidPhone());
        } else {
            imageUrl.set(contentParam.getImageURLs().getAndroidTablet());
        }

        if (!featureFlagInteractor.isLegacyShopFlowEnabled() && contentParam instanceof AppConfigDataGuiContentMagazine) {
            boolean promo = ((AppConfigDataGuiContentMagazine) contentParam).getPromoArticle();

            isPromoArticle.set(promo);
        }

    }


    private void trackClick() {
        if (isMagazineContent()) {
            tracking.track(AnalyticsAction.createSendData()
                    .addProduct(asProduct()).productActionClick("superslider").asEvent());
        }
    }

    /**
     * Builds the same Product as SupersliderTrackingInteractor.asProduct, so click and impression
     * events describe a slide with the same id, name, category and position; change both together.
     * getMagazinContent casts without a check, so this is called only after isMagazineContent is
     * true.
     */
    private Product asProduct() {

        final Product product = new Product();

        if (isLeadStory()) {
            product.setId(AnalyticsParameter.ContentType.typeWith("url", getMagazinContent().getLeadStoryUrl()));
        } else {
            product.setId(AnalyticsParameter.ContentType.typeWith("superslider-article", getMagazinContent().getMagazineId()));
        }


        product.setName(getMagazinContent().getTitle());
        product.setCategory("b2b");
        // Analytics positions are 1-based, so the slide at contentPosition 2 is reported as 3.
        product.setPosition(contentPosition + 1);


        return product;

    }

    private boolean isMagazineContent() {
        return contentParam instanceof AppConfigDataGuiContentMagazine;
    }

    private boolean isLeadStory() {
        return isMagazineContent() && getMagazinContent().hasLeadStoryUrl();
    }

    private AppConfigDataGuiContentMagazine getMagazinContent() {
        return ((AppConfigDataGuiContentMagazine) contentParam);
    }
}
