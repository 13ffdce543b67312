/*
 * Ad slot id strings plus a static map from ad id to a size Constraint. getConstraint is a plain
 * HashMap lookup, so any id not in CONSTRAINTS yields null. Constraint holds a maximum width and
 * height and offers a width check with a tolerance.
 */
package de.zendenia.tellero.ads;

import java.util.HashMap;
import java.util.Map;

public class Banner {

    public static class Slot {

        public static final String AD_IN_COMMENTS_BOTTOM = "adInCommentsBottom";
        public static final String AD_IN_COMMENTS_MIDDLE = "adInCommentsMiddle";
        public static final String AD_IN_COMMENTS_TOP = "adInCommentsTop";

        public static final String AD_IN_RECIPE_BELOW_DESCRIPTION = "adInRecipeBelowDescription2";
        public static final String AD_IN_RECIPE_BELOW_DESCRIPTION_LANDSCAPE = "adInRecipeBelowDescriptionLandscape2";
        public static final String AD_IN_RECIPE_BELOW_DESCRIPTION_PORTRAIT = "adInRecipeBelowDescriptionPortrait2";
        public static final String AD_IN_RECIPE_BELOW_INGREDIENTS = "adInRecipeBelowIngredients2";

        public static final String AD_SIMILAR_RECIPES = "adInSimilarRecipes";

    }

    protected static final Map<String, Constraint> CONSTRAINTS = new HashMap<String, Constraint>();

    public static Constraint getConstraint(String adId) {
        return CONSTRAINTS.get(adId);
    }

    public static class Constraint {

        /**
         * Lets the screen be up to 30% wider than the slot: fits(400, 320) is true because 320 *
         * 1.3 = 416, while fits(416, 320) is false since the comparison is strict.
         */
        public static final float TOLERANCE = 1.3f;

        public int maxWidth;
        public int maxHeight;

        /**
         * The second argument is stored as maxHeight.
         */
        public Constraint(int maxWidth, int height) {
            this.maxWidth = maxWidth;
            this.maxHeight = height;
        }

        public static boolean fits(int screenWidth, int maxWidth) {
            return screenWidth < (maxWidth * TOLERANCE);
        }

        public int getMaxWidth() {
            return maxWidth;
        }

        public int getMaxHeight() {
            return maxHeight;
        }
    }

}
