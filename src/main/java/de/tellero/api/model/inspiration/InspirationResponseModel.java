/*
 * Response shape for inspiration content: a list of recipes, an Ads bundle and an optional
 * campaign id. The outer fields have no setters and stay null until filled from outside this
 * class, while Ads offers setters so its three slots can be filled one at a time.
 */
package de.tellero.api.model.inspiration;

import de.tellero.api.model.recipe.RecipeBase;

import java.util.List;

public class InspirationResponseModel {

    List<RecipeBase> recipes;
    Ads ads;
    Integer campaignId;

    public List<RecipeBase> getRecipes() {
        return recipes;
    }

    public Ads getAds() {
        return ads;
    }

    public Integer getCampaignId() {
        return campaignId;
    }

    /**
     * Each slot holds at most one ad of its kind and is null until set.
     */
    public static final class Ads {

        LogoAd logoAd;
        BrandboxAd brandboxAd;
        CardAd cardAd;

        public void setLogoAd(LogoAd logoAd) {
            this.logoAd = logoAd;
        }

        public void setBrandboxAd(BrandboxAd brandboxAd) {
            this.brandboxAd = brandboxAd;
        }

        public void setCardAd(CardAd cardAd) {
            this.cardAd = cardAd;
        }

        public LogoAd getLogoAd() {
            return logoAd;
        }

        public BrandboxAd getBrandboxAd() {
            return brandboxAd;
        }

        public CardAd getCardAd() {
            return cardAd;
        }
    }

}
