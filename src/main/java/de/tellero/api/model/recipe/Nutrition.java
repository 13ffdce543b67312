package de.tellero.api.model.recipe;

import java.io.Serializable;

/**
 * Nutritional values of one serving.
 */
public class Nutrition implements Serializable {
}
