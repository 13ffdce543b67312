/*
 * Marker ServiceException subtype that RecentRecipesErrorMapping turns into a snackbar.
 */
package de.zendenia.tellero.app.screen.recentrecipes;

import de.zendenia.tellero.app.error.ServiceException;

public class RecentRecipesException extends ServiceException {
}
