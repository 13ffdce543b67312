/*
 * Registers the path "/partnercampaign/recipes" as opening PartnerCampaignRecipesActivity, with
 * PartnerCampaignRecipesParams as its parameters.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

import de.tellero.raclette.routing.Route;

public final class PartnercampaignRecipes$Route extends Route<PartnerCampaignRecipesParams> { public PartnercampaignRecipes$Route() { super("/partnercampaign/recipes", PartnerCampaignRecipesActivity.class, TargetType.Activity); } public static final String Path = "/partnercampaign/recipes"; }
