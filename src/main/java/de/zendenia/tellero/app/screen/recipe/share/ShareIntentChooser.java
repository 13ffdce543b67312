/*
 * Builds the Android share chooser for a recipe. On SDK levels above 28 it returns a plain system
 * chooser for one text intent. On older levels it queries every activity that accepts a plain-text
 * send and drops packages on the black list. Each remaining activity gets its own explicit intent
 * carrying the share text, only the page URL, or a special web intent for one package. The image
 * is attached only for packages on the white list passed by the caller, and all targets go into
 * one chooser.
 */
package de.zendenia.tellero.app.screen.recipe.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import de.tellero.api.ApiHelper;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.log.Logging;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ShareIntentChooser {

    private final PackageManager packageManager;
    private final List<String> blackList;
    private final Context context;
    private final int SHARE_TEXT_HTML = 0;
    private final int SHARE_TEXT_PLAIN = 1;

    public ShareIntentChooser(PackageManager packageManager, List<String> blackList, Context context) {
        this.packageManager = packageManager;
        this.blackList = blackList;
        this.context = context;
    }

    /**
     * Returns null when no activity handles the plain-text send or every handler is black-listed,
     * and the caller then starts nothing. appsWithImages is matched against package names, and
     * imageUri may be null.
     */
    public Intent createShareRecipeIntentChooser(final Uri imageUri, final RecipeBase recipe, final List<String> appsWithImages) {

        final String shareText = createShareRecipeText(recipe);

        final List<LabeledIntent> targetedShareIntents = new ArrayList<>();

        final Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");


        // above API 28 only the plain text is shared via the system chooser
        if (Build.VERSION.SDK_INT > 28)
        {
            // On this path the black list, the white list and imageUri are not used, and the
            // system chooser lists all handlers for the plain text.
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            return Intent.createChooser(sendIntent, "Rezept teilen...");
        }

        // The base send intent still has no extras here, so handlers are matched only on the send
        // action and the text/plain type.
        final List<ResolveInfo> resInfo = packageManager.queryIntentActivities(sendIntent, 0);


        if (!resInfo.isEmpty()) {

            for (final ResolveInfo resInfoInfo : resInfo) {

                final String packageName = resInfoInfo.activityInfo.packageName;
                final String className = resInfoInfo.activityInfo.name;

                // do not add apps in black list
                if (packageName != null && !(blackList.contains(packageName))) {

                    // Each target copies the base intent, so the extras and flags set below stay
                    // on that one target.
                    final Intent targeted = new Intent(sendIntent);

                    switch (packageName) {
                        case "com.facebook.katana":
                            // This package receives only the recipe page URL instead of the
                            // composed share text.
                            targeted.putExtra(Intent.EXTRA_TEXT, recipe.getSiteUrl());
                            break;
                        case "com.pinterest":
                            final String url = recipe.getSiteUrl();
                            final String media = ApiHelper.getRecipeImageUrl(recipe.getId(), recipe.getPreviewImageId(), "500", null);
                            final String description = recipe.getTitle();
                            // Each query value is form-encoded, and a null URL or title becomes an
                            // empty parameter. For example, a title of "Apple Pie" is sent as
                            // description=Apple+Pie.
                            final String pinterestUrl = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s",
                                    ShareIntentChooser.urlEncode(url), ShareIntentChooser.urlEncode(media), ShareIntentChooser.urlEncode(description));
                            final Intent pinterestIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinterestUrl));
                            pinterestIntent.setPackage(packageName);
                            // This entry carries no image and no class name. It opens whichever
                            // activity of that package handles the web URL, and one such entry is
                            // added per resolved activity of the package.
                            targetedShareIntents.add(new LabeledIntent(pinterestIntent, packageName, resInfoInfo.loadLabel(packageManager),
                                    resInfoInfo.icon));

                            // the Pinterest intent is a VIEW intent and is complete at this point
                            continue;
                        default:
                            targeted.putExtra(Intent.EXTRA_TEXT, shareText);
                            break;
                    }

                    // attach the image only for apps in the image white list
                    if (imageUri != null && appsWithImages.contains(packageName)) {
                        targeted.putExtra(Intent.EXTRA_STREAM, imageUri);
                        // setFlags replaces the flags copied from the base intent with read
                        // access, and write access is then added on top.
                        targeted.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        targeted.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        // The grant is also made directly to the package through the context, in
                        // addition to the flags on the intent.
                        context.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }


                    // Setting both package and class pins the intent to exactly the resolved
                    // activity, so that chooser row opens that activity.
                    targeted.setPackage(packageName);
                    targeted.setClassName(packageName, className);

                    targetedShareIntents.add(new LabeledIntent(targeted, packageName, resInfoInfo.loadLabel(packageManager),
                            resInfoInfo.icon));
                }
            }

            Intent chooserIntent = null;
            if (!targetedShareIntents.isEmpty()) {

                // the PINTEREST intent (if present) becomes the chooser's main target
                chooserIntent = Intent.createChooser(targetedShareIntents.remove(indexOfPinterestIntentOrZero(targetedShareIntents)), "Rezept teilen...");

                final Parcelable[] extraIntents = targetedShareIntents
                        .toArray(new Parcelable[targetedShareIntents.size()]);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            }

            return chooserIntent;
        }

        return null;
    }

    /**
     * Every intent in the list had setPackage called with a non-null name, so getPackage is not
     * null here. The first match wins. The fallback 0 is a valid index because the caller only
     * calls this on a non-empty list.
     */
    private int indexOfPinterestIntentOrZero(List<LabeledIntent> intents) {
        for (int i = 0; i < intents.size(); i++) {
            if (intents.get(i).getPackage().equals("com.pinterest")) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Null input and the unsupported-encoding case both yield an empty string, so the format call
     * never receives null.
     */
    private static String urlEncode(String text) {
        if (text != null) {
            try {
                return URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logging.e("", "UTF-8 should always be supported", e);
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * The subtitle paragraph is left out when it is null or empty. For example, title "T" and URL
     * "U" give "Hunger? Rezept auf Tellero.de:\nT\n\nU".
     */
    private String createShareRecipeText(RecipeBase httpRecipe) {
        if (httpRecipe.getSubtitle() == null || httpRecipe.getSubtitle().isEmpty()) {
            return String.format("Hunger? Rezept auf Tellero.de:\n%s\n\n%s", httpRecipe.getTitle(),
                    httpRecipe.getSiteUrl());
        }
        return String.format("Hunger? Rezept auf Tellero.de:\n%s\n\n%s\n\n%s", httpRecipe.getTitle(),
                httpRecipe.getSubtitle(), httpRecipe.getSiteUrl());
    }

}
