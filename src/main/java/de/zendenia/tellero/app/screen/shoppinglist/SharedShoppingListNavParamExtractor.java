/*
 * Extracts a shared list id from an intent's data URI: the last path segment, with one trailing
 * slash ignored. Returns null when there is no URI, no path or the segment is empty.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import android.content.Intent;
import android.text.TextUtils;

class SharedShoppingListNavParamExtractor {

    static String getSharedShoppingListId(Intent intent) {
        if (intent.getData() != null && intent.getData().getPath() != null) {
            String id = getSharedListIdFromPath(intent.getData().getPath());
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
        }
        return null;
    }

    private static String getSharedListIdFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // For /list/abc/ the trailing slash is dropped and abc is returned, and /list/abc gives
        // abc directly. A path of just / leaves an empty string, which the caller turns into null.
        boolean endsWithSlash = path.lastIndexOf("/") == path.length() - 1;
        if (!endsWithSlash) {
            return path.substring(path.lastIndexOf("/") + 1, path.length());
        } else {
            final String pathWithoutSlash = path.substring(0, path.length() - 1);
            return pathWithoutSlash.substring(pathWithoutSlash.lastIndexOf("/") + 1, pathWithoutSlash.length());
        }
    }
}
