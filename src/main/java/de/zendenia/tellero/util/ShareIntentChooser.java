/*
 * Builds share choosers whose entries are explicit intents, one per app found by the
 * PackageManager, after dropping any package on the blacklist given to the constructor. For a
 * recipe, every remaining plain-text target gets a text with the title, an optional subtitle and
 * the site URL. When a URI is given, only whitelisted targets also get it as an attachment. For a
 * shopping list, whitelisted apps that accept text/html get an HTML version and all other
 * plain-text apps get a plain version. In each case the first collected intent becomes the
 * chooser's main target, and the rest are passed as EXTRA_INITIAL_INTENTS.
 */
package de.zendenia.tellero.util;

import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.ShoppingListProduct;
import de.zendenia.tellero.greendao.ShoppingListRecipe;
import de.tellero.api.model.recipe.Recipe;

import java.util.ArrayList;
import java.util.List;

public class ShareIntentChooser
{
    private final PackageManager packageManager;
    /**
     * Package names left out of every chooser this instance builds.
     */
    private final List<String> blackList;

    public ShareIntentChooser(PackageManager packageManager, List<String> blacklist)
    {
        this.packageManager = packageManager;
        this.blackList = blacklist;
    }

    /***
     * creates an Intent Chooser with all apps that accept text/plain shares,
     * except the black listed ones
     * @param attachmentUri   for attachment
     * @param recipe Recipe
     * @param attachImageWhiteList only these whitelisted apps get the image attached
     * @return chooser Intent; the remaining apps are passed as EXTRA_INITIAL_INTENTS
     */
    public Intent createShareRecipeIntentChooser(Uri attachmentUri, Recipe recipe, List<String> attachImageWhiteList)
    {
        String shareText = createShareRecipeText(recipe);
        List<LabeledIntent> textPlainIntentList = new ArrayList<>();

        Intent shareTextIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareTextIntent.setType("text/plain");

        // Resolves every activity that accepts a text/plain ACTION_SEND, so each can receive its
        // own tailored copy of the intent.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(shareTextIntent,0);
        Intent intent;

        for (ResolveInfo info : resolveInfoList) {
            String packageName = info.activityInfo.packageName;
            String className = info.activityInfo.name;

            // remove black listed apps
            if ((packageName != null) &&
                blackList.contains(packageName))
            {
                continue;
            }
            // Copied per target so extras set for one app do not leak into the next.
            intent = new Intent(shareTextIntent);

            // for case facebook only pass the siteUrl,
            if (packageName != null && packageName.equals("com.facebook.katana")) {
                // One package receives only the recipe's site URL instead of the full text.
                intent.putExtra(Intent.EXTRA_TEXT, recipe.getSiteUrl());
            }
            else {
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
            }

            if (attachmentUri != null &&
                (packageName != null) &&
                attachImageWhiteList.contains(packageName)) {
                intent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
                // setFlags replaces all flags on the copy with read permission for the URI, which
                // lets the receiving app open the attachment.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setPackage(packageName);
            // Setting the exact component makes the entry open that activity directly rather than
            // resolving again.
            intent.setClassName(packageName, className);
            textPlainIntentList.add(
                new LabeledIntent(intent,
                    packageName,
                    info.loadLabel(packageManager),
                    info.icon));
        }

        // At least one target must remain after filtering, since remove(0) needs a first element.
        // That intent becomes the chooser's base target, and the others appear beside it.
        Intent chooserIntent = Intent.createChooser(textPlainIntentList.remove(0), "Rezept teilen..");
        chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                textPlainIntentList.toArray(new Parcelable[textPlainIntentList.size()]));
        return chooserIntent;
    }

