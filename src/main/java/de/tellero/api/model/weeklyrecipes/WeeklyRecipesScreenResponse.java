/*
 * Bundles the one campaign plan shown on the weekly recipes screen with the list of regular plans.
 * Both are stored as passed, without copying, and the getters hand back those same references.
 */
package de.tellero.api.model.weeklyrecipes;

import java.io.Serializable;
import java.util.List;

public class WeeklyRecipesScreenResponse implements Serializable {
    WeeklyRecipesCampaignPlan campaignPlan;
    List<WeeklyRecipesPlan> plans;

    public WeeklyRecipesScreenResponse(WeeklyRecipesCampaignPlan campaignPlan, List<WeeklyRecipesPlan> plans) {
        this.campaignPlan = campaignPlan;
        this.plans = plans;
    }

    public List<WeeklyRecipesPlan> getPlans() {
        return plans;
    }

    public WeeklyRecipesCampaignPlan getCampaignPlan() {
        return campaignPlan;
    }
}
