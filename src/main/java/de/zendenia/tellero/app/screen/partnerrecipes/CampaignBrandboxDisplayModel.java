/*
 * Immutable data for one campaign brand box tile: the campaign id, the image URL the tile shows
 * and the URL a tap opens.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

public class CampaignBrandboxDisplayModel {

    private final int campaignId;
    private final String brandboxUrl;
    /**
     * May be null; the tile view model then ignores taps.
     */
    private final String actionUrl;

    public CampaignBrandboxDisplayModel(int campaignId, String brandboxUrl, String actionUrl) {
        this.campaignId = campaignId;
        this.brandboxUrl = brandboxUrl;
        this.actionUrl = actionUrl;
    }

    public int getCampaignId() {
        return campaignId;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBrandboxUrl() {
        return brandboxUrl;
    }
}
