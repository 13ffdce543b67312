/*
 * Handles taps on a partner campaign brand box in two places: the campaign recipe overview and the
 * detail screen of a recipe. Both paths take the same two steps in order. First they send an
 * ecommerce click for a product built by productFrom and tagged with the campaign, then they open
 * the URL through UrlOpenInteractor with an Origin naming the screen and the list. They differ
 * only in where the URL, campaign id, list name and origin come from. A null or empty URL skips
 * both steps.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;

public class PartnerCampaignBrandboxInteractor {

    private final TrackingInteractor trackingInteractor;
    private final UrlOpenInteractor urlOpenInteractor;

    public PartnerCampaignBrandboxInteractor(TrackingInteractor trackingInteractor, UrlOpenInteractor urlOpenInteractor) {
        this.trackingInteractor = trackingInteractor;
        this.urlOpenInteractor = urlOpenInteractor;
    }

    /**
     * Called from the tile view model. The product id is the URL with a "URL-" prefix, so url
     * "shop/offer" gives id "URL-shop/offer". The product also gets name "externe url", category
     * "b2b", position 1 and custom dimension 5 from contentTypeCampaign.
     */
    public void partnerBrandBoxClickInCampaign(Integer campaignId, String url) {

        if (url != null && !url.isEmpty()) {
            Product product = productFrom("URL-" + url, "externe url");
            product.setCategory("b2b");
            product.setCustomDimension(5, contentTypeCampaign(campaignId));
            product.setPosition(1);

            trackingInteractor.track(AnalyticsAction.createSendData()
                    .addProduct(product)
                    .productAction(new ProductAction("click")
                            .setProductActionList("partner-recipes-brandbox"))
                    .asEvent());

            urlOpenInteractor.open(url, Origin.from("partner-recipeoverview", "partner-recipes-brandbox"));
        }
    }

    /**
     * Brand box tap on the detail screen of a partner recipe: tracks an ecommerce click for the
     * campaign and opens its recipe-detail ad url. A campaign without that url neither tracks nor
     * opens anything.
     */
    public void partnerBrandBoxClickInRecipe(Recipe recipe, Campaign campaign) {
        Campaign.Channel appChannel = campaign.getAppChannel();
        String url = appChannel != null && appChannel.getRecipeDetailAd() != null
                ? appChannel.getRecipeDetailAd().getTargetUrl() : null;

        if (url != null && !url.isEmpty()) {
            Product product = productFrom("URL-" + url, "externe url");
            product.setCategory("b2b");
            product.setCustomDimension(5, contentTypeCampaign(campaign.getIdAsInt()));
            product.setPosition(1);

            trackingInteractor.track(AnalyticsAction.createSendData()
                    .addProduct(product)
                    .productAction(new ProductAction("click")
                            .setProductActionList("recipe-brandbox"))
                    .asEvent());

            urlOpenInteractor.open(url, Origin.from("recipe-" + recipe.getId(), "recipe-brandbox"));
        }
    }

    private static Product productFrom(String id, String name) {
        Product product = new Product();
        product.setId(id);
        product.setName(name);
        return product;
    }

    /**
     * String.valueOf turns a null campaign id into the text "null" instead of throwing.
     */
    private static String contentTypeCampaign(Integer campaignId) {
        return AnalyticsParameter.ContentType.typeWith("recipe-campaign", String.valueOf(campaignId));
    }
}
