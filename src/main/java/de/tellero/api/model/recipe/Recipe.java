package de.tellero.api.model.recipe;

import java.io.Serializable;

/**
 * A whole recipe: the short form plus everything the detail screen shows.
 */
public class Recipe extends RecipeBase implements Serializable {
}
