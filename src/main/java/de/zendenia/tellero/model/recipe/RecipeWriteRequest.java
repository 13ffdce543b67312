package de.zendenia.tellero.model.recipe;

import de.tellero.api.model.IngredientGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The body that saves or updates a recipe draft.
 */
public class RecipeWriteRequest implements Serializable {

    private String title;
    private String subtitle;
    private String instructions;
    private int difficulty;
    private int servings;
    private int kCalories;
    private int preparationTime;
    private int cookingTime;
    private int restingTime;
    private List<String> categoryIds = new ArrayList<>();
    private List<IngredientGroup> ingredientGroups = new ArrayList<>();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setServings(int servings) {
        this.servings = servings;
    }

    public void setkCalories(int kCalories) {
        this.kCalories = kCalories;
    }

    public void setPreparationTime(int preparationTime) {
        this.preparationTime = preparationTime;
    }

    public void setCookingTime(int cookingTime) {
        this.cookingTime = cookingTime;
    }

    public void setRestingTime(int restingTime) {
        this.restingTime = restingTime;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setIngredientGroups(List<IngredientGroup> ingredientGroups) {
        this.ingredientGroups = ingredientGroups;
    }
}