    private String createShareRecipeText(Recipe recipe)
    {
        final String shareText;
        String subTitle = recipe.getSubtitle();
        // Without a subtitle, the text is an intro line, the title, a blank line and the URL. With
        // one, the subtitle sits between title and URL as its own block, separated by blank lines.
        if (subTitle == null || subTitle.isEmpty()) {
            shareText = String.format(
                "Hunger? Rezept auf Rezeptportal.example:\n" + "%s\n\n"
                    + "%s",
                recipe.getTitle(),
                recipe.getSiteUrl());
        }
    else {
        shareText = String.format(
            "Hunger? Rezept auf Rezeptportal.example:\n"
                + "%s\n\n"
                + "%s\n\n"
                + "%s",
            recipe.getTitle(),
            recipe.getSubtitle(),
            recipe.getSiteUrl());
    }
        return shareText;
    }

    /**
     * Format selectors for generateShoppingListShareText; any value other than SHARE_TEXT_PLAIN
     * yields HTML.
     */
    private final int SHARE_TEXT_HTML = 0;
    private final int SHARE_TEXT_PLAIN = 1;

    /*
    *   zwei Versionen:
    *   1. Text/Html nur für die Apps aus der übergebenen WhiteList
    *   2. Rest mit Plain Text, ohne die Apps aus Version 1 und ohne die BlackList
    * */

