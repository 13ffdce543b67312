package de.tellero.api.model.recipe;

import java.io.Serializable;

/**
 * Nutritional values of one serving: energy in kcal, the rest in grams.
 */
public class Nutrition implements Serializable {

    /**
     * Public as well, so Kotlin reads it as kCalories.
     */
    public double kCalories;
    private double carbohydrateContent;
    private double fatContent;
    private double proteinContent;

    public double getCarbohydrateContent() {
        return carbohydrateContent;
    }

    public double getFatContent() {
        return fatContent;
    }

    public double getProteinContent() {
        return proteinContent;
    }
}
