/*
 * Read-only view of a campaign: its string id, name, advertiser name and user id, a map of
 * channels and a list of recipes. Nothing here assigns these fields, so they stay unset unless
 * some code writes them directly. Channels are looked up by the three CHANNEL_KEY_* strings, and
 * each channel carries up to three ads. The has*Channel checks are null-safe. The get*Channel
 * lookups are not, so call the matching has* check first. A deprecated static LagecyCampaign and
 * four brandbox slots keep an older layout with device-specific brandboxes and plain recipe id
 * strings.
 */
package de.tellero.api.model.campaign;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Campaign implements Serializable {

    /**
     * Exact, case-sensitive keys into the channels map; a channel stored under "App" would not be
     * found by hasAppChannel or getAppChannel.
     */
    public static final String CHANNEL_KEY_APP = "app";
    public static final String CHANNEL_KEY_DESKTOP = "desktop";
    public static final String CHANNEL_KEY_MOBILE = "mobile";

    /**
     * Kept as text; getIdAsInt parses it on every call.
     */
    String id;
    String name;

    String advertiserName;
    String advertiserUserId;

    /**
     * Maps a CHANNEL_KEY_* value to its channel; may be null, which the has* methods guard
     * against.
     */
    Map<String, Channel> channels;

    List<Recipe> recipes;

    public String getId() {
        return id;
    }

    /**
     * Integer.valueOf parses the id, so "42" gives 42, while a non-numeric id such as "12a", or a
     * null id, throws NumberFormatException.
     */
    public Integer getIdAsInt() {
        return Integer.valueOf(id);
    }

    public String getName() {
        return name;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdvertiserUserId() {
        return advertiserUserId;
    }

    public Map<String, Channel> getChannels() {
        return channels;
    }

    /**
     * A null list becomes the shared immutable empty list, so callers can iterate without a null
     * check; adding to that result throws UnsupportedOperationException.
     */
    public List<Recipe> getRecipes() {
        if(recipes == null) {
            return Collections.emptyList();
        }

        return recipes;
    }

    /**
     * Checks only that the key is present; a key mapped to null still yields true, and
     * getAppChannel then returns null.
     */
    public boolean hasAppChannel() {
        return (channels != null && channels.containsKey(CHANNEL_KEY_APP));
    }

    public boolean hasDesktopChannel() {
        return (channels != null && channels.containsKey(CHANNEL_KEY_DESKTOP));
    }

    public boolean hasMobileChannel() {
        return (channels != null && channels.containsKey(CHANNEL_KEY_MOBILE));
    }

    /**
     * Dereferences channels without a check, so this throws NullPointerException when channels is
     * null; it returns null when the key is absent.
     */
    public Channel getAppChannel() {
        return channels.get(CHANNEL_KEY_APP);
    }

    public Channel getDesktopChannel() {
        return channels.get(CHANNEL_KEY_DESKTOP);
    }

    public Channel getMobileChannel() {
        return channels.get(CHANNEL_KEY_MOBILE);
    }

    /**
     * Inner, non-static class: each Channel holds a reference to its enclosing Campaign, needs one
     * to be created, and serializes it along with itself.
     */
    public class Channel implements Serializable {
        String name;
        /**
         * Any of the three ad slots may be null when the channel does not use that placement.
         */
        Ad logoAd;
        Ad recipeDetailAd;
        Ad userRecipeListAd;

        public String getName() {
            return name;
        }

        public Ad getLogoAd() {
            return logoAd;
        }

        public Ad getRecipeDetailAd() {
            return recipeDetailAd;
        }

        public Ad getUserRecipeListAd() {
            return userRecipeListAd;
        }

        /**
         * Also an inner class, bound to its enclosing Channel; it holds just a target URL and an
         * image URL.
         */
        public class Ad implements Serializable {
            String targetUrl;
            String imageUrl;

            public String getTargetUrl() {
                return targetUrl;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }

    /**
     * Inner class bound to the enclosing Campaign; two recipes are equal when both recipeId and
     * title match.
     */
    public class Recipe implements Serializable {
        String recipeId;
        String title;

        public Recipe(String recipeId, String title) {
            this.recipeId = recipeId;
            this.title = title;
        }

        public String getRecipeId() {
            return recipeId;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Recipe recipe = (Recipe) o;

            // recipeId must be non-null, or this line throws NullPointerException.
            if (!recipeId.equals(recipe.recipeId)) return false;
            // Compares titles null-safely: ("7","Soup") equals ("7","Soup"), and two null titles
            // match, but ("7",null) and ("7","Soup") are unequal.
            return !(title != null ? !title.equals(recipe.title) : recipe.title != null);

        }

        @Override
        public int hashCode() {
            // Hashes the same two fields as equals, so equal recipes get equal hashes: 31 times
            // the recipeId hash plus the title hash, where a null title adds 0.
            int result = recipeId.hashCode();
            result = 31 * result + (title != null ? title.hashCode() : 0);
            return result;
        }
    }

    /**
     * Static, so unlike Channel and Recipe it carries no enclosing Campaign. Its id is a primitive
     * int that defaults to 0, and it has setters for everything it holds.
     */
    @Deprecated
    public static class LagecyCampaign implements Serializable {
        int id;
        String name;
        Advertiser advertiser;

        Date startedAt;
        Date finishedAt;

        CampaignBrandbox brandboxMobileSearchResult;
        CampaignBrandbox brandboxMobileRecipeDetail;
        CampaignBrandbox brandboxTabletSearchResult;
        CampaignBrandbox brandboxTabletRecipeDetail;
        /**
         * Recipes here are bare id strings rather than Recipe objects; getRecipes returns null
         * when unset, with no empty-list fallback.
         */
        List<String> recipes;
        boolean recipesDeactivated;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Advertiser getAdvertiser() {
            return advertiser;
        }

        public Date getStartedAt() {
            return startedAt;
        }

        public Date getFinishedAt() {
            return finishedAt;
        }

        public List<String> getRecipes() {
            return recipes;
        }

        public boolean isRecipesDeactivated() {
            return recipesDeactivated;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAdvertiser(Advertiser advertiser) {
            this.advertiser = advertiser;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStartedAt(Date startedAt) {
            this.startedAt = startedAt;
        }

        public void setFinishedAt(Date finishedAt) {
            this.finishedAt = finishedAt;
        }

        public CampaignBrandbox getBrandboxMobileSearchResult() {
            return brandboxMobileSearchResult;
        }

        public void setBrandboxMobileSearchResult(CampaignBrandbox brandboxMobileSearchResult) {
            this.brandboxMobileSearchResult = brandboxMobileSearchResult;
        }

        public CampaignBrandbox getBrandboxMobileRecipeDetail() {
            return brandboxMobileRecipeDetail;
        }

        public void setBrandboxMobileRecipeDetail(CampaignBrandbox brandboxMobileRecipeDetail) {
            this.brandboxMobileRecipeDetail = brandboxMobileRecipeDetail;
        }

        public CampaignBrandbox getBrandboxTabletSearchResult() {
            return brandboxTabletSearchResult;
        }

        public void setBrandboxTabletSearchResult(CampaignBrandbox brandboxTabletSearchResult) {
            this.brandboxTabletSearchResult = brandboxTabletSearchResult;
        }

        public CampaignBrandbox getBrandboxTabletRecipeDetail() {
            return brandboxTabletRecipeDetail;
        }

        public void setBrandboxTabletRecipeDetail(CampaignBrandbox brandboxTabletRecipeDetail) {
            this.brandboxTabletRecipeDetail = brandboxTabletRecipeDetail;
        }

        public void setRecipes(List<String> recipes) {
            this.recipes = recipes;
        }

        public void setRecipesDeactivated(boolean recipesDeactivated) {
            this.recipesDeactivated = recipesDeactivated;
        }
    }

    /**
     * Same advertiser and brandbox slots as LagecyCampaign, but with getters only; nothing in this
     * class assigns them.
     */
    private Advertiser advertiser;
    private CampaignBrandbox brandboxMobileRecipeDetail;
    private CampaignBrandbox brandboxMobileSearchResult;
    private CampaignBrandbox brandboxTabletRecipeDetail;
    private CampaignBrandbox brandboxTabletSearchResult;

    public Advertiser getAdvertiser() {
        return advertiser;
    }

    public CampaignBrandbox getBrandboxMobileRecipeDetail() {
        return brandboxMobileRecipeDetail;
    }

    public CampaignBrandbox getBrandboxMobileSearchResult() {
        return brandboxMobileSearchResult;
    }

    public CampaignBrandbox getBrandboxTabletRecipeDetail() {
        return brandboxTabletRecipeDetail;
    }

    public CampaignBrandbox getBrandboxTabletSearchResult() {
        return brandboxTabletSearchResult;
    }
}