    public Intent createShareShoppingListIntentChooser(ShoppingList shoppingList, List<String> shareHTMLWhiteList)
    {
        final String sharePlainText = generateShoppingListShareText(shoppingList, SHARE_TEXT_PLAIN);
        final String shareTextHTML = generateShoppingListShareText(shoppingList, SHARE_TEXT_HTML);
        // The HTML text is converted to a Spanned, so the extra carries styled text rather than
        // raw tags.
        Spanned html = Html.fromHtml(shareTextHTML);

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/html");
        shareIntent.putExtra(Intent.EXTRA_TEXT, html);
        // Passing the whitelist keeps only whitelisted apps that accept text/html.
        List<LabeledIntent> intentHtmlList = createLabeledIntentList(shareIntent,
            null, shareHTMLWhiteList);

        List<String> intentHtmlPackageNameList = packageNameListFromIntents(intentHtmlList);

        Intent shareTextIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareTextIntent.setType("text/plain");
        shareTextIntent.putExtra(Intent.EXTRA_TEXT, sharePlainText);
        // Apps already in the HTML list are skipped here, so no app appears twice.
        List<LabeledIntent> intentPlainList = createLabeledIntentList(shareTextIntent, intentHtmlPackageNameList);

        // merge both:
        List<LabeledIntent> intentList = new ArrayList<>( intentHtmlList.size() + intentPlainList.size() );
        // Plain entries come first, so a plain-text app becomes the chooser's base target whenever
        // one exists; otherwise the first HTML entry does.
        intentList.addAll(intentPlainList);
        intentList.addAll(intentHtmlList);

        Intent chooserIntent = Intent.createChooser(intentList.remove(0), "Einkaufsliste teilen..");
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            intentList.toArray(new Parcelable[intentList.size()]));
        return chooserIntent;
    }

    // for given intents list the appropriate package names list
    private List<String> packageNameListFromIntents(List<LabeledIntent> intentList) {
        List<String> packageList = new ArrayList<>();
        for (LabeledIntent intent : intentList) {
            packageList.add(intent.getPackage());
        }
        return packageList;
    }

    // Pakete aus skipPackageNameList werden übersprungen
    private List<LabeledIntent> createLabeledIntentList(Intent inputIntent,
        List<String> skipPackageNameList)
    {
        // No whitelist is given, so only the skip list and the blacklist filter the targets.
        return createLabeledIntentList(inputIntent, skipPackageNameList, null);
    }

    private List<LabeledIntent> createLabeledIntentList(Intent inputIntent,
        List<String> skipPackageNameList,
        List<String> whiteList)
    {
        List<LabeledIntent> resultList = new ArrayList<>();
        List<ResolveInfo> resolveInfoPlainList = packageManager.queryIntentActivities(inputIntent, 0);

        for (ResolveInfo info : resolveInfoPlainList) {
            String packageName = info.activityInfo.packageName;
            String className = info.activityInfo.name;

            if ((whiteList != null && !whiteList.contains(packageName)) || // nur Apps aus der WhiteList
                ((skipPackageNameList != null) && // zu überspringen
                    (skipPackageNameList.contains(packageName))) ||
                (((packageName != null) && // nicht in BlackList?
                    blackList.contains(packageName))))
            {
                continue;
            }

            // Each kept target gets its own copy of the input intent, so the caller's extras are
            // kept while package and class are set per app.
            Intent intent = new Intent(inputIntent);

            intent.setPackage(packageName);
            intent.setClassName(packageName, className);
            resultList.add(
                new LabeledIntent(intent,
                    packageName,
                    info.loadLabel(packageManager),
                    info.icon));
        }
        return resultList;
    }

    private String generateShoppingListShareText(ShoppingList shoppingList, int shareTextFormat)
    {
        StringBuilder shareText = new StringBuilder();

        // Only SHARE_TEXT_PLAIN selects plain text; every other value falls through to HTML, which
        // uses br tags where the plain version uses newlines.
        if (shareTextFormat == SHARE_TEXT_PLAIN) {
            // Gesamttitel:
            shareText.append("Hallo, über die REZEPTPORTAL App habe ich die Einkaufsliste \""
                + shoppingList.getName()
                + "\" erstellt: \n");
        }
        else { // SHARE_TEXT_HTML
            // Gesamttitel:
            shareText.append("Hallo,<br></br><br></br>über die <a href='http://www.rezeptportal-app.example'>REZEPTPORTAL App</a> habe ich die Einkaufsliste \""
                + shoppingList.getName()
                + "\" erstellt:<br></br>");
        }

        for (ShoppingListRecipe recipe : shoppingList.getShoppingListRecipeList()) {

            String recipeName = recipe.getName();
            String subline = recipe.getSubline();

            if (shareTextFormat == SHARE_TEXT_PLAIN) {
                // Rezeptname und Rezept-Untertitel
                if (subline == null || subline.isEmpty()) {
                    // Plain headers end with a colon and a blank line: 'Pasta:' alone, or 'Pasta',
                    // a newline, then 'with pesto:' when a subline exists.
                    shareText.append(recipeName + ":\n\n");
                }
                else {
                    shareText.append(recipeName + "\n" + subline + ":\n\n");
                }
            }
            else {  // SHARE_TEXT_HTML
                // Rezeptname und Rezept-Untertitel
                if (subline == null || subline.isEmpty()) {
                    shareText.append("<br></br><b>" + recipeName + ":</b><br></br>");
                }
                else {
                    shareText.append("<br></br><b>" + recipeName + "</b><br></br><b>" + subline + "</b><br></br>");
                }
            }

            for (ShoppingListProduct product : recipe.getShoppingListProductList()) {
                // Deleted and already obtained products are left out, so only items still to buy
                // are shared.
                if (!product.getDeleted() && !product.getObtained()) {
                    String amount = product.getAmount().trim();
                    String unit = product.getUnit().trim();
                    String productName = product.getName().trim();
                    // The parts are trimmed and joined by single spaces: amount '200', unit 'g'
                    // and name 'flour' give '200 g flour', and an empty unit leaves two spaces.
                    String result = amount + " " + unit + " " + productName;
                    if (shareTextFormat == SHARE_TEXT_PLAIN) {
                        shareText.append(result + "\n");

                    }
                    else {  // SHARE_TEXT_HTML
                        if (product.getObtained()) {
                            shareText.append("<strike>" + result + "</strike><br></br>");
                        }
                        else {
                            shareText.append(result + "<br></br>");
                        }
                    }
                }
            }

            if (shareTextFormat == SHARE_TEXT_PLAIN) {
                // Adds a blank line between recipes in the plain version; in the HTML version,
                // each header starts with its own br tag instead.
                shareText.append("\n");
            }
        }

        return shareText.toString();
    }
}
