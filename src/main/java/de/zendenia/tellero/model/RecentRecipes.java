/*
 * A serializable holder for recent recipes, typed as List. The getter returns the live list, and
 * the setter replaces it outright, including with null.
 */
package de.zendenia.tellero.model;

import de.zendenia.tellero.model.recipe.RecipeBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecentRecipes implements Serializable {

	private List<RecipeBase> recipes = new ArrayList<>();

	public RecentRecipes() {
	}

	public List<RecipeBase> getRecipes() {
		return recipes;
	}

	public void setRecipes(List<RecipeBase> recipes) {
		this.recipes = recipes;
	}

}
