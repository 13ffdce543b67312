/*
 * Holds one weekly plan: its numeric id, the category it belongs to and the dated recipe entries.
 * The nested Category and PlanRecipe hold the category's id and name and each entry's date and
 * recipe. All fields are package-private with getters only, so the values come from the payload.
 */
package de.tellero.api.model.weeklyrecipes;

import de.tellero.api.model.recipe.RecipeBase;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The recipes planned for one week in one category, one per day.
 */
public class WeeklyRecipesPlan implements Serializable {

    /**
     * Boxed, so a payload without an id reads as null rather than 0.
     */
    Integer id;
    Category category;
    /**
     * Null when the payload has no recipes; nothing here checks how many entries there are or how
     * they relate to each day.
     */
    List<PlanRecipe> recipes;

    public Integer getId() {
        return id;
    }

    public Category getCategory() {
        return category;
    }

    public List<PlanRecipe> getRecipes() {
        return recipes;
    }

    /**
     * The category of a plan, with a string id, unlike the plan's Integer id.
     */
    public static class Category implements Serializable {
        String id;
        String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The recipe planned for one date.
     */
    public static class PlanRecipe implements Serializable {
        /**
         * Read through the shared date handling, which also accepts seconds since the epoch.
         */
        Date date;
        RecipeBase recipe;

        public Date getDate() {
            return date;
        }

        public RecipeBase getRecipe() {
            return recipe;
        }
    }
}
