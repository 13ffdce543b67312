/*
 * Sends analytics for the partner campaign recipes screen through a shared TrackingInteractor.
 * Opening the screen produces a screen view keyed by campaign id. Clicking a recipe produces an
 * ecommerce click action on a product that is built from the recipe and annotated with campaign
 * data.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.extensions.RecipeExtensionsKt;

public class PartnerRecipesTrackingInteractor {

  private final TrackingInteractor tracking;

  public PartnerRecipesTrackingInteractor(TrackingInteractor tracking) {
    this.tracking = tracking;
  }

  /**
   * A null campaign sends nothing. Otherwise the screen view carries custom dimension 14 with the
   * advertiser name, dimension 6 with a campaign content type, and the campaign id as screen-name
   * suffix.
   */
  public void trackPartnerCampaignRecipesPI(final Campaign campaign) {
    if (campaign != null) {
      final String campaignId = String.valueOf(campaign.getId());
      tracking.track(AnalyticsScreenView.create(TrackingEvent.PageId.PARTNER_CAMPAIGN_RECIPES)
          .customDimension(14, "Kampagnen Rezepte von " + campaign.getAdvertiserName())
          .customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", campaignId))
          .screenNameSuffix(campaignId)
          .asEvent());
    }
  }

  public void trackPartnerCampaignRecipeClicked(RecipeBase recipeBase,
                                                int pos,
                                                String campaignId) {
    tracking.track(AnalyticsAction
        .createSendData()
        .addProduct(toProduct(recipeBase, pos, campaignId))
        .productAction(new ProductAction(ProductAction.ACTION_CLICK)
            .setProductActionList("partner-recipes-overview"))
        .asEvent());
  }

  /**
   * Starts from the shared recipe-to-product conversion, then sets category "b2b", custom
   * dimension 5 to the campaign id, and the grid position passed in.
   */
  private static Product toProduct(RecipeBase recipe, int pos, String campaignId) {
    final Product product = RecipeExtensionsKt.toProduct(recipe);
    product.setCategory("b2b");
    product.setCustomDimension(5, campaignId);
    product.setPosition(pos);
    return product;
  }
}
