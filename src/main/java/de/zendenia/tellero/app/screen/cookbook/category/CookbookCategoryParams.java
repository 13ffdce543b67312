/*
 * Carries a category id and name to CookbookCategoryActivity through a Bundle and writes them into
 * its view model. A caller fills the params with the chained setters, toBundle writes them under
 * the keys "categoryId" and "categoryName", from(Bundle) reads the same keys back, and inject
 * copies both values onto the view model.
 */
package de.zendenia.tellero.app.screen.cookbook.category;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class CookbookCategoryParams extends NavParams
      implements NavParams.Injector<CookbookCategoryViewModel> {

      private String categoryId;
    private String categoryName;

    /**
     * A missing key makes getString return null, so the matching field stays null.
     */
    public CookbookCategoryParams(Bundle bundle) {
          categoryId = bundle.getString("categoryId");
categoryName = bundle.getString("categoryName");
      }
      public CookbookCategoryParams() { }

      public static CookbookCategoryParams from(Bundle bundle) { return new CookbookCategoryParams(bundle); }
      public static CookbookCategoryParams create() { return new CookbookCategoryParams(); }

      /**
       * Writes straight to the view model's fields, so both values must already be read from the
       * bundle when this runs.
       */
      @Override public void inject(CookbookCategoryViewModel model) {
          model.categoryId = categoryId;
model.categoryName = categoryName;
      }

      /**
       * Returns this so that create().categoryId(id).categoryName(name) can be chained.
       */
      public CookbookCategoryParams categoryId(String categoryId) {
        this.categoryId = categoryId; return this;
    }
public CookbookCategoryParams categoryName(String categoryName) {
        this.categoryName = categoryName; return this;
    }


      public String categoryId() {
        return categoryId;
    }
public String categoryName() {
        return categoryName;
    }

          /**
           * The keys must match those read in the Bundle constructor, or values would be lost on
           * the way to the activity.
           */
          @Override public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
bundle.putString("categoryName", categoryName);
        return bundle;
    }
  }
