/*
 * Carries the logo ad, brandbox ad and campaign id for the header item of the inspiration list.
 * Either ad may be null, because the list creates this header when at least one of them is
 * present.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import de.tellero.api.model.inspiration.BrandboxAd;
import de.tellero.api.model.inspiration.LogoAd;

public class HeaderDisplayModel {

    private LogoAd logoAd;
    private BrandboxAd brandboxAd;
    private Integer campaignId;

    public HeaderDisplayModel(LogoAd logoAd, BrandboxAd brandboxAd, Integer campaignId) {
        this.logoAd = logoAd;
        this.brandboxAd = brandboxAd;
        this.campaignId = campaignId;
    }

    public LogoAd getLogoAd() {
        return logoAd;
    }

    public BrandboxAd getBrandboxAd() {
        return brandboxAd;
    }

    public Integer getCampaignId() {
        return campaignId;
    }
}
