/*
 * Immutable holder that pairs an image card ad with its campaign id and list position.
 * ImageCardAdTileViewModel reads these to show the image and to report clicks.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import de.tellero.api.model.inspiration.CardAd;

public class ImageCardDisplayModel {

    private final CardAd.Image imageCard;
    /**
     * Boxed, so it may be null. Click tracking receives it unchanged.
     */
    private final Integer campaignId;
    private final int pos;

    public ImageCardDisplayModel(CardAd.Image imageCard, Integer campaignId, int pos) {
        this.imageCard = imageCard;
        this.campaignId = campaignId;
        this.pos = pos;
    }

    public CardAd.Image getImageCard() { return imageCard; }

    public Integer getCampaignId() { return campaignId; }

    public int getPos() { return pos; }
}
