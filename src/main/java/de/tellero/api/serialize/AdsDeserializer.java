/*
 * Gson adapter that builds InspirationResponseModel.Ads from a JSON object holding the keys
 * logoAd, brandboxAd and cardAd. Each non-null key is parsed into its own class. For cardAd, the
 * inner "type" string decides between CardAd.Image and CardAd.Recipe. A key that is JSON null
 * leaves that ad unset on the result.
 */
package de.tellero.api.serialize;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import de.tellero.api.model.inspiration.BrandboxAd;
import de.tellero.api.model.inspiration.CardAd;
import de.tellero.api.model.inspiration.InspirationResponseModel;
import de.tellero.api.model.inspiration.LogoAd;

import java.lang.reflect.Type;

public class AdsDeserializer implements JsonDeserializer<InspirationResponseModel.Ads> {
    @Override
    public InspirationResponseModel.Ads deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A fresh default Gson parses the nested ads, so type adapters registered on the outer
        // Gson and its context are not applied to them.
        Gson gson = new GsonBuilder().create();
        JsonObject responseAsObject = json.getAsJsonObject();
        InspirationResponseModel.Ads ads = new InspirationResponseModel.Ads();

        // Each key must exist in the object, even if its value is JSON null, because get returns
        // null for an absent key and isJsonNull is then called on that result.
        if (!responseAsObject.get("logoAd").isJsonNull()) {
            ads.setLogoAd(gson.fromJson(responseAsObject.get("logoAd"), LogoAd.class));
        }
        if (!responseAsObject.get("brandboxAd").isJsonNull()) {
            ads.setBrandboxAd(gson.fromJson(responseAsObject.get("brandboxAd"), BrandboxAd.class));
        }
        if (!responseAsObject.get("cardAd").isJsonNull()) {
            JsonObject cardAdObject = responseAsObject.get("cardAd").getAsJsonObject();
            // A card ad whose type is JSON null is skipped, leaving cardAd unset.
            if (!cardAdObject.get("type").isJsonNull()) {
                // Only the exact string "image" selects CardAd.Image; any other value, such as
                // "recipe" or "video", is parsed as CardAd.Recipe.
                if (cardAdObject.get("type").getAsString().equals("image")) {
                    ads.setCardAd(gson.fromJson(responseAsObject.get("cardAd"), CardAd.Image.class));
                } else {
                    ads.setCardAd(gson.fromJson(responseAsObject.get("cardAd"), CardAd.Recipe.class));
                }
            }
        }
        return ads;
    }
}
