package de.zendenia.tellero.app.screen.rezeptdetail.share;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import de.tellero.api.ApiHelper;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.redux.rezept.RecipeSharingReceiver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Builds the ShareIntentChooser and populates it with our defined apps.
 */
public class ShareIntentChooser {

  private final List<String> blackList;
  private final Context context;
  private final PackageManager packageManager;

  private final int SHARE_TEXT_HTML = 0;
  private final int SHARE_TEXT_PLAIN = 1;
  /**
   * Request code for the broadcast PendingIntent. With FLAG_UPDATE_CURRENT, repeated calls reuse
   * the same PendingIntent and replace its extras.
   */
  private final int SHARE_RECIPE_RESULT_CODE = 1919;

  public ShareIntentChooser(PackageManager packageManager, List<String> blackList, Context context) {
    this.packageManager = packageManager;
    this.blackList = blackList;
    this.context = context;
  }

  /**
   * Builds the ShareIntentChooser for 'Recipe title and link' Texts
   *
   * @param imageUri              the uri of the recipe image (if available)
   * @param recipeBase            the currently selected recipeBase
   * @param imageAttachWhiteList  apps with a package name in this white list will get an image
   * @param context               the @{link Context}
   * @return the intent or null
   */
  public Intent createShareRecipeIntentChooser(Uri imageUri, RecipeBase recipeBase, List<String> imageAttachWhiteList,
                                               Context context) {
    final String shareText = createShareRecipeText(recipeBase);

    // Initialize the list of apps with a given label and icon
    final List<LabeledIntent> apps = new ArrayList<>();
    final Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");

    final Intent receiverIntent = new Intent(context, RecipeSharingReceiver.class);
    final PendingIntent pIntent = PendingIntent.getBroadcast(context, SHARE_RECIPE_RESULT_CODE, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    // From Android 10 on only the recipe link is shared through the system chooser
    if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P){
      sendIntent.putExtra(Intent.EXTRA_TEXT, recipeBase.getSiteUrl() + getUtmParameter());
      // The IntentSender lets the system report the chosen target to RecipeSharingReceiver.
      return Intent.createChooser(sendIntent, "Rezept teilen...", pIntent.getIntentSender());
    }

    // Query all apps that are capable of sharing content
    final List<ResolveInfo> packages = packageManager.queryIntentActivities(sendIntent, 0);

    for (final ResolveInfo packageInfo : packages) {
      final ActivityInfo activityInfo = packageInfo.activityInfo;
      final String packageName = activityInfo.packageName;
      final String name = activityInfo.name;

      // Don't add excluded apps
      if (packageName == null || blackList.contains(packageName)) {
        continue;
      }

      // Each target gets its own copy of the base intent, so extras never leak between apps.
      final Intent app = new Intent(sendIntent);
      switch (packageName) {
        case "com.facebook.katana":
          // Facebook only gets the recipe link
          app.putExtra(Intent.EXTRA_TEXT, recipeBase.getSiteUrl() + getUtmParameter());
          break;
        case "com.pinterest":
          // Pinterest gets a link that creates a pin instead
          final String recipeLink = recipeBase.getSiteUrl() + getUtmParameter();
          // The Pinterest image comes from the preview image id in size "500", independent of the
          // downloaded imageUri.
          final String imageLink = ApiHelper.getRecipeImageUrl(recipeBase.getId(), recipeBase.getPreviewImageId(), "500", null);
          final String recipeTitle = recipeBase.getTitle();
          // Each value is form-encoded, e.g. "Pasta & Soße" becomes "Pasta+%26+So%C3%9Fe".
          String url = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s",
                  urlEncode(recipeLink), urlEncode(imageLink), urlEncode(recipeTitle));

          app.setAction(Intent.ACTION_VIEW);
          app.setData(Uri.parse(url));
          app.setPackage(packageName);
          apps.add(new LabeledIntent(app, packageName, packageInfo.loadLabel(packageManager), packageInfo.icon));
          // Skips the attachment and setClassName, so Pinterest is addressed by package only with
          // ACTION_VIEW.
          continue;  // everything below is not for Pinterest!!
        default:
          // All apps that aren't Facebook or Pinterest get text in plain format
          app.putExtra(Intent.EXTRA_TEXT, shareText);
          break;
      }

      // If the current recipeBase holds an image and the package name is allowed => attach the image
      if (imageUri != null && imageAttachWhiteList.contains(packageName)) {
        app.putExtra(Intent.EXTRA_STREAM, imageUri);
        app.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        app.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The URI permission is granted only to whitelisted packages, so other targets cannot open
        // the temporary image.
        context.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
      }


      // Set the package and class name of the target to share with
      app.setPackage(packageName);
      // The explicit class targets exactly the resolved activity, so an app with several share
      // activities appears once per activity.
      app.setClassName(packageName, name);

      // Add apps with label and icon to the list of apps
      apps.add(new LabeledIntent(app, packageName, packageInfo.loadLabel(packageManager), packageInfo.icon));
    }

