/*
 * Immutable holder handed to RecipeCardAdTileViewModel.update, bundling an ad recipe with its
 * campaign id and the card's position so clicks can be tracked.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import de.tellero.api.model.inspiration.CardAd;

/**
 * Simple display model for a recipe card with its campaign id and position.
 */
public class RecipeCardDisplayModel {
    private final CardAd.Recipe recipe;
    /**
     * Boxed, so it may be null; it is passed through unchanged to click tracking.
     */
    private final Integer campaignId;
    private final int pos;

    public RecipeCardDisplayModel(CardAd.Recipe recipe, Integer campaignId, int pos) {
        this.recipe = recipe;
        this.campaignId = campaignId;
        this.pos = pos;
    }

    public CardAd.Recipe getRecipe() {
        return recipe;
    }

    public Integer getCampaignId() {
        return campaignId;
    }

    public int getPos() {
        return pos;
    }
}
