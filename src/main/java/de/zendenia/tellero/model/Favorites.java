/*
 * A serializable holder for saved recipes. The getter returns the live list, and the setter
 * replaces it with whatever is passed, including null.
 */
package de.zendenia.tellero.model;

import de.zendenia.tellero.model.recipe.RecipeBase;

import java.io.Serializable;
import java.util.ArrayList;

public class Favorites implements Serializable {

	private ArrayList<RecipeBase> recipes = new ArrayList<>();

	public Favorites() {
	}

	public ArrayList<RecipeBase> getRecipes() {
		return recipes;
	}

	public void setRecipes(final ArrayList<RecipeBase> recipes) {
		this.recipes = recipes;
	}

}
