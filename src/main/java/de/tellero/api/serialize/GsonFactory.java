package de.tellero.api.serialize;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.tellero.api.model.cms.IApiCmsContent;
import de.tellero.api.model.inspiration.InspirationResponseModel;

import java.util.Date;

/**
 * The one Gson setup for API payloads: dates in the API format, notification messages as their
 * subtypes, inspiration ads and CMS modules through their deserializers.
 */
public class GsonFactory {

    public static Gson create() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .registerTypeAdapter(Date.class, new DateTypeAdapter())
                .registerTypeAdapterFactory(RuntimeTypeAdapterFactoryHelper.getNotificationRuntimeTypeAdapterFactory())
                // the older (Java) notification messages, read into AbstractNotification responses
                .registerTypeAdapterFactory(de.zendenia.tellero.util.json.RuntimeTypeAdapterFactoryHelper.getNotificationRuntimeTypeAdapterFactory())
                .registerTypeAdapter(InspirationResponseModel.Ads.class, new AdsDeserializer())
                .registerTypeAdapter(IApiCmsContent.class, new CmsValuesDeserializer())
                .create();
    }
}
