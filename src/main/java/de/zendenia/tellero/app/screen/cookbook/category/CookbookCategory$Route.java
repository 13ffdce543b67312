/*
 * Registers the path "/cookbook/category" so that navigating to it opens CookbookCategoryActivity
 * with CookbookCategoryParams.
 */
package de.zendenia.tellero.app.screen.cookbook.category;

import de.tellero.raclette.routing.Route;

public final class CookbookCategory$Route extends Route<CookbookCategoryParams> {

   public static final String Path = "/cookbook/category";

   public CookbookCategory$Route() {
      super(Path, CookbookCategoryActivity.class, TargetType.Activity);
   }
}
