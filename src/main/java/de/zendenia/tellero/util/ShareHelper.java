/*
 * Holds two sharing helpers: a check, through the context's PackageManager, of whether a package
 * is installed, and a builder of an HTML table of a recipe's ingredients recalculated for a chosen
 * number of servings.
 */
package de.zendenia.tellero.util;

import android.content.Context;
import android.content.pm.PackageManager;

import de.tellero.api.model.Ingredient;
import de.tellero.api.model.IngredientGroup;
import de.tellero.api.model.recipe.Recipe;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class ShareHelper
{
    /**
     * Used to check if an app is installed
     */
    @RootContext
    public Context context;

    public boolean appIsInstalled(String packageName)
    {
        PackageManager packageManager = context.getPackageManager();
        boolean isInstalled = false;
        try {
            // Reaching the next line means the lookup succeeded; NameNotFoundException is the only
            // signal of a missing package, and it leaves the result false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        return isInstalled;
    }

    public static String ingredientsAsHtml(Recipe recipe, int servings)
    {
        StringBuilder html = new StringBuilder();
        html.append("<table>");
        for (IngredientGroup group : recipe.getIngredientGroups()) {
            if (group.hasHeader()) {
                html.append(String.format("<tr><th>%s</th></tr>", group.getHeader()));
            }
            for (Ingredient ingredient : group.getIngredients()) {
                // Both the recipe's own servings and the requested count are passed, so each
                // ingredient can give its amount and name for that count; every ingredient row is
                // followed by a br tag.
                html.append(String.format(
                    "<tr><td>%s</td><td> %s</td></tr><br>",
                    ingredient.getAmountAndUnit(recipe.getServings(), servings),
                    ingredient.getCleanedName(recipe.getServings(), servings)
                ));
            }
        }
        html.append("</table>");
        return html.toString();
    }
}
