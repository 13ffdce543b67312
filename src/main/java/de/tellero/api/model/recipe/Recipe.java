/*
 * Extends the short recipe form with serving, time, nutrition, text and ingredient data, most of
 * it exposed through plain getters and a few setters. Its one derived value, findKeywords, walks
 * the id, the tags and every ingredient of every group into an ordered list without repeats, and
 * findKeywordsAsStringList joins that list with commas.
 */
package de.tellero.api.model.recipe;

import de.tellero.api.model.Ingredient;
import de.tellero.api.model.IngredientGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A whole recipe: the short form plus everything the detail and cook screens show. Times are in
 * minutes.
 */
public class Recipe extends RecipeBase implements Serializable {

    private Integer servings;
    private Integer cookingTime;
    private Integer restingTime;
    private Integer totalTime;
    private Date createdAt;
    private Source source;
    private Nutrition nutrition;
    /**
     * Public as well, so Kotlin reads it as kCalories.
     */
    public Integer kCalories;
    private String instructions;
    private String ingredientsText;
    private String miscellaneousText;
    /**
     * Both lists start empty but can later hold null (setIngredientGroups accepts one), which is
     * why findKeywords checks them.
     */
    private ArrayList<String> tags = new ArrayList<>();
    private ArrayList<IngredientGroup> ingredientGroups = new ArrayList<>();

    public Integer getServings() {
        return servings;
    }

    public Integer getCookingTime() {
        return cookingTime;
    }

    public Integer getRestingTime() {
        return restingTime;
    }

    public Integer getTotalTime() {
        return totalTime;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Source getSource() {
        return source;
    }

    public Nutrition getNutrition() {
        return nutrition;
    }

    public Integer getkCalories() {
        return kCalories;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getIngredientsText() {
        return ingredientsText;
    }

    public String getMiscellaneousText() {
        return miscellaneousText;
    }

    public ArrayList<IngredientGroup> getIngredientGroups() {
        return ingredientGroups;
    }

    /**
     * Ad keywords of the recipe, without repeats: its id, its tags, then its ingredient names.
     */
    public List<String> findKeywords() {
        // A LinkedHashSet keeps the first position of each keyword and drops later repeats, so a
        // tag that equals an ingredient name appears once, at the tag's place.
        final Set<String> keywords = new LinkedHashSet<>();
        // A null id or ingredient name is kept as an element, and findKeywordsAsStringList writes
        // it as the text null.
        keywords.add(getId());
        if (tags != null) {
            keywords.addAll(tags);
        }
        if (ingredientGroups != null) {
            for (IngredientGroup group : ingredientGroups) {
                // A group with a null ingredient list is skipped instead of failing.
                if (group.getIngredients() != null) {
                    for (Ingredient ingredient : group.getIngredients()) {
                        keywords.add(ingredient.getName());
                    }
                }
            }
        }
        // The keywords are copied into a new list, so callers may change the result without
        // touching the recipe.
        return new ArrayList<>(keywords);
    }

    public String findKeywordsAsStringList() {
        // Example: id "42", tags ["vegan", "Mehl"] and ingredients Mehl and Zucker give
        // "42,vegan,Mehl,Zucker"; with no tags and no ingredients the result is just the id.
        return String.join(",", findKeywords());
    }

    /**
     * Where a recipe comes from (a private recipe's book or web page).
     */
    public static class Source implements Serializable {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    private Boolean isSubmitted;

    public Boolean getIsSubmitted() {
        return isSubmitted;
    }

    public void setServings(Integer servings) {
        this.servings = servings;
    }

    public void setCookingTime(Integer cookingTime) {
        this.cookingTime = cookingTime;
    }

    public void setRestingTime(Integer restingTime) {
        this.restingTime = restingTime;
    }

    public void setkCalories(Integer kCalories) {
        this.kCalories = kCalories;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setIngredientGroups(ArrayList<IngredientGroup> ingredientGroups) {
        this.ingredientGroups = ingredientGroups;
    }
}
