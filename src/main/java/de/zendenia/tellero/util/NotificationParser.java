/*
 * Turns JSON into AbstractNotification objects, either from a raw string or from the error body of
 * a failed Volley request. It can also build a one-message notification for previewing the view.
 * byVolleyError decodes the response bytes and hands the text to byJson, so both paths share the
 * same Gson setup and return null instead of throwing when parsing fails.
 */
package de.zendenia.tellero.util;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.NotificationMessage;
import de.zendenia.tellero.util.json.RuntimeTypeAdapterFactoryHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Parses String data to a notification object
 */
public class NotificationParser {

    /**
     * Returns null when the error has no response or no body. The body is decoded with the charset
     * from the response headers, and an unsupported charset is logged and also yields null.
     */
    public static AbstractNotification byVolleyError(VolleyError error) {
        if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
            try {
                String json = new String(error.networkResponse.data,
                        HttpHeaderParser.parseCharset(error.networkResponse.headers));
                return byJson(json);
            } catch (UnsupportedEncodingException e) {
                Logging.e("CK", "Notification could not be parsed: Unsupported Encoding", e);
            }
        }
        return null;
    }

    public static AbstractNotification byJson(String data) {
        AbstractNotification notification = null;
        if (data != null) {
            // A new Gson is built on every call, with the notification runtime type adapter
            // factory registered and dates read in the given pattern with a numeric zone offset.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .registerTypeAdapterFactory(RuntimeTypeAdapterFactoryHelper.getNotificationRuntimeTypeAdapterFactory())
                    .create();
            try {
                notification = gson.fromJson(data, AbstractNotification.class);
            } catch (JsonSyntaxException e) {
                Logging.e("CK", "Notification could not be parsed: Json Syntax error", e);
            } catch (Exception e) {
                Logging.e("CK", "Notification could not be parsed: Unknown error", e);
            }
        }
        return notification;
    }

    /**
     * Method only used to view Appearance of NotificationView for testing.
     *
     */
    public static AbstractNotification generatePhonyNotification(Class<? extends NotificationMessage> notificationMessageClass) {

        AbstractNotification phonyNotification;

        phonyNotification = new AbstractNotification();
        ArrayList<NotificationMessage> phonyMessages = new ArrayList<>();
        // If the message class cannot be instantiated, the failure is logged and the notification
        // is still returned, with an empty message list.
        try {
            phonyMessages.add(notificationMessageClass.newInstance());
        } catch (Exception e) {
            Logging.e("CK", "error while trying to create phony notification message", e);
        }
        phonyNotification.getNotification().setMessages(phonyMessages);

        return phonyNotification;
    }

}
