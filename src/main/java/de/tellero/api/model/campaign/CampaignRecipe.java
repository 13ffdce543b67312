/*
 * Pairs an Integer campaign id with a RecipeBase. There are no setters, so only the two-argument
 * constructor fills them; the no-argument constructor leaves both null.
 */
package de.tellero.api.model.campaign;

import de.tellero.api.model.recipe.RecipeBase;

import java.io.Serializable;

/**
 * This class defines a reference between a campaign and a recipe (of this campaign).
 */
public class CampaignRecipe implements Serializable {

    private Integer campaignId;
    private RecipeBase recipeBase;

    public CampaignRecipe(Integer campaignId, RecipeBase recipeBase) {
        this.campaignId = campaignId;
        this.recipeBase = recipeBase;
    }

    public CampaignRecipe() {
    }


    public Integer getCampaignId() {
        return campaignId;
    }


    public RecipeBase getRecipeBase() {
        return recipeBase;
    }


    /**
     * Non-static inner class with the same shape: creating one needs an enclosing CampaignRecipe
     * instance, yet its campaignId and recipeBase are separate from the outer object's.
     */
    public class LegacyCampaignRecipe implements Serializable {

        private Integer campaignId;
        private RecipeBase recipeBase;

        public LegacyCampaignRecipe(Integer campaignId, RecipeBase recipeBase) {
            this.campaignId = campaignId;
            this.recipeBase = recipeBase;
        }

        public LegacyCampaignRecipe() {
        }


        public Integer getCampaignId() {
            return campaignId;
        }


        public RecipeBase getRecipeBase() {
            return recipeBase;
        }
    }

}
