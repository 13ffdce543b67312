/*
 * Card ad with an image set and a type string, specialised by two nested subclasses: Image, a
 * plain image card, and Recipe, which adds title, rating, vote count, difficulty and preparation
 * time.
 */
package de.tellero.api.model.inspiration;

public class CardAd extends BaseAd {

    /**
     * TYPE_RECIPE_CARD and TYPE_IMAGE are the two values meant for the type field, and TYPE_FIELD
     * holds that field's key, "type".
     */
    public static final String TYPE_RECIPE_CARD = "recipe";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_FIELD = "type";

    /**
     * No constructor or setter here assigns type, so getType returns null unless the field is
     * filled from outside the constructors, such as by reflection.
     */
    private String type;
    /**
     * Written in full because inside CardAd the simple name Image means the nested CardAd.Image,
     * not the top-level image model.
     */
    private de.tellero.api.model.inspiration.Image images;

    public CardAd(String targetUrl, de.tellero.api.model.inspiration.Image images) {
        super(targetUrl);
        this.images = images;
    }

    protected CardAd() {
    }

    public de.tellero.api.model.inspiration.Image getImages() {
        return images;
    }

    public String getType() {
        return type;
    }

    public static final class Image extends CardAd {


        public Image(String targetUrl, de.tellero.api.model.inspiration.Image images) {
            super(targetUrl, images);
        }

        public Image() {
        }
    }

    public static final class Recipe extends CardAd {

        String title;
        /**
         * Boxed Float: the no-arg constructor leaves it null while the int fields start at 0; the
         * full constructor and setRating take a primitive float, which is autoboxed.
         */
        Float rating;
        int numVotes;
        int difficulty;
        int preparationTime;

        public Recipe(String targetUrl, de.tellero.api.model.inspiration.Image image, String title, float rating, int numVotes, int difficulty, int preparationTime) {
            super(targetUrl, image);
            this.title = title;
            this.rating = rating;
            this.numVotes = numVotes;
            this.difficulty = difficulty;
            this.preparationTime = preparationTime;
        }

        protected Recipe() {
        }

        public String getTitle() {
            return title;
        }

        public Float getRating() {
            return rating;
        }

        public int getNumVotes() {
            return numVotes;
        }

        /**
         * Wraps the count in parentheses, e.g. 42 votes gives "(42)" and 0 gives "(0)".
         */
        public String getNumVotesText() {
            return "(" + String.valueOf(numVotes) + ")";
        }

        public int getDifficulty() {
            return difficulty;
        }

        public int getPreparationTime() {
            return preparationTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRating(float rating) {
            this.rating = rating;
        }

        public void setNumVotes(int numVotes) {
            this.numVotes = numVotes;
        }

        public void setDifficulty(int difficulty) {
            this.difficulty = difficulty;
        }

        public void setPreparationTime(int preparationTime) {
            this.preparationTime = preparationTime;
        }
    }
}