    // Check if any apps are available
    if (!apps.isEmpty()) {

      // Show the chooser with the ExtraIntent containing the set of our apps
      Intent chooserIntent = null;

      if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
        // The IntentSender overload of createChooser needs API 22, which is what "> LOLLIPOP"
        // selects. The base intent is removed from the list so it is not listed twice.
        chooserIntent = Intent.createChooser(apps.remove(indexOfPinterestIntentOrZero(apps)), "Rezept teilen...", pIntent.getIntentSender());
      } else {
        chooserIntent = Intent.createChooser(apps.remove(indexOfPinterestIntentOrZero(apps)), "Rezept teilen...");
      }
      
      // The remaining apps are shown as additional entries next to the base intent.
      chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, apps.toArray(new Parcelable[apps.size()]));
      return chooserIntent;
    } else {
      return null;
    }
  }

  /**
   * Returns the index of the Pinterest entry, or 0 when there is none. Callers must pass a
   * non-empty list, because the result is used with remove().
   */
  private int indexOfPinterestIntentOrZero(final List<LabeledIntent> apps) {
    for (int i = 0; i < apps.size(); i++) {
      if (apps.get(i).getPackage().equals("com.pinterest")) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Null input yields an empty string, so the Pinterest URL gets an empty parameter instead of
   * "null".
   */
  private static String urlEncode(final String urlString) {
    if (urlString != null) {
      try {
        return URLEncoder.encode(urlString, "UTF-8");
      } catch (final UnsupportedEncodingException e) {
        // UTF-8 should always be supported
        Timber.e(e, "UTF-8 should always be supported");
      }
    }
    return "";
  }

  /**
   * Builds the text to be shared for the given recipeBase
   *
   * @param recipeBase the recipeBase to generate the share text for
   * @return the share text
   */
  private String createShareRecipeText(final RecipeBase recipeBase) {

    final String siteUrl = recipeBase.getSiteUrl() + getUtmParameter();
    final String subtitle = recipeBase.getSubtitle();
    // The subtitle is left out when it is missing or empty
    final boolean hasNoDescription = subtitle == null || subtitle.isEmpty();
    // Layout: the fixed header line, the title, a blank line, then the subtitle (if any) and the
    // link, separated by blank lines.
    return hasNoDescription ?
        String.format("Hunger? Rezept auf recipe-site.example:\n%s\n\n%s", recipeBase.getTitle(), siteUrl) :
        String.format("Hunger? Rezept auf recipe-site.example:\n%s\n\n%s\n\n%s", recipeBase.getTitle(), recipeBase.getSubtitle(), siteUrl);
  }

  /**
   * Returns the control parameter, that has to be used for all share options.
   * @return The control parameter necessary for share links
   */
  private String getUtmParameter() {
    // The same tracking query is appended to every shared link and is attached directly to siteUrl
    // with "?".
    return ("?utm_medium=sharing&utm_source=tellero_android_app&utm_campaign=sharing_rds_ck_android");
  }
}
