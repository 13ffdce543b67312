package de.tellero.api.model.weeklyrecipes;

import java.io.Serializable;

/**
 * The recipes planned for one week.
 */
public class WeeklyRecipesPlan implements Serializable {
}
